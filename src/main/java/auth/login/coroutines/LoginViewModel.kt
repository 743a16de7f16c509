/*
 * Holds the login and sign-up screen state and turns Apple, Facebook and anonymous-merge sign-in
 * results into one-shot screen effects. Each sign-in handler shows the shared loading indicator,
 * runs its use case in viewModelScope, and on success hands off to completeSignIn. completeSignIn
 * records the account, tracks the event, calls the business subscription function with retries,
 * refreshes subscription data and chooses the closing effect. On failure the handler hides the
 * indicator itself and posts an error. In init, watchers on the six text fields clear every error
 * flag whenever any field's value changes.
 */
package auth.login.coroutines

import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AuthProvider
import app.brarivel.data.model.TextField
import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import apple.AppleSignInUseCase
import auth.AuthUseCase
import auth.EmailAuthUseCase
import auth.PhoneAuthUseCase
import authflow.AuthScreen
import app.auth.errors.AuthErrorMapper
import app.auth.errors.UiTextException
import facebook.FacebookSignInUseCase
import logging.ErrorLogger
import metrics.MetricsRepository
import prefs.Preferences
import app.retry.BackoffDelay
import app.content.strapi.StorageDataSource
import app.subscription.update.UpdateSubscriptionsData
import glide.Text
import app.validation.EmailValidator
import app.validation.NameValidator
import app.validation.PasswordValidator
import app.validation.PhoneValidator
import viewmodel.LoadingIndicatorState
import viewmodel.StateViewModel
import com.facebook.AccessToken
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.c_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * The initial state opens in sign-up mode with email sign-in selected. The email type button
 * starts disabled and the phone button enabled. The phone field is validated for "US" with a US
 * country entry, and both agreements start null. The TextField keys set here are the same strings
 * that withTextField matches on.
 */
class LoginViewModel(
    private val authUseCase: AuthUseCase,
    private val preferences: Preferences,
    private val appleSignInUseCase: AppleSignInUseCase,
    private val facebookSignInUseCase: FacebookSignInUseCase,
    private val emailAuthUseCase: EmailAuthUseCase,
    private val phoneAuthUseCase: PhoneAuthUseCase,
    private val storageDataSource: StorageDataSource,
    private val metricsRepository: MetricsRepository,
    private val functions: FirebaseFunctions,
    private val updateSubscriptionsData: UpdateSubscriptionsData,
    private val savedStateHandle: j0_2,
    private val countryProvider: c_2,
    private val firebaseAuth: FirebaseAuth,
) : StateViewModel<LoginScreenState, LoginEffect>(
    LoginScreenState(
        loginType = LoginFieldId.SIGN_UP,
        signUpState = SignUpState(
            name = TextField(key = "SIGN_UP_NAME", textValidator = NameValidator()),
            email = TextField(key = "SIGN_UP_EMAIL", textValidator = EmailValidator()),
            password = TextField(key = "SIGN_UP_PASSWORD", textValidator = PasswordValidator()),
            agreement = null,
        ),
        signInState = SignInState(
            selectedType = SignInType.EMAIL,
            types = listOf(
                SignInTypeButton(
                    type = SignInType.EMAIL,
                    name = Text.ShareText(R.string.login_forms_emailPlaceholder),
                    disabled = true,
                ),
                SignInTypeButton(
                    type = SignInType.PHONE,
                    name = Text.ShareText(R.string.auth_phone_field_hint),
                    disabled = false,
                ),
            ).toImmutableList(),
            email = TextField(key = "SIGN_IN_EMAIL", textValidator = EmailValidator()),
            password = TextField(key = "SIGN_IN_PASSWORD", textValidator = PasswordValidator()),
            phone = TextField(key = "SIGN_IN_PHONE", textValidator = PhoneValidator("US")),
            phoneCountry = Country(R.drawable.flag_united_states_of_america, "US", "US", "+1", ""),
            agreement = null,
        ),
    ),
) {

    // Set once a nonce-requesting Apple sign-in has started. After that, later calls in this
    // instance ask without the nonce.
    private var appleSignInInProgress = false

    // Shared by every sign-in path. The handlers show it, and it is hidden either in their failure
    // branch or near the end of completeSignIn, after the subscription work.
    private val loadingIndicator = LoadingIndicatorState()

    init {
        // Lazy, so the value is read from savedStateHandle only when the comparison below first
        // touches it.
        val openedFrom by lazy { AuthScreen.from(savedStateHandle) }
        if (openedFrom == AuthScreen.WelcomeScreen) {
            // When opened from the welcome screen, this flips the initial button states. EMAIL
            // gets disabled = !(true) = false, so it becomes enabled. PHONE gets disabled =
            // !isPhoneAuthEnabled(), so it is disabled exactly when phone auth is off.
            updateState {
                it.copy(
                    signInState = it.signInState.copy(
                        types = it.signInState.types.map { type ->
                            type.copy(disabled = !(type.type == SignInType.EMAIL || authUseCase.isPhoneAuthEnabled()))
                        }.toPersistentList(),
                    )
                )
            }
        }

        // Six selectors, one per editable field. Each one gets its own collector, so editing any
        // single field triggers the reset below.
        listOf<(LoginScreenState) -> Any?>(
            { it.signUpState.name.value },
            { it.signUpState.email.value },
            { it.signUpState.password.value },
            { it.signInState.email.value },
            { it.signInState.password.value },
            { it.signInState.phone.value },
        ).forEach { field ->
            snapshotFlow { field(uiState.value) }
                .distinctUntilChanged()
                .onEach {
                    // Clears the error flags on all six fields across both forms and resets both
                    // agreements to null, not just the field that changed. Because snapshotFlow
                    // emits its first value on collection, this also runs once for each selector
                    // at start-up.
                    updateState {
                        it.copy(
                            signUpState = it.signUpState.copy(
                                name = it.signUpState.name.copy(isError = false),
                                email = it.signUpState.email.copy(isError = false),
                                password = it.signUpState.password.copy(isError = false),
                                agreement = null,
                            ),
                            signInState = it.signInState.copy(
                                email = it.signInState.email.copy(isError = false),
                                phone = it.signInState.phone.copy(isError = false),
                                password = it.signInState.password.copy(isError = false),
                                agreement = null,
                            ),
                        )
                    }
                }.launchIn(viewModelScope)
        }

        // Replaces the hard-coded US country with the provider's result. Only phoneCountry
        // changes; the phone field keeps its PhoneValidator("US").
        val country = countryProvider.a()
        updateState {
            it.copy(
                signInState = it.signInState.copy(phoneCountry = country),
            )
        }
    }

    // Shared success path for all sign-in providers. It must run inside a coroutine, and it
    // expects the caller to have shown loadingIndicator. A non-null name is shown as a toast
    // first. The account flag and analytics event are recorded before the network call, so they
    // happen even if that call later fails.
    suspend fun completeSignIn(provider: AuthProvider, name: String?) {
        name?.let {
            postSideEffect(LoginEffect.ShowToast(Text.DateText(it)))
        }
        storageDataSource.setHasAccount(true)
        val event = AnalyticsEvent.SignUpCompleted(provider)
        metricsRepository.trackEvent(event)
        val processResult = try {
            // Up to 4 attempts, waiting with backoff between failed ones
            val backoff = BackoffDelay(1.seconds, 1.minutes)
            // The attempt counter is reset so this call starts from the first backoff step.
            backoff.currentAttempt = 0
            val maxAttempts = 4
            var attempt = 0
            var result: FirebaseFunctions.BusinessSubscriptionProcessResult
            while (true) {
                // Stops the loop promptly if the calling coroutine was cancelled between attempts.
                coroutineContext.ensureActive()
                try {
                    result = functions.businessSubscriptionProcess.call()
                    break
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The counter is incremented before the comparison. Failures 1 to 3 give
                    // attempt 1, 2 and 3, which are below 4, so the loop waits and retries. The
                    // fourth failure gives 4, and the exception is rethrown. That makes at most
                    // four calls and three waits.
                    if (++attempt < maxAttempts) {
                        ErrorLogger.warn("achieveSuccess: attempt $attempt failed, retrying: $e")
                        backoff.await()
                    } else {
                        ErrorLogger.warn("achieveSuccess: giving up after $attempt attempt(s): $e")
                        throw e
                    }
                }
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.error(e, "BusinessSubscription_process failed after retries")
            null
        }
        // This runs whether or not the process call succeeded, and before the indicator is hidden.
        updateSubscriptionsData.update(false)
        loadingIndicator.hide()
        // The closing effect depends on the result. A result with activated true leads to the
        // email verification effect, activated false leads to Authorized, and a null result after
        // failed retries leads to Close.
        if (processResult != null) {
            if (processResult.activated) {
                postSideEffect(LoginEffect.ShowEmailVerification)
            } else {
                postSideEffect(LoginEffect.Authorized)
            }
        } else {
            postSideEffect(LoginEffect.Close)
        }
    }

    // Merges the collision from an Apple sign-in into the account through the use case. A success
    // follows the same completeSignIn path as a normal Apple sign-in.
    fun handleAppleAnonymousMerge(
        collisionException: FirebaseAuthUserCollisionException,
        appleCredential: FirebaseUser,
    ) {
        viewModelScope.launch {
            loadingIndicator.show()
            appleSignInUseCase.mergeAnonymous(collisionException, appleCredential)
                .onSuccess { user -> completeSignIn(AuthProvider.APPLE, user.name) }
                .onFailure {
                    loadingIndicator.hide()
                    // A UiTextException already carries user-facing text. Any other error is
                    // logged and converted through AuthErrorMapper instead.
                    if (it is UiTextException) {
                        postSideEffect(LoginEffect.ShowError(it.text))
                    } else {
                        ErrorLogger.error(it, "Apple anonymous merge failed")
                        postSideEffect(LoginEffect.ShowError(AuthErrorMapper.map(0, it)))
                    }
                }
        }
    }

    // Starts an Apple sign-in. The first call with withNonce true uses the nonce and sets
    // appleSignInInProgress. A second call with withNonce true then computes true && !true = false
    // and signs in without it.
    fun handleAppleSignIn(withNonce: Boolean) {
        savedStateHandle.d(false, "APPLE_LINK_ATTEMPT_IN_PROGRESS")
        // Only the first request in this screen asks for it
        val useHighSecurity = withNonce && !appleSignInInProgress
        if (useHighSecurity) {
            appleSignInInProgress = true
        }
        viewModelScope.launch {
            loadingIndicator.show()
            appleSignInUseCase.signIn(useHighSecurity)
                .onSuccess { user -> completeSignIn(AuthProvider.APPLE, user.name) }
                .onFailure {
                    loadingIndicator.hide()
                    if (it is UiTextException) {
                        postSideEffect(LoginEffect.ShowError(it.text))
                    } else {
                        ErrorLogger.error(it, "Apple sign in failed")
                        postSideEffect(LoginEffect.ShowError(AuthErrorMapper.map(0, it)))
                    }
                }
        }
    }

    // Signs in with a Facebook access token. It uses the same show, complete or hide-and-report
    // pattern as the Apple handlers.
    fun handleFacebookAccessToken(token: AccessToken) {
        viewModelScope.launch {
            loadingIndicator.show()
            facebookSignInUseCase.signIn(token)
                .onSuccess { user -> completeSignIn(AuthProvider.FACEBOOK, user.name) }
                .onFailure {
                    loadingIndicator.hide()
                    if (it is UiTextException) {
                        postSideEffect(LoginEffect.ShowError(it.text))
                    } else {
                        ErrorLogger.error(it, "Facebook sign in failed")
                        postSideEffect(LoginEffect.ShowError(AuthErrorMapper.map(0, it)))
                    }
                }
        }
    }

    companion object {
        /**
         * Returns a copy of the state with the field replaced, routed by its key. The key must be
         * one of the six set in the constructor; any other key throws IllegalStateException
         * through error().
         */
        fun withTextField(state: LoginScreenState, field: TextField): LoginScreenState =
            when (field.key) {
                "SIGN_UP_NAME" -> state.copy(signUpState = state.signUpState.copy(name = field))
                "SIGN_UP_EMAIL" -> state.copy(signUpState = state.signUpState.copy(email = field))
                "SIGN_UP_PASSWORD" -> state.copy(signUpState = state.signUpState.copy(password = field))
                "SIGN_IN_EMAIL" -> state.copy(signInState = state.signInState.copy(email = field))
                "SIGN_IN_PASSWORD" -> state.copy(signInState = state.signInState.copy(password = field))
                "SIGN_IN_PHONE" -> state.copy(signInState = state.signInState.copy(phone = field))
                else -> error("Unknown textField.key = ${field.key}")
            }
    }

}
