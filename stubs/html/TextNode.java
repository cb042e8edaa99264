// Stands in for the text node of the HTML tree: an htmlcleaner ContentNode.
package html;

import org.htmlcleaner.ContentNode;

public class TextNode {
    public final ContentNode node;

    public TextNode(ContentNode node) {
        this.node = node;
    }

    public CharSequence getContent() {
        return node.getContent();
    }
}
