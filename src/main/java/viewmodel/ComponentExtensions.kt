/*
 * Offers lazy view-model delegates for activities and fragments, and a back-press registration
 * that takes a lambda. Both delegates return a ServiceSession, which fetches the view model on
 * first access from the store and factory that its producer lambdas return. The activity delegate
 * gets both from ComponentOwnerAccessor producers over the activity, and the fragment delegate
 * from ViewModelInitializer producers over the fragment.
 */
package viewmodel

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.buying.ComponentOwnerAccessor
import app.filter.listeners.ViewModelInitializer

/*
 * The view-model and back-press helpers the Kotlin screens call (as in activity-ktx and
 * fragment-ktx, which this build does not have), over the app's own producers.
 */

/** The activity's own view model of type VM. */
@Suppress("UNCHECKED_CAST")
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    ServiceSession(
        VM::class,
        { ComponentOwnerAccessor(this, 1).invoke() as ViewModelStore },
        { ComponentOwnerAccessor(this, 0).invoke() as ViewModelProvider.Factory },
        { null }
    )

/** The view model of type VM that the fragment's activity holds. */
@Suppress("UNCHECKED_CAST")
inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> =
    ServiceSession(
        VM::class,
        { ViewModelInitializer(this, 0).invoke() as ViewModelStore },
        { ViewModelInitializer(this, 2).invoke() as ViewModelProvider.Factory },
        ViewModelInitializer(this, 1)
    )

/** Adds a back-press callback that runs onBackPressed while owner is at least started. */
fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner?,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    // With an owner, the dispatcher removes the callback when that owner is destroyed. With a null
    // owner, the callback stays registered until it is removed by hand.
    if (owner != null) addCallback(owner, callback) else addCallback(callback)
    // Returned so the caller can change isEnabled or remove the callback later.
    return callback
}
