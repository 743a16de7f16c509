/*
 * Calls a callback whenever the current lifecycle owner emits one chosen event, delegating
 * observer registration and removal to LifecycleEventDisposableEffect.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * A side effect that calls [onEvent] when the given [event] occurs.
 *
 * @param event The [Lifecycle.Event] to listen for.
 * @param onEvent The callback to call when the given [event] occurs.
 */
@Composable
fun LifecycleEventEffect(
    event: Lifecycle.Event,
    onEvent: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnEvent by rememberUpdatedState(onEvent)

    // Owner and event are the effect keys, so a change to either disposes the old observer before
    // registering a new one; the observer calls the latest onEvent.
    DisposableEffect(lifecycleOwner, event, LifecycleEventDisposableEffect(lifecycleOwner, event) { currentOnEvent() })
}
