/*
 * ForwardingCallback is one object that serves as four kinds of callback and routes each call to
 * the same target, cast to the type that callback needs. Each entry point casts target
 * differently, so a given instance only works for callbacks whose cast matches the object it was
 * built with. A wrong pairing fails with ClassCastException.
 */
package app.credentials.savepassword

import androidx.credentials.playservices.HiddenActivity
import app.core.CompositionLambda
import app.core2.RemoteCallbackHost
import app.credentials.CredentialErrors
import app.events.PurchaseEvent
import app.events.PurchaseEvents
import app.navigation.PlayerNavigation
import app.support.RemoteServiceStub
import app.support.SupportService
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.functions.Function
import ru.quasavia.sdk.api.QuasaviaApi

class ForwardingCallback(
    val target: Any,
    val kind: Int,
) : Function<Any, Any>, OnFailureListener, RemoteCallbackHost.RemoteCallback,
    SupportService.Listener {
    override fun apply(query: Any): Any =
        QuasaviaApi.a(target as CompositionLambda, query)

    override fun onFailure(e: Exception) {
        // Only an ApiException whose status code is in CredentialErrors.retryableCodes maps to
        // CREATE_INTERRUPTED. Every other failure, including exceptions that are not ApiException,
        // maps to CREATE_UNKNOWN.
        val error: String =
            if (e is ApiException) if (CredentialErrors.retryableCodes.contains(e.statusCode)) "CREATE_INTERRUPTED"
            else "CREATE_UNKNOWN" else "CREATE_UNKNOWN"
        val hiddenActivity: HiddenActivity = target as HiddenActivity
        // The !! requires that property to be non-null when a failure arrives, otherwise
        // NullPointerException is thrown.
        hiddenActivity.a(
            hiddenActivity.a!!, error,
            "During save password, found password failure response from one tap " + e.message
        )
    }

    override fun onCallback(callback: RemoteServiceStub.Callback) {
        (target as SupportService).controller.callbacks.dispatch()
    }

    override fun invoke(listener: Any?) {
        val eventsListener = listener as PurchaseEvents.PurchaseEventsListener
        // A kind of 2 forwards target as a purchase event. Any other kind, such as 0 or 5, reports
        // the navigation's current state instead.
        when (kind) {
            2 -> eventsListener.onPurchaseEvent(target as PurchaseEvent)
            else -> eventsListener.onNavigationChanged((target as PlayerNavigation).state.current)
        }
    }
}
