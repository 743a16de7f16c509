/*
 * Disposing the effect result removes the given observer from the owner's lifecycle, undoing the
 * matching addObserver call.
 */
package ui.theme

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverHandle(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: EventCallbackObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
