/*
 * Collects side effects only while the screen's lifecycle is at least STARTED, handing each one to
 * collectAction.
 */
package viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@Composable
fun HandleSideEffect(
    sideEffectChannel: SideEffectChannel<*>,
    collectAction: suspend (Any?) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so it starts once per composition, and repeatOnLifecycle cancels collection
    // on stop and restarts it on start.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            sideEffectChannel.flow.collect {
                collectAction(it)
            }
        }
    }
}
