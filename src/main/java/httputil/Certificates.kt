/*
 * Null or non-numeric text gives defaultValue, a negative value becomes 0, and a value too large
 * becomes Int.MAX_VALUE.
 */
package httputil

import okhttp3.internal.toNonNegativeInt

/** OkHttp's internal toNonNegativeInt: the seconds of a Cache-Control directive. */
object Certificates {
    @JvmStatic
    fun parseSeconds(value: String?, defaultValue: Int): Int = value.toNonNegativeInt(defaultValue)
}
