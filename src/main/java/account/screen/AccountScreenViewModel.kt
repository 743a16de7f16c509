/*
 * Holds the account screen state and posts one-off actions that an effects handler turns into UI.
 * Construction starts three coroutines in viewModelScope: one follows the user flow and is kept in
 * sessionJob, one runs a single subscription check, and one combines subscription status with app
 * readiness. Sign-out and account deletion show the loading guard and cancel sessionJob before
 * launching their work, so user updates stop reaching onUserChanged during that work.
 * buildManageSubscriptionUrl reports its own failures as an error action but still rethrows them.
 */
package account.screen

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.ui.App
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import androidx.lifecycle.viewModelScope
import app.auth.errors.AuthErrorMapper
import app.downloads.AnalyticsTracker
import app.data.repository.UserRepository
import app.content.strapi.StorageDataSource
import app.auth.SignOutUseCase
import app.subscription.update.UpdateSubscriptionsData
import viewmodel.LoadingIndicatorState
import viewmodel.StateViewModel
import phone.country.PhoneFormatter
import app.account.UserCloudDataRepository

// View model of the account screen
internal class AccountScreenViewModel(
    private val userRepository: UserRepository,
    private val metricsRepository: AnalyticsTracker,
    private val signOutUseCase: SignOutUseCase,
    private val storageDataSource: StorageDataSource,
    private val settingsSource: UserCloudDataRepository,
    cloudRepository: UserCloudDataRepository,
    private val functionsClient: FirebaseFunctions,
    private val updateSubscriptionsData: UpdateSubscriptionsData,
    private val resources: PhoneFormatter,
    private val firebaseAuth: FirebaseAuth
) : StateViewModel<AccountScreenState, AccountScreenAction>(AccountScreenState()) {


    /**
     * Keeps the user-flow collection so that sign-out and deletion can stop it.
     */
    private var sessionJob: Job? = null

    private val pendingRequests = mutableMapOf<Any, Any>()
    //Loading indicator
    private val reAuthGuard = LoadingIndicatorState()


    init {

        sessionJob?.cancel()
        sessionJob =
            ap.h_2.l(userRepository.userFlow())
                .onEach { onUserChanged(it) }
                .launchIn(viewModelScope)

        viewModelScope.launch { checkSubscriptionSuspend()}

        // combine emits only after both flows have emitted once, and after that on any change of
        // either, passing the pair along as (status, isReady).
        combine(
            cloudRepository.observeSubscriptionStatus(),
            App.isReadyState
        ) { status, isReady -> status to isReady }
            .onEach { onSubscriptionStatusChanged(it) }
            .launchIn(viewModelScope)

    }

    private  suspend fun revokeAppleToken(
        credential: AuthCredential?,
    ) {
        // Only an OAuthCredential is cast, so a null credential or any other credential type
        // returns early without a revoke call.
        val oA = credential as? OAuthCredential
        val token = (oA)?.x() ?: return
        // A revoke failure is logged and swallowed, so the caller goes on as if the revoke had
        // worked.
        try {
            firebaseAuth.revokeAccessToken(token).await()
        } catch (e: Exception) {
            t60.a_2.a.d(e, "Failed to revoke Apple access token")
        }
    }

    /**
     * Fills the language and token placeholders of a fixed template, and a null token is turned
     * into an exception so it takes the failure path.
     */
    suspend fun buildManageSubscriptionUrl(): String {
        try {
            val token = functionsClient.subscriptions.getSubscriptionToken()
                ?: throw IllegalStateException("getSubscriptionToken returned null")
            val url = "https://portal.sample-company.example/{lang}/account/subscription?customToken={token}"
                .replace("{lang}", storageDataSource.resolveLanguage())
                .replace("{token}", token)
            return url
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            metricsRepository.trackEvent(
                AnalyticsEvent.ManageSubscriptionFailed(t.message ?: t.toString()))
            postSideEffect(AccountScreenAction.ShowError(AuthErrorMapper.toErrorText(0, t)))
            throw t
        }
    }

    fun onReAuthError(throwable: Exception) {
        // Hides the guard shown before re-authentication, then logs the error and shows it to the
        // user.
        reAuthGuard.hide()
        t60.a_2.a.d(throwable, "Error during oauth re-authentication")
        postSideEffect(AccountScreenAction.ShowError(AuthErrorMapper.toErrorText(0, throwable)))
    }

    fun onConfirmLogOutClick() {
        reAuthGuard.show()
        metricsRepository.trackEvent(AnalyticsEvent.SignUpSignOut)
        // Cancelling and then nulling sessionJob means later cancel calls on it do nothing.
        sessionJob?.cancel()
        sessionJob = null
        viewModelScope.launch { confirmLogOut() }
    }

    fun onConfirmDeleteAccountClick() {
        reAuthGuard.show()
        metricsRepository.trackEvent(AnalyticsEvent.DeleteAccountStart)
        sessionJob?.cancel()
        sessionJob = null
        viewModelScope.launch { confirmAccountDeletion() }
    }

    fun reload() {
        // The guard is shown here before the reload coroutine starts.
        reAuthGuard.show()
        viewModelScope.launch { reloadCoroutine() }
    }

}
