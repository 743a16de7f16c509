/*
 * Drives the login and sign-up screen: it holds a LoginScreenState with a sign-up form and a
 * sign-in form, copies each edited text field back into that state, runs Apple sign-in and
 * finishes every provider's sign-in. The init block starts one flow per form field that feeds
 * updateTextField, replaces the default country with the detected one and reports that the screen
 * was shown. Sign-in entry points show the loading indicator or record the provider in flight.
 * completeSignIn then processes the business subscription with retries, hides the loading
 * indicator and posts Authorized, ShowEmailVerification or Close. Failures go to errorReporter
 * with a LoginFailureContext, and reportAuthFailure sends them to analytics and posts an error
 * effect.
 */
package auth.login

import app.downloads.AnalyticsTracker
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AuthProvider
import app.brarivel.data.model.From
import app.brarivel.data.model.TextField
import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import usecase.UseCasePair
import viewmodel.BaseViewModel
import viewmodel.LoadingController
import com.google.firebase.auth.FirebaseAuth
import app.auth.errors.AuthAction
import app.auth.errors.AuthApiError
import app.auth.errors.AuthErrorMapper
import flow.FacebookAuthenticator
import app.auth.failure.LoginFailureContext
import app.auth.failure.LoginFailureReporter
import signin.GoogleSignInProvider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.country.CountryDetector
import app.brarivel.feature.auth.presentation.LoginPurpose
import app.brarivel.common.backoff.ExponentialBackoffStrategy
import app.auth.usecase.EmailSignInService
import account.AppleAuthService
import account.AccountLinker
import app.content.strapi.StorageDataSource
import app.subscription.SubscriptionUpdater
import app.brarivel.navigation.UiText
import com.facebook.AccessToken
import account.screen.SignInResult
import timber.log.Timber
import app.brarivel.lookup.EmailValidator
import app.brarivel.lookup.NameValidator
import app.brarivel.lookup.PasswordValidator
import app.brarivel.lookup.PhoneValidator
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * The screen starts on the sign-up form, with sign-in set to email and the phone button
 * unselected. The phone validator and the country both start as US, and init replaces only the
 * country with the detected one.
 */
class LoginViewModel(
    internal val userRepository: AccountLinker,
    internal val ioDispatcher: GoogleSignInProvider,
    internal val appleSignInUseCase: UseCasePair,
    internal val navigationEvents: FacebookAuthenticator,
    internal val sessionRepository: EmailSignInService,
    internal val subscriptionRepository: AppleAuthService,
    private val storageDataSource: StorageDataSource,
    val metricsRepository: AnalyticsTracker,
    private val firebaseFunctions: FirebaseFunctions,
    private val updateSubscriptionsData: SubscriptionUpdater,
    private val savedStateHandle: SavedStateHandle,
    private val countryRepository: CountryDetector,
    private val firebaseAuth: FirebaseAuth,
    private val authErrorReporter: AuthErrorReporter,
    private val errorReporter: LoginFailureReporter,
) : BaseViewModel<LoginScreenState, LoginEffect>(
    initialState = LoginScreenState(
        loginType = LoginType.SIGN_UP,
        signUpState = SignUpState(
            name = TextField(
                key = "SIGN_UP_NAME",
                validator = NameValidator(),
            ),
            email = TextField(
                key = "SIGN_UP_EMAIL",
                validator = EmailValidator(),
            ),
            password = TextField(
                key = "SIGN_UP_PASSWORD",
                validator = PasswordValidator(),
            ),
            null,
        ),
        signInState = SignInState(
            signInType = SignInType.EMAIL,
            buttons = listOf(
                SignInTypeButton(
                    type = SignInType.EMAIL,
                    title = UiText.EmojiIcon(R.string.login_forms_emailPlaceholder),
                    isSelected = true,
                ),
                SignInTypeButton(
                    type = SignInType.PHONE,
                    title = UiText.EmojiIcon(R.string.auth_phone_field_hint),
                    isSelected = false,
                )
            ).toImmutableList(),
            email = TextField(
                key = "SIGN_IN_EMAIL",
                validator = EmailValidator(),
            ),
            password = TextField(
                key = "SIGN_IN_PASSWORD",
                validator = PasswordValidator(),
            ),
            phone = TextField(
                key = "SIGN_IN_PHONE",
                validator = PhoneValidator("US"),
            ),
            phoneCountry = Country(
                R.drawable.flag_united_states_of_america,
                "US",
                "US",
                "+1",
                ""
            ),
            null,
        )
    )
) {

    // Shown when Apple sign-in starts. It is hidden either by completeSignIn or by the failure
    // branch in handleAppleSignIn.
    internal val loadingState = LoadingController()

    // Lazy, so the repository is first queried by the init block's welcome-screen check. Later
    // reads reuse that value.
    private val screenMode: LoginPurpose? by lazy {
        savedStateHandle.get<String>("purpose")?.let { LoginPurpose.valueOf(it) }
    }
    // A missing "from" entry falls back to "PROFILE". A string that matches no From constant makes
    // valueOf throw, and runCatching also turns that into PROFILE.
    private val origin: From =
        runCatching { From.valueOf(savedStateHandle.get<String>("from") ?: "PROFILE") }
            .getOrDefault(From.PROFILE)

    init {
        // In welcome-screen mode the sign-up switch is both disabled and turned off before any
        // field flows start.
        if (screenMode == LoginPurpose.Onboarding) {
            updateState {
                copy(
                    signUpState = signUpState.copy(
                        switchEnabled = false,
                        switchState = false,
                    )
                )
            }
        }
        // Each selector reads one field from the current state. snapshotFlow re-runs it when the
        // snapshot state it read changes, and distinctUntilChanged drops equal values.
        // updateTextField then writes the field back into the slot its key names. The flows run in
        // viewModelScope, so they end when the view model is cleared.
        listOf<(LoginScreenState) -> TextField>(
            { it.signUpState.name },
            { it.signUpState.email },
            { it.signUpState.password },
            { it.signInState.email },
            { it.signInState.password },
            { it.signInState.phone },
        ).forEach { selectField ->
            snapshotFlow { selectField(value) }
                .distinctUntilChanged()
                .onEach { textField -> updateState { updateTextField(this, textField) } }
                .launchIn(viewModelScope)
        }
        // Detection runs synchronously during init and overwrites the US placeholder country.
        val country = countryRepository.detectCountry()
        updateState { copy(signInState = signInState.copy(phoneCountry = country)) }

        val screenModeValue = if (screenMode == LoginPurpose.Onboarding) "welcome" else "default"
        // PLAYER and MEDITATION_OVERVIEW are both reported as "player". Every origin not listed is
        // reported as "freeContent".
        val originValue = when (origin) {
            From.PROFILE -> "profile"
            From.WELCOME -> "welcome"
            From.SET -> "meditationSet"
            From.MOOD_TRACKER -> "moodTracker"
            From.PLAYER, From.MEDITATION_OVERVIEW -> "player"
            From.PROFILE_ACCOUNT_ANONYMOUS -> "profileAccountAnonymous"
            else -> "freeContent"
        }
        metricsRepository.trackEvent(AnalyticsEvent.SignUpShown(originValue, screenModeValue))
    }

    // Set when a linking attempt starts and never cleared in this class. Every later Apple sign-in
    // therefore runs without linking.
    private var appleSignInInProgress = false

    // The steps run in a fixed order: optional toast, mark that an account exists, track
    // completion, process the subscription, refresh subscription data, hide loading, then post one
    // navigation effect.
    suspend fun completeSignIn(provider: AuthProvider, emailSentTo: String?) {
        if (emailSentTo != null) {
            postSideEffect(LoginEffect.ShowToast(UiText.LabelText(emailSentTo)))
        }

        storageDataSource.setHasAccount(true)

        metricsRepository.trackEvent(AnalyticsEvent.SignUpCompleted(provider))

        // Up to four attempts with backoff; a final failure is logged and treated as no result.
        val subscriptionResult = try {
            val backOff = ExponentialBackoffStrategy(1.seconds, 1.minutes)
            backOff.reset()
            // With four attempts there are at most three backoff delays. If calls 1 to 3 fail,
            // each is followed by backOff.newRetry(), which waits. If the fourth call also fails, the
            // exception is rethrown to the outer catch.
            val maxAttempts = 4
            var attempt = 0
            var result: FirebaseFunctions.BusinessSubscriptionProcessResult?
            while (true) {
                // Stops the loop between retries once the coroutine has been cancelled, rather
                // than making another call.
                coroutineContext.ensureActive()
                try {
                    result = firebaseFunctions.businessSubscriptionCalls.processBusinessSubscription()
                    break
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The pre-increment counts the failure that just happened. After the first
                    // failure attempt is 1, which is below 4, so the call is retried; after the
                    // fourth failure attempt is 4, so the loop gives up.
                    if (++attempt < maxAttempts) {
                        Timber.w("achieveSuccess: attempt $attempt failed, retrying: $e")
                        backOff.newRetry()
                    } else {
                        Timber.w("achieveSuccess: giving up after $attempt attempt(s): $e")
                        throw e
                    }
                }
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "BusinessSubscription_process failed after retries")
            null
        }
        // Subscription data is refreshed and loading is hidden whether or not processing
        // succeeded.
        updateSubscriptionsData(false)
        loadingState.hide()

        // A null result posts Close. A non-null result posts ShowEmailVerification when email
        // verification is needed, and Authorized otherwise.
        if (subscriptionResult != null) {
            if (subscriptionResult.getNeedsEmailVerification()) {
                postSideEffect(LoginEffect.ShowEmailVerification)
            } else {
                postSideEffect(LoginEffect.Authorized)
            }
        } else {
            postSideEffect(LoginEffect.Close)
        }
    }

    fun handleAppleSignIn(isLinkMode: Boolean) {
        // The saved-state flag is cleared before the new attempt starts.
        savedStateHandle[APPLE_LINK_ATTEMPT_IN_PROGRESS_KEY] = false
        // Linking is attempted only once per view model.
        val link = isLinkMode && !appleSignInInProgress
        if (link) appleSignInInProgress = true
        viewModelScope.launch {
            loadingState.show()
            // On success, completeSignIn hides the loading indicator. On failure it is hidden
            // here, the error is reported at the COMPLETE_SIGN_IN stage, and an error is shown.
            // AuthApiError supplies its own text; any other throwable is mapped with code 0.
            appleSignInUseCase(link).fold(
                onSuccess = { result ->
                    completeSignIn(
                        provider = AuthProvider.APPLE,
                        emailSentTo = result.token
                    )
                },
                onFailure = { e ->
                    loadingState.hide()
                    reportSignInError(e, AuthProvider.APPLE, AuthAction.COMPLETE_SIGN_IN)
                    reportAuthFailure(
                        if (e is AuthApiError) e.toUiText()
                        else AuthErrorMapper.fromThrowable(0, e)
                    )
                }
            )
        }
    }

    // The context records the login type, origin and screen mode as they are at the moment of the
    // call.
    fun reportSignInError(e: Throwable, provider: AuthProvider, stage: AuthAction) {
        errorReporter.report(
            e,
            LoginFailureContext(
                provider,
                stage,
                value.loginType,
                origin,
                screenMode,
            ),
        )
    }

    // The enum name is kept in SavedStateHandle, so it survives process recreation; null stores no
    // provider.
    fun saveProviderInFlight(provider: AuthProvider?) {
        savedStateHandle[PROVIDER_IN_FLIGHT_KEY] = provider?.name
    }

    // The message is resolved to a string with the tracker's context for analytics. The unresolved
    // UiText is what goes into the error effect.
    fun reportAuthFailure(error: UiText) {
        val tracker = authErrorReporter
        val failed = AnalyticsEvent.SignUpAuthFailed(error.asString(tracker.context))
        tracker.metricsRepository.trackEvent(failed)
        postSideEffect(LoginEffect.ShowError(error))
    }

    fun onChangeLoginTypeClick(loginType: LoginType) {
        updateState { copy(loginType = loginType) }
    }

    // Selecting a tab marks only that button as selected.
    fun onChangeSignInType(type: SignInType) {
        updateState {
            copy(
                signInState = signInState.copy(
                    signInType = type,
                    buttons = signInState.buttons.map { it.copy(isSelected = it.type == type) }.toImmutableList(),
                )
            )
        }
    }

    // Leaving an edited field shows its validation error.
    fun onTextFieldFocusChanged(field: TextField, hasFocus: Boolean) {
        if (!hasFocus && (field.wasChanged || field.value.isNotEmpty())) {
            onTextFieldImeNext(field)
        }
    }

    fun onTextFieldImeNext(field: TextField) {
        updateState { updateTextField(this, validated(field)) }
    }

    // Name, email and password are checked in that order; all valid signs up, else the first
    // invalid field gets the focus.
    fun onSignUpClick() {
        val signUpState = value.signUpState
        val fields = listOf(signUpState.name, signUpState.email, signUpState.password).map { validated(it) }
        fields.forEach { field -> updateState { updateTextField(this, field) } }
        val firstInvalid = fields.firstOrNull { it.error != null }
        if (firstInvalid == null) {
            viewModelScope.launch { signUpClick(signUpState) }
        } else {
            updateState { copy(signUpState = this.signUpState.copy(fieldToFocus = firstInvalid.key)) }
        }
    }

    fun onSignUpFocusHandled() {
        updateState { copy(signUpState = signUpState.copy(fieldToFocus = null)) }
    }

    // Email sign-in checks email and password, phone sign-in the number; the first invalid field
    // gets the focus.
    fun onSignInClick() {
        val signInState = value.signInState
        val fields = when (signInState.signInType) {
            SignInType.EMAIL -> listOf(signInState.email, signInState.password)
            SignInType.PHONE -> listOf(signInState.phone)
        }.map { validated(it) }
        fields.forEach { field -> updateState { updateTextField(this, field) } }
        val firstInvalid = fields.firstOrNull { it.error != null }
        if (firstInvalid != null) {
            updateState { copy(signInState = this.signInState.copy(fieldToFocus = firstInvalid.key)) }
            return
        }
        viewModelScope.launch {
            when (signInState.signInType) {
                SignInType.EMAIL -> signInEmail(signInState)
                SignInType.PHONE -> signInPhone(signInState.phoneCountry.phoneCode + signInState.phone.value)
            }
        }
    }

    fun onSignInFocusHandled() {
        updateState { copy(signInState = signInState.copy(fieldToFocus = null)) }
    }

    fun onGoogleClick() {
        saveProviderInFlight(AuthProvider.GOOGLE)
        metricsRepository.trackEvent(AnalyticsEvent.SignUpProvider(AuthProvider.GOOGLE))
        postSideEffect(LoginEffect.LaunchGoogleSignIn)
    }

    // The Apple flow links to the current session when it is anonymous; the flag is read back by
    // handleAppleSignIn's caller.
    fun onAppleClick() {
        saveProviderInFlight(AuthProvider.APPLE)
        metricsRepository.trackEvent(AnalyticsEvent.SignUpProvider(AuthProvider.APPLE))
        savedStateHandle[APPLE_LINK_ATTEMPT_IN_PROGRESS_KEY] = firebaseAuth.currentUser?.isAnonymous == true
        postSideEffect(LoginEffect.LaunchAppleSignIn(storageDataSource.resolveEffectiveLanguage()))
    }

    fun onFacebookClick() {
        saveProviderInFlight(AuthProvider.FACEBOOK)
        metricsRepository.trackEvent(AnalyticsEvent.SignUpProvider(AuthProvider.FACEBOOK))
        postSideEffect(LoginEffect.LaunchFacebookSignIn)
    }

    fun onPhoneCountryClick() {
        postSideEffect(LoginEffect.ShowSelectCountryBottomSheet)
    }

    fun onForgotPasswordClick() {
        postSideEffect(LoginEffect.ShowRestorePasswordScreen)
    }

    // The number is validated for the chosen country.
    fun onCountrySelected(country: Country) {
        updateState { copy(signInState = signInState.copy(phone = signInState.phone.copy(validator = PhoneValidator(country.code)), phoneCountry = country)) }
    }

    fun onGoogleIdToken(idToken: String) {
        viewModelScope.launch { GoogleSignInCredentialCoroutine(this@LoginViewModel, idToken).run() }
    }

    fun onFacebookAccessToken(token: AccessToken) {
        viewModelScope.launch { FacebookAccessTokenCoroutine(this@LoginViewModel, token).run() }
    }

    // What the sign-in launcher reports: a provider token is signed in with, a finished Apple flow
    // completes the sign-in, a sent SMS code opens its confirmation, and a cancel or error stops
    // the loader.
    // The phone-code route reports a verified code back to the login screen, with the merge
    // message of the signed-in account, if any.
    fun onPhoneCodeVerified(mergeError: String?) {
        viewModelScope.launch { PhoneCodeConfirmedCoroutine(this@LoginViewModel, mergeError).run() }
    }

    fun onSignInResult(result: SignInResult) {
        when (result) {
            is SignInResult.Success.Google -> onGoogleIdToken(result.idToken)

            is SignInResult.Success.Facebook -> onFacebookAccessToken(result.accessToken)

            is SignInResult.PhoneCodeSent -> {
                // Hidden before the confirmation effect, so the loader does not stay on over the
                // code screen.
                loadingState.hide()
                postSideEffect(LoginEffect.ShowPhoneCodeConfirmation(result.phoneNumber, result.verificationId, result.token))
            }

            is SignInResult.Success.Linked.Completed -> handleAppleSignIn(result.linkedToAnonymous)

            is SignInResult.Success.Linked.NeedsAnonymousMerge -> {
                // The Apple-link flag is cleared before the collision flow starts.
                savedStateHandle[APPLE_LINK_ATTEMPT_IN_PROGRESS_KEY] = false
                viewModelScope.launch {
                    AppleAnonymousMergeCoroutine(this@LoginViewModel, result.collision, result.anonymousUser).run()
                }
            }

            SignInResult.Canceled -> loadingState.hide()

            is SignInResult.Error -> {
                Timber.e(result.throwable, "Error during oauth sign-in")
                loadingState.hide()
                postSideEffect(LoginEffect.ShowError(AuthErrorMapper.toErrorText(0, result.throwable)))
            }
        }
    }

    // The field marked as changed, with the validator's error (null when valid or unvalidated).
    private fun validated(field: TextField): TextField {
        val result = field.validator?.resolve(field.value)
        return field.copy(wasChanged = true, error = result?.takeIf { !it.isValid }?.errorMessage)
    }

    // updateTextField throws for any key other than the six used in the initial state. A new form
    // field needs both a case here and a selector in init.
    companion object {
        internal const val APPLE_LINK_ATTEMPT_IN_PROGRESS_KEY = "APPLE_LINK_ATTEMPT_IN_PROGRESS"
        internal const val PROVIDER_IN_FLIGHT_KEY = "PROVIDER_IN_FLIGHT"

        // Puts the field into the form slot that matches its key.
        @JvmStatic
        fun updateTextField(state: LoginScreenState, field: TextField): LoginScreenState =
            when (field.key) {
                "SIGN_UP_NAME" -> state.copy(signUpState = state.signUpState.copy(name = field))
                "SIGN_IN_EMAIL" -> state.copy(signInState = state.signInState.copy(email = field))
                "SIGN_IN_PHONE" -> state.copy(signInState = state.signInState.copy(phone = field))
                "SIGN_UP_EMAIL" -> state.copy(signUpState = state.signUpState.copy(email = field))
                "SIGN_UP_PASSWORD" -> state.copy(signUpState = state.signUpState.copy(password = field))
                "SIGN_IN_PASSWORD" -> state.copy(signInState = state.signInState.copy(password = field))
                else -> throw IllegalStateException("Unknown textField.key = ${field.key}")
            }
    }
}
