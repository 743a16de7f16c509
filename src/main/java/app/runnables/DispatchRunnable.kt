/*
 * Runs one of four deferred calls chosen by kind, casting first and second to the pair of types
 * that kind expects.
 */
package app.runnables

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import androidx.lifecycle.l_2
import androidx.media3.exoplayer.c_2
import app.credentials.Value
import app.observers.ObserverHolder
import app.playback.EventCounters
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable

class DispatchRunnable(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = first as ListenerDispatcher
                val counters = second as EventCounters
                // Entering the monitor makes pending counter updates visible before they are reported.
                synchronized(counters) {}
                // The counters are handed on through the dispatcher's listener chain.
                val listener: c_2.b_2 = dispatcher.listener
                listener.`this$0`.t.f(counters)
            }
            1 -> {
                val controller = first as CredentialProviderGetSignInIntentController
                val error = second as Value
                controller.i().f(error)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val source = first as TaskCompletionSource<Any?>
                val callable = second as Callable<*>
                // The callable's outcome completes the source; on an Exception the source fails
                // and the exception is also rethrown wrapped, so the running thread sees it too.
                // Errors that are not Exceptions propagate without completing the source.
                try {
                    source.setResult(callable.call())
                } catch (e: Exception) {
                    source.setException(e)
                    throw RuntimeException(e)
                }
            }
            else -> {
                val holder = first as ObserverHolder
                // A disposed holder is left untouched; otherwise the lifecycle is stored on it
                // before a is called with it.
                if (!holder.disposed) {
                    val lifecycle = second as l_2
                    holder.lifecycle = lifecycle
                    lifecycle.a(holder)
                }
            }
        }
    }
}
