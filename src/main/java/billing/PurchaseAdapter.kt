/*
 * Adapts one untyped target object to several callback interfaces. Each callback casts target to
 * the single type it needs, so for a given target only the callbacks matching its actual type
 * work, and the others throw ClassCastException. The billing callback logs the update and forwards
 * it to the repository's own callback. It then asks the billing client to acknowledge each
 * unacknowledged purchase and finally launches a refresh of the repository's purchase state.
 */
package billing

import agent.AgentPublisher
import android.content.Context
import auth.AccessTokenCache
import app.data.source.DeferredAction
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import app.dispatch.ControllerInfo
import app.dispatch.DelegatingCallback
import dispatch.SessionDispatcher
import app.brarivel.functions.StateFunction
import io.reactivex.functions.Function
import java.util.concurrent.Executor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.ErrorLogger
import platform.PlatformApp
import purchases.AcknowledgeParams
import purchases.ToggleCallback
import app.downloads.SubscriptionsRepository
import ru.quasavia.sdk.viewmodel.PaymentCardViewModel
import state.StateSnapshot
import util.ListenerGroup

/**
 * Shared callback object; each interface method casts [target] to the type it works on.
 */
class PurchaseAdapter(
  val target: Any
) : ComponentFactory<Any>, SessionDispatcher.ControllerTask, ListenerGroup.Event<AccessTokenCache.Listener>,
    ToggleCallback, Function<Any, Any> {

    /**
     * Needs target to be a SessionDispatcher; asks its session handler to refresh.
     */
    override fun run(controller: ControllerInfo.Controller) {
        (target as SessionDispatcher).session.handler.refresh()
    }

    override fun apply(value: Any): Any {
        return PaymentCardViewModel.i(target as StateFunction, value)
    }

    override fun create(container: ComponentContainer): Any {
        // Gathers every dependency from the container; target doubles as the qualifier that
        // selects which Executor is injected.
        return ComponentController(
            container.get(Context::class.java),
            container.get(PlatformApp::class.java).getKey(),
            container.setOf(Qualified.qualified(ComponentConsumer::class.java)),
            container.getProvider(AgentPublisher::class.java),
            container.getQualified(target as Qualified<*>) as Executor
        )
    }

    override fun invoke(listener: AccessTokenCache.Listener) {
        // Pushes the snapshot's current value to the listener, so target must be a StateSnapshot.
        listener.onValueChanged((target as StateSnapshot).value)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val logger = ErrorLogger.logger
        logger.e("BillingResult [${billingResult.c}]")
        logger.e("newPurchases [$list]")
        val repository = target as SubscriptionsRepository
        // Runs before any acknowledgement is requested and may receive a null list.
        repository.purchaseCallback?.invoke(billingResult, list)
        if (list != null) {
            // Acknowledge every purchase that is not acknowledged yet
            for (purchase in list) {
                // The lookup defaults to true, so a purchase with no acknowledged entry is skipped
                // and only one flagged false is acknowledged.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    val action = DeferredAction(repository, 2)
                    // A null token throws here, which ends the loop and also skips the refresh at
                    // the end of this method.
                    val token = purchase.purchaseToken
                        ?: throw IllegalArgumentException("Purchase token must be set")
                    val params = AcknowledgeParams()
                    params.purchaseToken = token
                    // The acknowledge result reaches the deferred action bound to the repository
                    // through DelegatingCallback.
                    repository.billingClient.acknowledgePurchase(params, DelegatingCallback(action))
                }
            }
        }
        // Launched on GlobalScope even when the list is null, so it is not tied to any lifecycle
        // and may finish after this method returns.
        GlobalScope.launch { repository.refreshHasPurchases() }
    }
}
