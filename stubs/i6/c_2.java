// Stands in for HtmlSpanner's TagNodeHandler under the names the app.html handlers use: a the spanner,
// b(...) before the children, c(...) after them, d() renders its own content, a(builder) appends a new
// line.
package i6;

import D6.r_2;

import android.text.SpannableStringBuilder;

import app.util.ResourceHolder;
import app.util.SpanStack;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import html.TagNode;

import tags.TagHandler;

public abstract class c_2 extends TagHandler {
    public HtmlSpanner a;

    @Override
    public void setSettings(HtmlSpanner settings) {
        super.setSettings(settings);
        this.a = settings;
    }

    public boolean d() {
        return false;
    }

    @Override
    public final boolean rendersContent() {
        return d();
    }

    public void b(r_2 node, SpannableStringBuilder builder, SpanStack spanStack) {
    }

    public abstract void c(r_2 node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack);

    public void a(SpannableStringBuilder builder) {
        appendNewLine(builder);
    }

    @Override
    public final void beforeChildren(TagNode tagNode, SpannableStringBuilder builder, ResourceHolder spanStack) {
        b((r_2) tagNode, builder, spanStack);
    }

    @Override
    public final void handleTagNode(TagNode tagNode, SpannableStringBuilder builder, int start, int end, ResourceHolder spanStack) {
        c((r_2) tagNode, builder, start, end, spanStack);
    }
}
