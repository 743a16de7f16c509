/*
 * Collects side effects only while the owner's lifecycle is at least STARTED, cancelling on stop
 * and restarting on start, and keeps the caller suspended until the lifecycle is destroyed.
 */
package viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun <SIDE_EFFECT> HandleSideEffectCoroutine(
    lifecycleOwner: LifecycleOwner,
    sideEffectChannel: SideEffectChannel<*>,
    block: suspend (effect: SIDE_EFFECT) -> Unit
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        sideEffectChannel.flow.collect {
            @Suppress("UNCHECKED_CAST")
            block(it as SIDE_EFFECT)
        }
    }
}
