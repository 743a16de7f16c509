/*
 * Decides whether to offer a flexible Play update. At construction it registers updateListener and
 * launches a single check. The check first waits for the paywall gate and navigation state
 * conditions, then fetches AppUpdateInfo. It posts OfferFlexibleUpdate only when an update is
 * available, flexible updates are allowed, and the version is newer than the one stored under
 * last_offered_update_version_code. FlexibleUpdateHost writes that key after starting the flow,
 * and onCleared unregisters the listener.
 */
package app.ui.navigation

import app.brarivel.navigation.NavigationCoordinator
import app.subscription.PaywallGate
import app.content.strapi.StorageDataSource
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import viewmodel.BaseViewModel

class FlexibleUpdateViewModel(
    val appUpdateManager: AppUpdateManager,
    val launchPaywallGate: PaywallGate,
    val appNavigator: NavigationCoordinator,
    val storageDataSource: StorageDataSource
) : BaseViewModel<Unit, OfferFlexibleUpdate>(Unit) {
    var dialogShown = false
    val updateListener = UpdateStateListener(this)

    init {
        // Registered here and unregistered in onCleared, so the listener lives exactly as long as
        // the view model.
        appUpdateManager.registerListener(updateListener)
        viewModelScope.launch {
            offerUpdateIfAvailable()
        }
    }

    private suspend fun offerUpdateIfAvailable() {
        // Each first call suspends until a matching value arrives; if either condition is never
        // met, no update check runs.
        // The launch paywall step has settled, and the outer graph shows the main screen.
        launchPaywallGate.isShown.first { it }
        appNavigator.navControllersState
            .transformLatest { controllers -> controllers.lastOrNull()?.let { emitAll(it.currentBackStackEntryFlow) } }
            .first { it.destination.route == "main" }
        // A null result ends the check with no offer and no log.
        val info = requestUpdateInfo() ?: return
        val updateVersionCode = info.availableVersionCode()
        val lastOffered = storageDataSource.prefs.getInt("last_offered_update_version_code", -1)
        // Worked example: lastOffered -1 (key never written) offers any available version. With
        // lastOffered 120, version 120 is skipped and 121 is offered.
        val shouldOffer = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) &&
            (lastOffered < 0 || updateVersionCode > lastOffered)
        if (shouldOffer) {
            postSideEffect(OfferFlexibleUpdate(info))
        } else {
            Timber.d("Flexible update not offered, availability ${info.updateAvailability()}")
        }
    }

    public override fun onCleared() {
        appUpdateManager.unregisterListener(updateListener)
    }

    /**
     * Bridges the Task callbacks into suspension; the coroutine resumes only when one of the two
     * listeners resumes the continuation.
     */
    suspend fun requestUpdateInfo(): AppUpdateInfo? = suspendCancellableCoroutine { continuation ->
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(FlexibleUpdateSuccessListener(continuation)::invoke)
            .addOnFailureListener(FlexibleUpdateFailureListener(continuation))
    }
}
