/*
 * Waits three seconds without blocking a thread, then runs f. If the coroutine is cancelled during
 * the delay, f is skipped.
 */
package app.common.dialogs

import kotlinx.coroutines.delay

suspend fun delayedCallbackCoroutine(f: () -> Unit) {
    delay(3000)
    f()
}
