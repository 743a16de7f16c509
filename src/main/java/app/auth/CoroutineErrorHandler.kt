/*
 * Passes any uncaught coroutine exception, tagged with a fixed message, to Timber.e.
 * QonversionAuthBinder's scope uses it.
 */
package app.auth

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "QonversionAuthBinder: unhandled error")
        }
    }
