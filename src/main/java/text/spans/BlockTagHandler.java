/*
 * Adds block layout to spanned text built from parsed tag nodes. Before a tag's children are
 * appended, beforeChildren stores the tag's style in the ResourceHolder, starts a new line for
 * display value 1 when needed, and adds a top-margin line. After the children, handleTagNode
 * stores the style again and calls applyStyle, which closes the block with a newline and an
 * optional bottom-margin line. It then pushes a StyleEntry covering the tag's output onto the
 * holder's primary stack. Subclasses change the style by overriding newStyle.
 */
package text.spans;

import app.product.CssLength;
import app.util.ResourceHolder;
import codec.hex.FontFamily;
import html.TagNode;
import style.SpanStyle;
import style.StyleEntry;
import styling.MarginSpan;
import tags.TagHandler;
import transit.ApiClient;

import android.text.SpannableStringBuilder;

import java.util.Stack;

public class BlockTagHandler
extends TagHandler {
    /**
     * Returned unchanged by newStyle, so every tag this handler processes shares this one
     * instance.
     */
    public final SpanStyle defaultStyle;

    public BlockTagHandler() {
        this.defaultStyle = new SpanStyle();
    }

    public BlockTagHandler(SpanStyle spanStyle) {
        this.defaultStyle = spanStyle;
    }

    @Override
    public void beforeChildren(TagNode tagNode, SpannableStringBuilder spannableStringBuilder, ResourceHolder resourceHolder) {
        SpanStyle spanStyle = this.newStyle();
        resourceHolder.putEntry(tagNode, spanStyle);
        // A newline is added only to a non-empty buffer that does not already end in one, so a
        // block at the very start of the text or right after a line break adds no blank line.
        if (spannableStringBuilder.length() > 0 && spanStyle.display == 1 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) != '\n') {
            spannableStringBuilder.append('\n');
        }
        // A positive top margin becomes an extra line carrying a margin span.
        CssLength cssLength = spanStyle.marginTop;
        if (cssLength != null) {
            // Unit 1 reads the margin as an Integer, and any other unit reads it as a Float; a
            // zero or negative size adds nothing.
            if (cssLength.unit == 1) {
                Integer size = (Integer)cssLength.integerValue;
                if (size <= 0) return;
                this.appendNewLine(spannableStringBuilder);
                MarginSpan marginSpan = new MarginSpan(size);
                // The span covers only the buffer's final character: if the length is 10 after the
                // newline call, the range is 9 to 10.
                resourceHolder.pushRange(marginSpan, spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                return;
            }
            float f = ((Float)cssLength.floatValue).floatValue();
            // A NaN margin fails this test just as zero does, so no line is added.
            if (!(f > 0.0f)) return;
            this.appendNewLine(spannableStringBuilder);
            MarginSpan marginSpan = new MarginSpan(Float.valueOf(f));
            resourceHolder.pushRange(marginSpan, spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            return;
        }
    }

    @Override
    public final void handleTagNode(TagNode tagNode, SpannableStringBuilder spannableStringBuilder, int n, int n2, ResourceHolder resourceHolder) {
        SpanStyle spanStyle = this.newStyle();
        resourceHolder.putEntry(tagNode, spanStyle);
        // The style is stored under the node again before it is applied, so the holder's entry for
        // this node comes from this call.
        this.applyStyle(tagNode, spannableStringBuilder, n, n2, spanStyle, resourceHolder);
    }

    public void applyStyle(TagNode tagNode, SpannableStringBuilder spannableStringBuilder, int n, int n2, SpanStyle spanStyle, ResourceHolder resourceHolder) {
        // Display value 1 marks a block: it ends with a newline, and a positive bottom margin adds
        // one more line carrying a MarginSpan, built the same way as the top margin.
        if (spanStyle.display == 1) {
            this.appendNewLine(spannableStringBuilder);
            CssLength cssLength = spanStyle.marginBottom;
            if (cssLength != null) {
                if (cssLength.unit == 1) {
                    Integer size = (Integer)cssLength.integerValue;
                    if (size > 0) {
                        this.appendNewLine(spannableStringBuilder);
                        MarginSpan marginSpan = new MarginSpan(size);
                        resourceHolder.pushRange(marginSpan, spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                    }
                } else {
                    float f = ((Float)cssLength.floatValue).floatValue();
                    if (f > 0.0f) {
                        this.appendNewLine(spannableStringBuilder);
                        MarginSpan marginSpan = new MarginSpan(Float.valueOf(f));
                        resourceHolder.pushRange(marginSpan, spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                    }
                }
            }
        }
        // n is the offset where the tag's content began, so a tag that added nothing pushes no
        // entry. If the content starts at 5 and the buffer is 12 long here, the entry spans 5 to
        // 12, including any newline and margin lines added above.
        if (spannableStringBuilder.length() > n) {
            // The entry's source is the styleWriter of the ApiClient held in the settings' f
            // field.
            FontFamily hexWriter = (FontFamily)((ApiClient)this.settings.f).styleWriter;
            int n3 = spannableStringBuilder.length();
            StyleEntry styleEntry = new StyleEntry();
            styleEntry.source = hexWriter;
            styleEntry.style = spanStyle;
            styleEntry.start = n;
            styleEntry.end = n3;
            ((Stack)resourceHolder.primary).push(styleEntry);
        }
    }

    /**
     * Subclasses override this to build a different style per tag; this version returns the shared
     * instance itself, not a copy.
     */
    public SpanStyle newStyle() {
        return this.defaultStyle;
    }
}
