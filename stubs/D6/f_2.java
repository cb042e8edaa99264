// Stands in for htmlcleaner's ContentNode (a text node) as the app.html handlers see it.
package D6;

import html.TextNode;

import org.htmlcleaner.ContentNode;

public class f_2 extends TextNode {
    public f_2(ContentNode node) {
        super(node);
    }
}
