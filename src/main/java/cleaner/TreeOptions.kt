/*
 * Holds three plain values set by callers. entries and items stay null and enabled stays false
 * until something assigns them.
 */
package cleaner

/** htmlcleaner's TagTransformation as CommonUtils fills it: attribute transformations and patterns. */
class TreeOptions {
    var entries: MutableMap<String, String>? = null
    var items: MutableList<Any>? = null
    var enabled = false
}
