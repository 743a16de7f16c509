/*
 * Undoes LifecycleEventDisposableEffect's registration by removing its observer when the effect
 * leaves composition or is restarted.
 */
package app.theme

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class LifecycleEventDisposable(
    private val owner: LifecycleOwner,
    private val observer: EventTriggerObserver
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
