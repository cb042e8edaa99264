// Stands in for HtmlSpanner's Style under the name CommonUtils uses: the same class as SpanStyle.
package style

typealias TextStyle = SpanStyle
