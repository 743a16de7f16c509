/*
 * Keeps the account screen state in step with the signed-in user and runs the steps that end in
 * DeleteAccountCompleted after a re-authentication. On creation it collects the user stream into
 * state, probes the manage-subscription link once, and refreshes subscription data whenever an
 * external event is seen while the app is visible. The Facebook, Google and phone-code callbacks
 * share one sequence: show loading, re-authenticate where a credential is given, call
 * subscriptionTokenProvider, track the event, mark logged out, hide loading and post Close. Any
 * failure in that sequence hides loading and posts an error instead.
 */
package app.brarivel.auth

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.ui.App
import viewmodel.BaseViewModel
import viewmodel.LoadingController
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.OAuthCredential
import app.country.PhoneNumberFormatter
import errors.asError
import errors.isExpectedSubscriptionAccessFailure
import events.ExternalEventsSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logging.Logger
import app.downloads.AnalyticsTracker
import app.downloads.UserInfo
import app.downloads.UserRepository
import app.content.strapi.StorageDataSource
import app.subscription.SubscriptionUpdater
import app.auth.SignOutUseCase
import app.auth.ViewPointMapper

class AccountScreenViewModel(
    private val userRepository: UserRepository,
    private val metricsRepository: AnalyticsTracker,
    private val signOutUseCase: SignOutUseCase,
    private val storageDataSource: StorageDataSource,
    private val subscriptionTokenProvider: ViewPointMapper,
    externalEventsSource: ExternalEventsSource,
    private val functions: FirebaseFunctions,
    private val updateSubscriptionsData: SubscriptionUpdater,
    private val appConfig: PhoneNumberFormatter,
    private val firebaseAuth: FirebaseAuth,
) : BaseViewModel<AccountScreenState, AccountAction>(AccountScreenState()) {

    // Makes sure an expected subscription access failure is only reported once
    private var subscriptionFailureReported = false

    /**
     * Shared by the re-auth callbacks and reload. Every path that shows it also hides it,
     * including the failure paths.
     */
    private val loadingController = LoadingController()
    private var reloadJob: Job? = null

    private val pendingData = mutableMapOf<String, Any>()


    init {
        reloadJob?.cancel()
        // distinctUntilChanged skips equal consecutive users, so state is only reduced again when
        // the user value actually changes.
        reloadJob = userRepository
            .observeUser()
            .distinctUntilChanged()
            .onEach { startUserFlowCollection(it) }
            .launchIn(viewModelScope)

        // The result and any failure are dropped here, but getManageSubscriptionUrl still tracks
        // analytics and may post an error before it rethrows.
        viewModelScope.launch { checkSubscription() }

        // combine waits for both flows to emit once and then re-emits on either. Example: after
        // one event with visible false, switching visibility to true triggers reload without a new
        // event.
        combine(externalEventsSource.observe(), App.appVisibleFlow) { event, isVisible -> event to isVisible }
            .onEach { (_, isVisible) -> if (isVisible) reload() }
            .launchIn(viewModelScope)
    }

    private suspend fun checkSubscription() {
        kotlin.runCatching {
            getManageSubscriptionUrl()
        }
    }

    /**
     * Only OAuth credentials with a non-null L() value are revoked. Failures are logged and
     * swallowed, so callers never see them.
     */
    private suspend fun revokeAppleAccessToken(credential: AuthCredential) {
        if (credential !is OAuthCredential) return
        val code = credential.L() ?: return

        try {
            firebaseAuth.revokeAccessToken(code).await()
        } catch (exception: Exception) {
            Logger.error(exception, "Failed to revoke Apple access token")
        }
    }

    /**
     * Substitutes the stored language and the fetched token into the link template. A null token
     * is turned into an exception so it follows the same failure path. Every failure is rethrown
     * after reporting.
     */
    suspend fun getManageSubscriptionUrl(): String {
        try {
            val functionsResult = functions.subscription.getSubscriptionToken()
                ?: error("getSubscriptionToken returned null")

            return "https://web.app.example/{lang}/account/subscription?customToken={token}"
                .replace("{lang}", storageDataSource.getLanguage())
                .replace("{token}", functionsResult)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // Expected access failures are tracked at most once per view model and never shown to
            // the user. Every other failure is tracked and shown each time.
            if (exception.isExpectedSubscriptionAccessFailure()) {
                if (!subscriptionFailureReported) {
                    subscriptionFailureReported = true
                    metricsRepository.trackEvent(
                        AnalyticsEvent.ManageSubscriptionFailed(exception.message ?: exception.toString()),
                    )
                }
            } else {
                val event = AnalyticsEvent.ManageSubscriptionFailed(exception.message ?: exception.toString())
                metricsRepository.trackEvent(event)

                postSideEffect(AccountAction.ShowError(asError(0, exception)))
            }

            throw exception
        }
    }

    /**
     * Handles errors raised before the view model's own re-auth call runs, so it only needs to
     * clear loading and report.
     */
    fun onReAuthError(throwable: Exception) {
        loadingController.hide()
        Logger.error(throwable, "Error during oauth re-authentication")
        postSideEffect(AccountAction.ShowError(asError(0, throwable)))
    }

    /**
     * The order matters: logged-in is only cleared and Close only posted after reauthenticate and
     * subscriptionTokenProvider both succeed.
     */
    fun onFacebookReAuth(user: FirebaseUser, credential: FacebookAuthCredential) {
        viewModelScope.launch {
            try {
                loadingController.show()
                user.reauthenticate(credential).await()
                subscriptionTokenProvider()

                metricsRepository.trackEvent(AnalyticsEvent.DeleteAccountCompleted)
                storageDataSource.setLoggedIn(false)

                loadingController.hide()
                postSideEffect(AccountAction.Close)
            } catch (exception: Exception) {
                Logger.error(exception, "onFacebookReAuth exception")
                loadingController.hide()
                postSideEffect(AccountAction.ShowError(asError(0, exception)))
            }
        }
    }

    fun onGoogleReAuth(user: FirebaseUser, credential: GoogleAuthCredential) {
        viewModelScope.launch {
            try {
                loadingController.show()
                user.reauthenticate(credential).await()
                subscriptionTokenProvider()

                metricsRepository.trackEvent(AnalyticsEvent.DeleteAccountCompleted)
                storageDataSource.setLoggedIn(false)

                loadingController.hide()
                postSideEffect(AccountAction.Close)
            } catch (exception: Exception) {
                Logger.error(exception, "onGoogleReAuth exception")
                loadingController.hide()
                postSideEffect(AccountAction.ShowError(asError(0, exception)))
            }
        }
    }

    /**
     * Same sequence as the OAuth callbacks but without reauthenticate, since the phone code was
     * already verified.
     */
    fun onPhoneCodeVerified() {
        viewModelScope.launch {
            try {
                loadingController.show()
                subscriptionTokenProvider()

                metricsRepository.trackEvent(AnalyticsEvent.DeleteAccountCompleted)
                storageDataSource.setLoggedIn(false)

                loadingController.hide()
                postSideEffect(AccountAction.Close)
            } catch (exception: Exception) {
                Logger.error(exception, "onPhoneCodeVerified exception")
                loadingController.hide()
                postSideEffect(AccountAction.ShowError(asError(0, exception)))
            }
        }
    }

    /**
     * The finally block hides loading even if updateSubscriptionsData throws. The exception still
     * reaches viewModelScope afterwards.
     */
    fun reload() {
        viewModelScope.launch {
            try {
                updateSubscriptionsData(true)
            } finally {
                loadingController.hide()
            }
        }
    }

    /**
     * A null user leaves the current state unchanged.
     */
    private suspend fun startUserFlowCollection(user: UserInfo?) {
        if (user == null) return

        // Example: entries with l() values firebase and password give password. If only a firebase
        // entry exists, the fallback picks it. With no current user, providerId is null.
        val providerId = userRepository.firebaseAuth.currentUser?.let { firebaseUser ->
            val providers = firebaseUser.providerData
            // Prefer the sign-in provider over the generic "firebase" entry
            (firebaseUser.providerData.filterNot { it.l() == "firebase" }.firstOrNull()
                ?: providers.firstOrNull())
                ?.l()
        }

        // Any provider other than password, or a null one, gives false.
        val hasPassword = providerId == "password"

        updateState { it.reduce(user, hasPassword) }
    }
}
