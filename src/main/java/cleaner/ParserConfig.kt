/*
 * Extends CleanerProperties with properties under other names. Each property reads and writes one
 * inherited setting, so a value set through either name is the same value. The three plain fields
 * at the top are stored here only, and no shown code passes them on to CleanerProperties.
 */
package cleaner

import org.htmlcleaner.CleanerProperties
import org.htmlcleaner.ITagInfoProvider
import org.htmlcleaner.conditional.ITagNodeCondition

/** htmlcleaner's CleanerProperties under the field names CommonUtils sets. */
class ParserConfig : CleanerProperties() {
    var transformations: Any? = null
    var lineBreakMode: ITagInfoProvider? = null
    var listeners: MutableList<Any>? = null

    /**
     * The setter refills the inherited set instead of replacing it, so CleanerProperties keeps the
     * same set object.
     */
    var pruneConditions: MutableSet<ITagNodeCondition>
        get() = pruneTagSet
        set(value) { pruneTagSet.clear(); pruneTagSet.addAll(value) }
    var allowConditions: MutableSet<ITagNodeCondition>
        get() = allowTagSet
        set(value) { allowTagSet.clear(); allowTagSet.addAll(value) }
    /**
     * Stored as one comma-joined string. For example, script and style become script,style and
     * split back into the same two names.
     */
    var cdataTags: List<String>
        get() = useCdataFor.split(",")
        set(value) { useCdataFor = value.joinToString(",") }
    var advancedEscape: Boolean
        get() = isAdvancedXmlEscape
        set(value) { isAdvancedXmlEscape = value }
    var omitUnknownTags: Boolean
        /**
         * The JvmName renames keep the Java accessors of this property from clashing with the
         * inherited setOmitUnknownTags.
         */
        @JvmName("getOmitUnknownTagsOption") get() = isOmitUnknownTags
        @JvmName("setOmitUnknownTagsOption") set(value) { isOmitUnknownTags = value }
    var translateEntities: Boolean
        get() = isTranslateSpecialEntities
        set(value) { isTranslateSpecialEntities = value }
    var recognizeUnicode: Boolean
        get() = isRecognizeUnicodeChars
        set(value) { isRecognizeUnicodeChars = value }
    var commentHyphenReplacement: String
        get() = hyphenReplacementInComment
        set(value) { hyphenReplacementInComment = value }
    var booleanAttributeValue: String
        get() = booleanAttributeValues
        set(value) { booleanAttributeValues = value }
    var keepWhitespace: Boolean
        get() = isKeepWhitespaceAndCommentsInHead
        set(value) { isKeepWhitespaceAndCommentsInHead = value }
}
