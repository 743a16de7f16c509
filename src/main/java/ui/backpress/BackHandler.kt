/*
 * Composable that sends system back presses to onBack while enabled is true. One
 * OnBackPressedCallback is remembered across recompositions and always calls the newest onBack
 * through rememberUpdatedState. A SideEffect copies enabled into that callback after each applied
 * recomposition. The dispatcher owner is taken from BackPressedDispatcherHolder's
 * CompositionLocal, then from the view tree, then from the Context wrapper chain. The callback is
 * added for the current lifecycle owner and removed when either effect key changes or the handler
 * leaves composition.
 */
package ui.backpress

import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView

@Composable
fun BackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit,
) {
    // Safely update the current `onBack` lambda when a new one is provided
    val currentOnBack by rememberUpdatedState(onBack)
    // Remember the custom OnBackPressedCallback
    val backCallback =
        remember {
            object : OnBackPressedCallback(enabled) {
                override fun handleOnBackPressed() {
                    currentOnBack()
                }
            }
        }
    // Setting isEnabled here, rather than in the remember block, keeps the callback in step with
    // enabled on every recomposition, not only the first.
    SideEffect {
        backCallback.isEnabled = enabled
    }
    // Look for the owner in the composition, then in the view tree, then in the Context chain
    var dispatcherOwner = BackPressedDispatcherHolder.backPressedDispatcherLocal.current
    if (dispatcherOwner == null) {
        dispatcherOwner = LocalView.current.findViewTreeOnBackPressedDispatcherOwner()
    }
    if (dispatcherOwner == null) {
        var context = LocalContext.current
        // Unwraps ContextWrapper layers through baseContext and stops at the first layer that is
        // not a wrapper, which leaves the owner null.
        while (context is ContextWrapper) {
            if (context is OnBackPressedDispatcherOwner) {
                dispatcherOwner = context
                break
            }
            context = context.baseContext
        }
    }
    // Throws IllegalStateException when none of the three lookups found an owner.
    val backDispatcher =
        checkNotNull(dispatcherOwner) { "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner" }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on both values re-registers the callback when the lifecycle owner or the dispatcher
    // changes, so the old registration is removed before the new one is added.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        // Add callback to the backDispatcher
        backDispatcher.addCallback(lifecycleOwner, backCallback)

        // Remove callback when key changes
        onDispose {
            backCallback.remove()
        }
    }
}
