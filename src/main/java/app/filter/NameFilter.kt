/*
 * A tag condition for htmlcleaner queries that matches nodes by the name set on the property.
 */
package app.filter

import org.htmlcleaner.TagNode
import org.htmlcleaner.conditional.ITagNodeCondition

/** htmlcleaner's TagNodeNameCondition with the name set after construction. */
class NameFilter : ITagNodeCondition {
    var name: String? = null

    /**
     * A null node never matches, and while name is null no node matches either.
     */
    override fun satisfy(tagNode: TagNode?): Boolean = tagNode != null && tagNode.name.equals(name, ignoreCase = true)
}
