package cleaner

/** HtmlSpanner's unchecked wrapper for an IOException while reading the HTML. */
class ProtocolError(cause: Throwable?, val kind: Int) : RuntimeException(cause)
