// Stands in for HtmlSpanner's SpanStack: primary is the Stack of spans waiting to be set on the text.
package app.util;

import java.util.Stack;

public class SpanStack {
    public Object primary = new Stack();

    /** Pushes the span over start..end. */
    public void pushSpan(Object span, int start, int end) {
        ((Stack) primary).push(new Object[] {span, start, end});
    }
}
