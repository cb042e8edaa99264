package app.util;

import android.text.SpannableStringBuilder;

import html.TagNode;

import java.util.HashMap;
import java.util.Stack;

import style.SpanStyle;
import style.StyleEntry;

/**
 * As the spanner's span stack: primary is the Stack of spans waiting to be set (StyleEntry or a
 * span over a range), entries the style given to each element.
 */
public final class ResourceHolder extends a_2 {
    public final HashMap entries = new HashMap();

    public void putEntry(TagNode tagNode, SpanStyle style) {
        entries.put(tagNode, style);
    }

    public void pushRange(Object span, int start, int end) {
        t(span, start, end);
    }

    /** Sets every waiting span on the builder, the one pushed last first, and empties the stack. */
    public void applySpans(SpannableStringBuilder builder) {
        Stack pending = (Stack) primary;
        while (!pending.isEmpty()) {
            Object entry = pending.pop();
            if (entry instanceof StyleEntry) {
                ((StyleEntry) entry).apply(builder);
            } else {
                Object[] range = (Object[]) entry;
                builder.setSpan(range[0], (Integer) range[1], (Integer) range[2], SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
