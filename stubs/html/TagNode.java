// Stands in for the HTML element node the tag handlers receive: an htmlcleaner TagNode with its children
// wrapped in turn (elements as D6.r_2, text as D6.f_2, the names the other handlers use).
package html;

import D6.f_2;
import D6.r_2;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.ContentNode;

import java.util.ArrayList;
import java.util.List;

public class TagNode {
    public final org.htmlcleaner.TagNode node;
    public final TagNode parent;
    public final List children = new ArrayList();

    public TagNode(org.htmlcleaner.TagNode node, TagNode parent) {
        this.node = node;
        this.parent = parent;
        for (BaseToken child : node.getAllChildren()) {
            if (child instanceof org.htmlcleaner.TagNode) {
                children.add(new r_2((org.htmlcleaner.TagNode) child, this));
            } else if (child instanceof ContentNode) {
                children.add(new f_2((ContentNode) child));
            }
        }
    }

    public String getName() {
        return node.getName();
    }

    /** The attribute's value, or null when the element has none. */
    public String getAttribute(String name) {
        return node.getAttributeByName(name);
    }
}
