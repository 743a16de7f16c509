/*
 * Passes any uncaught coroutine exception, tagged with a fixed message, to t70.a_2.a.d.
 * QonversionAuthBinder's scope uses it.
 */
package app.auth

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            t70.a_2.a.d(exception, "QonversionAuthBinder: unhandled error")
        }
    }
