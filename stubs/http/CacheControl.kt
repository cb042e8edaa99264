// Stands in for OkHttp's CacheControl as CommonUtils.parseCacheControl builds it: the real class's
// constructor is not public. Holds the parsed directives.
package http

/**
 * No header-text toString here, unlike OkHttp's CacheControl.
 */
class CacheControl(
    val noCache: Boolean, val noStore: Boolean, val maxAgeSeconds: Int, val sMaxAgeSeconds: Int,
    val isPrivate: Boolean, val isPublic: Boolean, val mustRevalidate: Boolean, val maxStaleSeconds: Int,
    val minFreshSeconds: Int, val onlyIfCached: Boolean, val noTransform: Boolean, val immutable: Boolean,
    val headerValue: String?
)
