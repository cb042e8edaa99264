/*
 * Wraps another tag handler: it runs that handler on each node and then makes count newline calls,
 * so a count of zero or less adds nothing.
 */
package text.spans;

import app.util.ResourceHolder;
import html.TagNode;
import tags.TagHandler;

import android.text.SpannableStringBuilder;

import com.google.android.gms.internal.measurement.HtmlSpanner;

public final class RepeatTagHandler
extends TagHandler {
    public TagHandler delegate;
    public int count;

    @Override
    public final void handleTagNode(TagNode tagNode, SpannableStringBuilder spannableStringBuilder, int n, int n2, ResourceHolder resourceHolder) {
        this.delegate.handleTagNode(tagNode, spannableStringBuilder, n, n2, resourceHolder);
        for (int i = 0; i < this.count; ++i) {
            this.appendNewLine(spannableStringBuilder);
        }
    }

    @Override
    public final void setSettings(HtmlSpanner settings) {
        // Passing the settings on makes the wrapped handler use the same spanner; delegate must be
        // set first, or this throws NullPointerException.
        this.settings = settings;
        this.delegate.setSettings(settings);
    }
}
