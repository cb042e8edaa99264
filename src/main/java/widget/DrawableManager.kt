/*
 * Gives appcompat's process-wide AppCompatDrawableManager to Java callers as a static method.
 */
package widget

import androidx.appcompat.widget.AppCompatDrawableManager

/** appcompat's AppCompatDrawableManager. */
object DrawableManager {
    @JvmStatic
    fun get(): AppCompatDrawableManager = AppCompatDrawableManager.get()
}
