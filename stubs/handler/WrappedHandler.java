// Stands in for HtmlSpanner's wrapping tag handler: delegates rendering of the element to the wrapped
// handler; kind 1 is the variant CommonUtils registers for p, div and span.
package handler;

import android.text.SpannableStringBuilder;

import app.util.ResourceHolder;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import html.TagNode;

import tags.TagHandler;

public class WrappedHandler extends TagHandler {
    public final TagHandler wrapped;
    public final int kind;

    public WrappedHandler(TagHandler wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    @Override
    public void setSettings(HtmlSpanner settings) {
        super.setSettings(settings);
        wrapped.setSettings(settings);
    }

    @Override
    public void beforeChildren(TagNode tagNode, SpannableStringBuilder builder, ResourceHolder spanStack) {
        wrapped.beforeChildren(tagNode, builder, spanStack);
    }

    @Override
    public void handleTagNode(TagNode tagNode, SpannableStringBuilder builder, int start, int end, ResourceHolder spanStack) {
        wrapped.handleTagNode(tagNode, builder, start, end, spanStack);
    }

    @Override
    public boolean rendersContent() {
        return wrapped.rendersContent();
    }
}
