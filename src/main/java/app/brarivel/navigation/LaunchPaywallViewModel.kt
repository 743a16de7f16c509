/*
 * Decides once, when the view model is created, whether to emit a ShowPaywall side effect at
 * launch. The init coroutine reads new content on the IO dispatcher and skips the paywall if there
 * is any. Otherwise maybeShowPaywall runs a chain of guards, and each guard returns early when its
 * condition fails. The gate's armed flag is cleared before any other check, so this attempt uses
 * up the flag whatever the later guards decide.
 */
package app.brarivel.navigation

import androidx.lifecycle.viewModelScope
import app.brarivel.data.repository.NewContentRepository
import app.billing.CatalogKey
import app.billing.CatalogState
import app.billing.ProductSetFlow
import subscription.HasSubscriptionFlow
import app.subscription.PaywallGate
import app.subscription.AuthUidTracker
import viewmodel.StateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchPaywallViewModel(
    private val newContent: NewContentRepository,
    val launchPaywallGate: PaywallGate,
    private val subscriptionSyncState: AuthUidTracker,
    private val paywallAvailability: HasSubscriptionFlow,
    private val getProductSet: ProductSetFlow,
) : StateViewModel<Unit, LaunchPaywallContract.Action>(Unit) {

    init {
        viewModelScope.launch {
            val newContentShown = withContext(Dispatchers.IO) {
                newContent.getNewContent().isNotEmpty()
            }
            if (newContentShown) return@launch
            maybeShowPaywall()
        }
    }

    private suspend fun maybeShowPaywall() {
        // getAndSet clears the flag and returns its old value in one atomic step, so only a caller
        // that saw it still set goes on.
        if (!launchPaywallGate.armed.getAndSet(false)) return
        // Waits up to 5 seconds for the subscription state before deciding
        if (!subscriptionSyncState.checkUidReadable(5000L)) return
        if (paywallAvailability.isEnabled()) return
        if (launchPaywallGate.shown.get()) return
        // Skips non-Ready states and suspends until the MAIN catalog emits Ready. If it never
        // does, this coroutine waits until viewModelScope is cancelled.
        val offers = getProductSet.observeProducts(CatalogKey.MAIN).filterIsInstance<CatalogState.Ready<*>>().first().set
        // Posts the paywall only when the ready set is non-null and has at least one product
        // offer.
        if (!offers?.productOffers.isNullOrEmpty()) {
            postSideEffect(LaunchPaywallContract.Action.ShowPaywall)
        }
    }
}
