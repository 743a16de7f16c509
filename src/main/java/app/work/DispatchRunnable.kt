/*
 * A single Runnable that picks one of five small tasks by the integer kind. It casts receiver and
 * payload to the types that branch expects, so a mismatched pair throws ClassCastException. The
 * branches cancel a future, install a provider delegate, report a credential error to one of two
 * controllers, or run a task under a semaphore.
 */
package app.work

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import components.OptionalProvider
import concurrent.SemaphoreExecutor
import inject.Deferred
import inject.Provider
import work.futures.AbstractFuture
import work.futures.SettableFuture

/** Runs one of several small tasks, selected by [kind], on [receiver] with [payload]. */
class DispatchRunnable(
    private val kind: Int,
    private val receiver: Any,
    private val payload: Any,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val wrapper = receiver as WorkerWrapper
                val future = payload as SettableFuture<*>
                // The payload future is cancelled with interruption only when the wrapper's own
                // future holds a Cancellation value.
                if (wrapper.future.value is AbstractFuture.Cancellation) {
                    future.cancel(true)
                }
            }

            1 -> {
                val provider = receiver as OptionalProvider<Any?>
                val delegate = payload as Provider<Any?>
                // Only the EMPTY sentinel may be replaced. A second call throws before the lock is
                // taken.
                if (provider.delegate !== OptionalProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: Deferred.Handler<Any?>?
                synchronized(provider) {
                    handler = provider.handler
                    provider.handler = null
                    provider.delegate = delegate
                }
                // The handler runs outside the lock. `!!` throws NullPointerException when no
                // handler was stored.
                handler!!.handle(delegate)
            }

            2 -> {
                val controller = receiver as CredentialProviderCreatePublicKeyCredentialController
                val callback = controller.callback
                callback.onError(payload as CreateCredentialException)
            }

            3 -> {
                val controller = receiver as CredentialProviderGetSignInIntentController
                val error = payload as GetCredentialException
                controller.i().onError(error)
            }

            else -> {
                val adapter = receiver as SemaphoreExecutor
                val workerRunnable = payload as Runnable
                // The finally block releases the permit even when the task throws, so a failing
                // task cannot hold a permit.
                try {
                    workerRunnable.run()
                } finally {
                    adapter.semaphore.release()
                }
            }
        }
    }
}
