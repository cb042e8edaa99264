// Stands in for htmlcleaner's TagNode as the app.html handlers see it: a() parent, c() name, d children,
// f(name) attribute.
package D6;

import html.TagNode;

import java.util.List;

public class r_2 extends TagNode {
    public final List d;

    public r_2(org.htmlcleaner.TagNode node, TagNode parent) {
        super(node, parent);
        this.d = children;
    }

    public r_2 a() {
        return (r_2) parent;
    }

    public String c() {
        return getName();
    }

    public String f(String attributeName) {
        return getAttribute(attributeName);
    }
}
