package app.brarivel.navigation

import androidx.lifecycle.viewModelScope
import app.data.repository.NewContentRepository
import app.draw.PaywallRepository
import app.brarivel.ui.subscription.interactors.GetProductSet
import app.subscription.update.LaunchPaywallGate
import app.subscription.AuthUidTracker
import viewmodel.StateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchPaywallViewModel(
    private val newContent: NewContentRepository,
    private val launchPaywallGate: LaunchPaywallGate,
    private val subscriptionSyncState: AuthUidTracker,
    private val paywallAvailability: PaywallRepository,
    private val getProductSet: GetProductSet,
) : StateViewModel<Unit, LaunchPaywallContract.Action>(Unit) {

    init {
        viewModelScope.launch {
            val newContentShown = withContext(Dispatchers.IO) {
                newContent.loadNewContent().isNotEmpty()
            }
            // When any new content loads, the paywall check is skipped and launchPending is left
            // untouched.
            if (newContentShown) return@launch
            maybeShowPaywall()
        }
    }

    private suspend fun maybeShowPaywall() {
        // getAndSet clears the flag before any later check, so one pending launch is evaluated at
        // most once, even when a later step returns early.
        if (!launchPaywallGate.launchPending.getAndSet(false)) return
        // Waits up to 5 seconds for the subscription state before deciding
        if (!subscriptionSyncState.checkUidReadable(5000L)) return
        if (paywallAvailability.isAvailable()) return
        if (launchPaywallGate.paywallShown.get()) return
        // ShowPaywall is posted only when at least one product is available.
        if (getProductSet().products.isNotEmpty()) {
            postSideEffect(LaunchPaywallContract.Action.ShowPaywall)
        }
    }
}
