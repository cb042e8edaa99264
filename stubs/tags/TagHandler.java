// Stands in for HtmlSpanner's TagNodeHandler: renders one kind of element into the builder.
package tags;

import app.util.ResourceHolder;

import android.text.SpannableStringBuilder;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import html.TagNode;

public abstract class TagHandler {
    public HtmlSpanner settings;

    public void setSettings(HtmlSpanner settings) {
        this.settings = settings;
    }

    /** Called before the element's children are rendered. */
    public void beforeChildren(TagNode tagNode, SpannableStringBuilder builder, ResourceHolder spanStack) {
    }

    /** Called after the children are rendered; they occupy start..end of the builder. */
    public abstract void handleTagNode(TagNode tagNode, SpannableStringBuilder builder, int start, int end, ResourceHolder spanStack);

    /** True when the handler renders the children itself, so the spanner does not. */
    public boolean rendersContent() {
        return false;
    }

    public void appendNewLine(SpannableStringBuilder builder) {
        builder.append('\n');
    }
}
