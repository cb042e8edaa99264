package html;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.ContentNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the HTML element node the tag handlers receive: an htmlcleaner TagNode with its
 * children wrapped in turn (elements as TagNode, text as FragmentHost).
 */
public class TagNode {
    public final org.htmlcleaner.TagNode node;
    public final List children = new ArrayList();

    public TagNode(org.htmlcleaner.TagNode node) {
        this.node = node;
        for (BaseToken child : node.getAllChildren()) {
            if (child instanceof org.htmlcleaner.TagNode) {
                children.add(new TagNode((org.htmlcleaner.TagNode) child));
            } else if (child instanceof ContentNode) {
                children.add(new FragmentHost((ContentNode) child));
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
