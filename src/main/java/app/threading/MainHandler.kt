/*
 * Builds a Handler on a given Looper, preferring one whose messages are asynchronous, and when the
 * object is first initialised tries to wrap a main-looper handler as a coroutine dispatcher.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
  @Volatile
  private var choreographer : Choreographer? = null

  init {
    // Wraps the main looper's handler; a failure yields null instead of throwing
    runCatching { createMainHandler( Looper.getMainLooper() ).asCoroutineDispatcher() }.getOrNull()
  }

  /**
   * On API 28 and up this calls Handler.createAsync through reflection. Below that it tries the
   * hidden (Looper, Callback, Boolean) constructor with the flag set to true, and falls back to a
   * plain Handler when that constructor is absent.
   */
  @JvmStatic
  fun createMainHandler( looper : Looper ) : Handler
    = if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
    Handler::class.java.getDeclaredMethod( "createAsync", Looper::class.java )
      .invoke( null, looper ) as Handler
  else
    try {
      Handler::class.java.getDeclaredConstructor( Looper::class.java,
        Handler.Callback::class.java, Boolean::class.javaPrimitiveType!! )
        .newInstance( looper, null, true ) as Handler
    } catch ( ignorable : NoSuchMethodException ) {
      Handler( looper )
    }
}
