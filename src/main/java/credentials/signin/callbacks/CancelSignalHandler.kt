/*
 * Exposes CancellationGuard.runUnlessCanceled as a function value that takes a nullable signal and
 * an action and forwards both unchanged.
 */
package credentials.signin.callbacks

import android.os.CancellationSignal
import cancellation.CancellationGuard

object CancelSignalHandler : (CancellationSignal?, () -> Unit) -> Unit {
    override fun invoke(signal: CancellationSignal?, action: () -> Unit) {
        CancellationGuard.runUnlessCanceled(signal, action)
    }
}
