/*
 * Gives OkHttp's Headers a second name; both names refer to one type.
 */
package http

typealias Headers = okhttp3.Headers
