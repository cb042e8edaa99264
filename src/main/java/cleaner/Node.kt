package cleaner

/** The cleaned element tree as the spanner reads it. */
typealias Node = html.TagNode
