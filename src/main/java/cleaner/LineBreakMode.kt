/*
 * Exposes htmlcleaner's shared DefaultTagProvider instance as a static field, which Java callers
 * reach through JvmField.
 */
package cleaner

import org.htmlcleaner.DefaultTagProvider
import org.htmlcleaner.ITagInfoProvider

/** htmlcleaner's tag-info provider as CommonUtils picks it: DEFAULT is DefaultTagProvider. */
object LineBreakMode {
    @JvmField
    val DEFAULT: ITagInfoProvider = DefaultTagProvider.INSTANCE
}
