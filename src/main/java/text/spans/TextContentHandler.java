/*
 * Replaces a tag's markup with its flattened text. Every descendant text node is formatted and
 * joined in document order, then appended to the buffer. A span built from the ApiClient
 * textWriter covers that text, and two newline calls follow.
 */
package text.spans;

import app.util.ResourceHolder;
import codec.hex.FontFamily;
import html.TextNode;
import html.TagNode;
import styling.HexSpan;
import tags.TagHandler;
import tags.TextFormatter;
import transit.ApiClient;

import android.text.SpannableStringBuilder;

public final class TextContentHandler
extends TagHandler {
    /**
     * Collects text depth-first. Children that are neither a TextNode nor a TagNode add
     * nothing.
     */
    public static void appendText(StringBuffer stringBuffer, Object object) {
        if (object instanceof TextNode) {
            // Each text node's content is passed through TextFormatter.format with the flag true
            // before it is appended.
            stringBuffer.append(TextFormatter.format(((TextNode)object).getContent().toString(), true));
        } else if (object instanceof TagNode) {
            for (Object child : ((TagNode)object).children) {
                TextContentHandler.appendText(stringBuffer, child);
            }
        }
    }

    @Override
    public final void handleTagNode(TagNode tagNode, SpannableStringBuilder spannableStringBuilder, int n, int n2, ResourceHolder resourceHolder) {
        StringBuffer stringBuffer = new StringBuffer();
        TextContentHandler.appendText(stringBuffer, tagNode);
        spannableStringBuilder.append(stringBuffer.toString());
        HexSpan hexSpan = new HexSpan((FontFamily)((ApiClient)this.settings.f).textWriter);
        // The span runs from n, where the tag's output starts, to the end of the appended text, so
        // it stops before the two trailing newlines.
        resourceHolder.pushRange(hexSpan, n, spannableStringBuilder.length());
        this.appendNewLine(spannableStringBuilder);
        this.appendNewLine(spannableStringBuilder);
    }
}
