/*
 * Builds a new HtmlCleaner on every clean call from the current properties and passes the cleaned
 * result to r_2 with a null second argument.
 */
package markup

import cleaner.Node
import cleaner.ParseHandler
import cleaner.ParserConfig
import D6.r_2
import org.htmlcleaner.HtmlCleaner
import java.io.Reader

/** htmlcleaner's HtmlCleaner as CommonUtils configures it: properties set after construction. */
class MarkupCleaner(val kind: Int, val flag: Boolean) {
    var properties: ParserConfig = ParserConfig()

    /** The cleaned document as the spanner's element tree. */
    fun clean(reader: Reader, handler: ParseHandler): Node {
        // Reading properties once keeps the null check and the constructor on the same object.
        val config = properties
        val cleaner = if (config.lineBreakMode == null) HtmlCleaner(config) else HtmlCleaner(config.lineBreakMode, config)
        return r_2(cleaner.clean(reader), null)
    }
}
