/*
 * Acts as the body of a DisposableEffect. On entering composition it registers an
 * EventTriggerObserver for one lifecycle event. It returns a disposable that removes that same
 * observer.
 */
package app.theme

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class LifecycleEventDisposableEffect(
    private val owner: LifecycleOwner,
    private val event: Lifecycle.Event,
    private val onEvent: () -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = EventTriggerObserver(event, onEvent)
        owner.lifecycle.addObserver(observer)
        return LifecycleEventDisposable(owner, observer)
    }
}
