/*
 * View model of the anonymous subscriber's subscription info screen (subscription/AnonymousSubscriptionInfoScreen),
 * as the Hilt view-model graph builds it (AppServices key 2). It follows the subscription status the
 * app keeps (observeSubscription), sends a user who has signed in meanwhile on to the account screen,
 * and loads the subscription-management page for the web-view sheet (fetchSubscriptionUrl).
 */
package app.brarivel.ui.profile.subscription

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.SubscriptionStatus
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.StorageDataSource
import app.downloads.UserRepository
import app.subscriptioninfo.AnonymousSubscriptionEvent
import events.ExternalEventsSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.BaseViewModel

data class AnonymousSubscriptionInfoState(val status: SubscriptionStatus?)

class AnonymousSubscriptionInfoViewModel(
    val storageDataSource: StorageDataSource,
    val functions: FirebaseFunctions,
    val externalEventsSource: ExternalEventsSource,
    val userRepository: UserRepository,
) : BaseViewModel<AnonymousSubscriptionInfoState, AnonymousSubscriptionEvent>(AnonymousSubscriptionInfoState(null)) {

    init {
        externalEventsSource.observe()
            .onEach { status -> updateState { copy(status = status) } }
            .launchIn(viewModelScope)
    }

    /** On each resume and after the sheet closes: a user who has signed in goes on to the account screen. */
    fun reload() {
        if (userRepository.isLoggedIn()) postSideEffect(AnonymousSubscriptionEvent.NavigateToAccount.instance)
    }

    fun onManageClick() = postSideEffect(AnonymousSubscriptionEvent.OpenSubscriptionManagement.instance)

    suspend fun loadSheetContent(): String = fetchSubscriptionUrl()

    /** The subscription-management page, signed in through a custom token (the account screen's link). */
    suspend fun fetchSubscriptionUrl(): String {
        val token = functions.userCalls.getCustomToken() ?: error("getSubscriptionToken returned null")
        return "https://web.app.example/{lang}/account/subscription?customToken={token}"
            .replace("{lang}", storageDataSource.resolveEffectiveLanguage())
            .replace("{token}", token)
    }
}
