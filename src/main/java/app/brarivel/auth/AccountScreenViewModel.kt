/*
 * Keeps the account screen state in step with the signed-in user and runs the steps that end in
 * DeleteAccountCompleted after a re-authentication. On creation it collects the user stream into
 * state, probes the manage-subscription link once, and refreshes subscription data whenever an
 * external event is seen while the app is visible. The Facebook, Google and phone-code callbacks
 * share one sequence: show loading, re-authenticate where a credential is given, call
 * deleteAccount, track the event, mark logged out, hide loading and post Close. Any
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
import app.auth.errors.FirebaseErrorMapper
import app.auth.errors.isExpectedSubscriptionAccessFailure
import events.ExternalEventsSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import app.downloads.AnalyticsTracker
import app.downloads.UserInfo
import app.downloads.UserRepository
import app.content.strapi.StorageDataSource
import app.subscription.SubscriptionUpdater
import app.auth.SignOutUseCase
import account.DeleteAccount
import app.account.AuthProvider2
import app.auth.AuthType
import account.screen.SignInResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthProvider

class AccountScreenViewModel(
    internal val userRepository: UserRepository,
    internal val metricsRepository: AnalyticsTracker,
    internal val signOutUseCase: SignOutUseCase,
    internal val storageDataSource: StorageDataSource,
    internal val deleteAccount: DeleteAccount,
    externalEventsSource: ExternalEventsSource,
    internal val functions: FirebaseFunctions,
    private val updateSubscriptionsData: SubscriptionUpdater,
    internal val phoneNumberFormatter: PhoneNumberFormatter,
    private val firebaseAuth: FirebaseAuth,
) : BaseViewModel<AccountScreenState, AccountAction>(AccountScreenState()) {

    // Makes sure an expected subscription access failure is only reported once
    internal var subscriptionFailureReported = false

    /**
     * Shared by the re-auth callbacks and reload. Every path that shows it also hides it,
     * including the failure paths.
     */
    internal val loadingController = LoadingController()
    internal var reloadJob: Job? = null

    internal val pendingData = mutableMapOf<String, PhoneAuthProvider.ForceResendingToken>()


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
            .onEach { (status, isVisible) ->
                updateState { copy(subscriptionStatus = status) }
                if (isVisible) reload()
            }
            .launchIn(viewModelScope)
    }

    private suspend fun checkSubscription() {
        kotlin.runCatching {
            getManageSubscriptionUrl()
        }
    }

    /**
     * Only OAuth credentials with a non-null accessToken are revoked. Failures are logged and
     * swallowed, so callers never see them.
     */
    internal suspend fun revokeAppleAccessToken(credential: AuthCredential) {
        if (credential !is OAuthCredential) return
        val code = credential.accessToken ?: return

        try {
            firebaseAuth.revokeAccessToken(code).await()
        } catch (exception: Exception) {
            Timber.e(exception, "Failed to revoke Apple access token")
        }
    }

    /**
     * Substitutes the stored language and the fetched token into the link template. A null token
     * is turned into an exception so it follows the same failure path. Every failure is rethrown
     * after reporting.
     */
    suspend fun getManageSubscriptionUrl(): String {
        try {
            val functionsResult = functions.userCalls.getCustomToken()
                ?: error("getSubscriptionToken returned null")

            return "https://web.app.example/{lang}/account/subscription?customToken={token}"
                .replace("{lang}", storageDataSource.resolveEffectiveLanguage())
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

                postSideEffect(AccountAction.ShowError(FirebaseErrorMapper.toErrorResult(0, exception)))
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
        Timber.e(throwable, "Error during oauth re-authentication")
        postSideEffect(AccountAction.ShowError(FirebaseErrorMapper.toErrorResult(0, throwable)))
    }

    /**
     * The order matters: logged-in is only cleared and Close only posted after reauthenticate and
     * deleteAccount both succeed.
     */
    fun onFacebookReAuth(user: FirebaseUser, credential: AuthCredential) {
        viewModelScope.launch {
            try {
                loadingController.show()
                user.reauthenticate(credential).await()
                deleteAccount()

                metricsRepository.trackEvent(AnalyticsEvent.DeleteAccountCompleted)
                storageDataSource.setHasAccount(false)

                loadingController.hide()
                postSideEffect(AccountAction.Close)
            } catch (exception: Exception) {
                Timber.e(exception, "onFacebookReAuth exception")
                loadingController.hide()
                postSideEffect(AccountAction.ShowError(FirebaseErrorMapper.toErrorResult(0, exception)))
            }
        }
    }

    fun onGoogleReAuth(user: FirebaseUser, credential: AuthCredential) {
        viewModelScope.launch {
            try {
                loadingController.show()
                user.reauthenticate(credential).await()
                deleteAccount()

                metricsRepository.trackEvent(AnalyticsEvent.DeleteAccountCompleted)
                storageDataSource.setHasAccount(false)

                loadingController.hide()
                postSideEffect(AccountAction.Close)
            } catch (exception: Exception) {
                Timber.e(exception, "onGoogleReAuth exception")
                loadingController.hide()
                postSideEffect(AccountAction.ShowError(FirebaseErrorMapper.toErrorResult(0, exception)))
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
                deleteAccount()

                metricsRepository.trackEvent(AnalyticsEvent.DeleteAccountCompleted)
                storageDataSource.setHasAccount(false)

                loadingController.hide()
                postSideEffect(AccountAction.Close)
            } catch (exception: Exception) {
                Timber.e(exception, "onPhoneCodeVerified exception")
                loadingController.hide()
                postSideEffect(AccountAction.ShowError(FirebaseErrorMapper.toErrorResult(0, exception)))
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

        // Example: entries with providerId values firebase and password give password. If only a
        // firebase entry exists, the fallback picks it. With no current user, providerId is null.
        val providerId = userRepository.firebaseAuth.currentUser?.let { firebaseUser ->
            val providers = firebaseUser.providerData
            // Prefer the sign-in provider over the generic "firebase" entry
            (firebaseUser.providerData.filterNot { it.providerId == "firebase" }.firstOrNull()
                ?: providers.firstOrNull())
                ?.providerId
        }

        // Any provider other than password, or a null one, gives false.
        val hasPassword = providerId == "password"

        updateState(AccountStateMapper(this, user, hasPassword))
    }

    // The screen's clicks. Editing a field opens the edit-account sheet for that field; log-out
    // and deletion ask for confirmation first (AccountScreenEffects runs the confirmed step).
    fun onEditClick(type: AuthType) = EmailChangeTypeSelected(this)(type)

    fun onManageSubscriptionClick() = ManageSubscriptionFunction(this)()

    fun onLogOutClick() = ActionReference(this)()

    fun onDeleteAccountClick() = postSideEffect(AccountAction.ShowDeleteAccountConfirmation)

    /**
     * The phone-code screen puts true under "phoneCodeVerified" on this screen's entry once the
     * code of a delete re-authentication is accepted.
     */
    fun onPhoneConfirmationResult(result: Any?) {
        if (result == true) onPhoneCodeVerified()
    }

    /**
     * Results of the re-authentication the delete step asked for: the credential re-authenticates
     * the signed-in user and deletion goes on; a sent code opens the phone-code screen.
     */
    fun onLauncherResult(result: SignInResult) {
        val user = userRepository.firebaseAuth.currentUser
        when (result) {
            is SignInResult.Success.Google ->
                if (user != null) onGoogleReAuth(user, GoogleAuthProvider.getCredential(result.idToken, null))

            is SignInResult.Success.Facebook ->
                if (user != null) onFacebookReAuth(user, FacebookAuthProvider.getCredential(result.accessToken.token))

            is SignInResult.Success.Linked.Completed -> {
                val credential = result.authResult.credential!!
                if (user != null) viewModelScope.launch { onAppleReAuth(user, credential) }
            }

            is SignInResult.Success.Linked.NeedsAnonymousMerge ->
                onReAuthError(IllegalStateException("Unexpected anonymous-merge result during reauth"))

            is SignInResult.PhoneCodeSent -> {
                pendingData[result.phoneNumber] = result.token
                loadingController.hide()
                postSideEffect(AccountAction.ShowPhoneCodeConfirmation(result.phoneNumber, result.verificationId, result.token))
            }

            is SignInResult.Error -> onReAuthError(result.throwable)

            SignInResult.Canceled -> Timber.e("Oauth reauth canceled by user")
        }
    }
}
