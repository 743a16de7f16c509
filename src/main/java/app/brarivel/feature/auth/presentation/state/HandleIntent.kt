/*
 * Turns each auth-screen intent into an Orbit container intent that updates state through reducer
 * functions and posts side effects to the screen. Email, Google and Facebook flows set the
 * scenario to Authorizing, call an interactor, and pass a non-null result to handleAuthorized.
 * handleAuthorized records the account, then retries the business subscription call until it
 * succeeds before reporting the outcome. The phone flow starts in verifyPhoneNumber, whose
 * Firebase callbacks re-enter the container through host.intent. onCodeSent stores the
 * verification id, and submitting the code builds a credential for authorizeWithPhoneCredential,
 * which returns to data entry on any failure. The switch intents rebuild the scenario while
 * carrying over the email, password, name or phone number the user already entered.
 */
package app.brarivel.feature.auth.presentation.state

import android.app.Activity
import android.content.res.Resources
import app.brarivel.R
import app.brarivel.common.awaitWithTimeout
import app.brarivel.common.backoff.gentle
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.AuthProvider
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.SubscriptionsRepository
import app.brarivel.feature.auth.interactor.GetUser
import app.brarivel.feature.auth.interactor.SignInWithCredential
import app.brarivel.feature.auth.interactor.SignInWithEmail
import app.brarivel.feature.auth.interactor.SignInWithFacebook
import app.brarivel.feature.auth.interactor.SignInWithGoogle
import app.brarivel.feature.auth.interactor.SignUpWithEmailAndPassword
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import app.brarivel.feature.auth.presentation.state.scenario.Scenario
import app.brarivel.feature.country.GetCountryCode
import app.brarivel.feature.country.GetCountryPhoneCode
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.work.EnqueueSubscriptionDataUpdate
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Holds only injected collaborators and has no mutable state of its own. All screen state lives in
 * the container passed to invoke, so one instance can serve any number of intents.
 */
internal class HandleIntent @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val firebaseFunctions: FirebaseFunctions,
    private val storageDataSource: StorageDataSource,
    private val metricsRepository: MetricsRepository,
    private val signInWithGoogle: SignInWithGoogle,
    private val signInWithFacebook: SignInWithFacebook,
    private val signUpWithEmailAndPassword: SignUpWithEmailAndPassword,
    private val signInWithEmail: SignInWithEmail,
    private val signInWithCredential: SignInWithCredential,
    private val getUser: GetUser,
    private val firebaseAuth: FirebaseAuth,
    private val resources: Resources,
    private val getCountryCode: GetCountryCode,
    private val getCountryPhoneCode: GetCountryPhoneCode,
    private val enqueueSubscriptionDataUpdate: EnqueueSubscriptionDataUpdate
) {

    /**
     * Each call launches one container intent, and every branch reads state when that intent runs,
     * not when invoke is called.
     */
    operator fun invoke(host: ContainerHost<State, SideEffect>, intent: Intent) {
        host.intent(transformer = {
            when (intent) {
                Reset -> reset()
                SwitchToSignInWithEmail -> switchToSignInWithEmail()
                SwitchToSignUpWithEmail -> switchToSignUpWithEmail()
                SwitchToSignInWithPhoneNumber -> switchToSignInWithPhoneNumber()
                SwitchToSignUpWithPhoneNumber -> switchToSignUpWithPhoneNumber()
                // Google sign-in goes ahead only from an email scenario. In any other scenario the
                // intent returns with no state change. Both sign-in and sign-up are marked
                // Authorizing before the interactor call.
                SignInWithGoogleRequested -> {
                    val scenario = state.scenario as? AuthWithEmail
                    when (scenario) {
                        is AuthWithEmail.SignIn -> reduce { signInScenarioReducer(scenario, Authorizing) }
                        is AuthWithEmail.SignUp -> reduce { signUpScenarioReducer(scenario, Authorizing) }
                        else -> return@intent
                    }

                    // The interactor's non-null result is the AuthProvider passed on. On null
                    // nothing further happens here.
                    signInWithGoogle.invoke()?.let {
                        handleAuthorized(it)
                    }
                }
                // Follows the same rules as the Google branch: it needs an email scenario, and
                // only a non-null result is forwarded.
                SignInWithFacebookRequested -> {
                    val scenario = state.scenario as? AuthWithEmail
                    when (scenario) {
                        is AuthWithEmail.SignIn -> reduce { signInScenarioReducer(scenario, Authorizing) }
                        is AuthWithEmail.SignUp -> reduce { signUpScenarioReducer(scenario, Authorizing) }
                        else -> return@intent
                    }

                    signInWithFacebook.invoke()?.let {
                        handleAuthorized(it)
                    }
                }
                is SignUpWithEmailRequested -> {
                    // Sign-up with email is accepted only while the scenario is
                    // AuthWithEmail.SignUp. Any other state ignores the intent.
                    val scenario = state.scenario as? AuthWithEmail.SignUp
                    if (scenario == null) return@intent
                    reduce { signUpScenarioReducer(scenario, Authorizing) }

                    signUpWithEmailAndPassword.invoke(intent.name, intent.email, intent.password)?.let {
                        handleAuthorized(it)
                    }
                }
                is SignInWithEmailRequested -> {
                    // Sign-in with email likewise needs AuthWithEmail.SignIn.
                    val scenario = state.scenario as? AuthWithEmail.SignIn
                    if (scenario == null) return@intent
                    reduce { signInScenarioReducer(scenario, Authorizing) }

                    signInWithEmail.invoke(intent.email, intent.password)?.let {
                        handleAuthorized(it)
                    }
                }
                is SignInWithPhoneNumberRequested -> {
                    // If the state is already a phone scenario in ToAuthorizing, it is turned back
                    // into its checking-phone-number form for the name check. Otherwise the
                    // intent's scenario is used. Verification itself always receives
                    // intent.scenario.
                    val cancelScenario =
                        (state.scenario as? AuthWithPhoneNumber.ToAuthorizing)?.toCheckingPhoneNumber() ?: intent.scenario
                    // A sign-up whose name is blank, e.g. "" or "  ", only asks the screen to
                    // focus the name field, and no verification starts.
                    if (cancelScenario is AuthWithPhoneNumber.SignUp && cancelScenario.name.isBlank()) {
                        postSideEffect(SideEffect.RequestFocusToNameField)
                        return@intent
                    }
                    verifyPhoneNumber(host, intent.scenario, intent.phoneNumber)
                }
                is SubmitSMSCodeRequested -> {
                    // Only a ToCheckingCode scenario holds the verificationId stored by
                    // onCodeSent. The credential pairs that id with the typed code.
                    val scenario = state.scenario as? ToCheckingCode
                    if (scenario == null) return@intent
                    reduce { submitSMSCodeReducer(scenario, intent.code) }
                    authorizeWithPhoneCredential(
                        checkingCodeToAuthorizing(scenario),
                        PhoneAuthProvider.getCredential(scenario.verificationId, intent.code)
                    )
                }
                is ForceResendVerificationCodeRequested ->
                    verifyPhoneNumber(host, intent.scenario, intent.phoneNumber, intent.scenario.forceResendingToken)
            }
        })
    }

    /**
     * Sets the authorizing status, signs in with the credential and, on any failure, posts an
     * error and goes back to data entry. The trace is stopped in finally on every path, including
     * early returns and cancellation.
     */
    private suspend fun SimpleSyntax<State, SideEffect>.authorizeWithPhoneCredential(
        scenario: AuthWithPhoneNumber.ToAuthorizing,
        credential: PhoneAuthCredential
    ) {
        // require throws IllegalArgumentException if the current scenario is not ToMainDataEntry.
        // That exception would escape the intent after the error side effect was already posted.
        suspend fun SimpleSyntax<State, SideEffect>.returnToMainDataEntry() {
            val currentScenario = state.scenario
            require(currentScenario is AuthWithPhoneNumber.ToMainDataEntry)
            reduce {
                state.copy(
                    scenario = currentScenario.toMainDataEntry()
                )
            }
        }

        reduce { authorizeWithPhoneCredentialReducer(scenario) }
        // every failure here is reported as a phone number error
        val phoneNumberError = resources.getString(R.string.auth_phone_error)
        val firebaseTrace = Trace.create("auth_phoneNumber_authorize")
        firebaseTrace.start()
        try {
            val result: AuthResult? = try {
                signInWithCredential.invoke(credential)
            } catch (throwable: Exception) {
                // Only the invalid-verification-code error gets the wrong-code message. Every
                // other exception falls back to the generic phone error, and the original is kept
                // as the cause in both cases.
                val exception = if (throwable is FirebaseAuthInvalidCredentialsException && throwable.errorCode == "ERROR_INVALID_VERIFICATION_CODE") {
                    Exception(resources.getString(R.string.auth_phone_code_error_wrong_code), throwable)
                } else {
                    null
                }
                val exceptionOrDefault = exception ?: Exception(phoneNumberError, throwable)
                handleError(exceptionOrDefault)
                returnToMainDataEntry()
                return
            }

            // A null result or a result without a user is treated like a thrown failure.
            if (result == null) {
                handleError(Exception(phoneNumberError))
                returnToMainDataEntry()
                return
            }

            val authUser: FirebaseUser? = result.user
            if (authUser == null) {
                handleError(Exception(phoneNumberError))
                returnToMainDataEntry()
                return
            }

            // Only a sign-up with a non-blank name updates the display name. awaitWithTimeout is
            // awaited before handleAuthorized runs.
            val signUpScenario = scenario as? AuthWithPhoneNumber.SignUp
            val name = signUpScenario?.name
            if (name != null && name.isNotBlank()) {
                authUser.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build()).awaitWithTimeout()
            }
            handleAuthorized(authProvider = AuthProvider.PHONE_NUMBER)
        } finally {
            firebaseTrace.stop()
        }
    }

    private suspend fun SimpleSyntax<State, SideEffect>.verifyPhoneNumber(
        host: ContainerHost<State, SideEffect>,
        scenario: AuthWithPhoneNumber.ToCheckingPhoneNumber,
        phoneNumber: PhoneNumber,
        forceResendingToken: PhoneAuthProvider.ForceResendingToken? = null
    ) {
        // Blank digits post an error without changing state or contacting Firebase.
        if (phoneNumber.otherDigits.isBlank()) {
            handleError(Exception(resources.getString(R.string.auth_phone_error_phone_not_entered)))
            return
        }
        // The state changes before the trace and the request start, so the screen reflects the
        // pending verification first.
        reduce { verifyPhoneNumberReducer(scenario) }
        val phoneNumberVerificationTrace = Trace.create("auth_phoneNumber_verifyPhoneNumber")
        phoneNumberVerificationTrace.putAttribute("forceResendingTokenExist", (forceResendingToken != null).toString())
        phoneNumberVerificationTrace.start()
        // Firebase calls these callbacks outside this coroutine, so each one starts a new
        // container intent on host to read or change state. Each callback also stops the trace.
        val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                phoneNumberVerificationTrace.stop()
                host.intent {
                    // Auto-completed verification is used only if the scenario is still
                    // ToAuthorizing when the new intent runs. Otherwise it is dropped.
                    val authorizing = state.scenario as? AuthWithPhoneNumber.ToAuthorizing ?: return@intent
                    authorizeWithPhoneCredential(authorizing, credential)
                }
            }

            override fun onVerificationFailed(exception: FirebaseException) {
                phoneNumberVerificationTrace.stop()
                host.intent { handleError(exception) }
            }

            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                phoneNumberVerificationTrace.stop()
                host.intent { reduce { codeSentReducer(verificationId, token) } }
            }
        }
        // The activity comes from getActivity, so building the options suspends until the screen
        // supplies one.
        val options = PhoneAuthOptions.newBuilder(firebaseAuth)
            .setPhoneNumber(phoneNumber.fullNumber)       // Phone number to verify
            .setTimeout(0L, TimeUnit.SECONDS)
            .setActivity(getActivity())                 // Activity (for callback binding)
            .setCallbacks(callbacks).apply {
                // The token is present only for a resend. A first request passes null and sets
                // nothing.
                forceResendingToken?.let {
                    setForceResendingToken(it)
                }
            }.build()
        // Returns once the request is started. Results arrive later through the callbacks above.
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    // Asks the screen for its activity and waits for the first answer
    private suspend fun SimpleSyntax<State, SideEffect>.getActivity(): Activity = callbackFlow {
        // The screen answers by invoking the lambda. first() returns that first activity and
        // cancels the flow, which ends awaitClose. If the screen never answers, this suspends and
        // verification never starts.
        postSideEffect(SideEffect.RequestActivity { activity -> trySend(activity) })
        awaitClose()
    }.first()

    /**
     * Reset always lands on phone sign-up, carrying over any name and phone number from the
     * current scenario.
     */
    private suspend fun SimpleSyntax<State, SideEffect>.reset() {
        switchToSignUpWithPhoneNumber()
    }

    private suspend fun SimpleSyntax<State, SideEffect>.switchToSignInWithEmail() {
        val scenario = state.scenario

        // Starts from the default sign-in and copies email and password only from a scenario that
        // has them.
        var signInWithEmail = AuthWithEmail.SignIn.default
        if (scenario is Scenario.HasEmailAndPassword) {
            signInWithEmail = signInWithEmail.copy(email = scenario.email, password = scenario.password)
        }

        reduce { switchToSignInWithEmailReducer(signInWithEmail) }
    }

    private suspend fun SimpleSyntax<State, SideEffect>.switchToSignInWithPhoneNumber() {
        val scenario = state.scenario

        // The country ISO and dial prefix come from the country lookups. If the current scenario
        // is already a phone one, its whole phone number replaces them.
        val initialEntry = AuthWithPhoneNumber.SignIn.createInitial()
        val phoneNumber = initialEntry.phoneNumber.copy(
            countryIso = getCountryCode(),
            prefix = getCountryPhoneCode()
        )

        var signInWithPhoneNumber = initialEntry.copy(phoneNumber = phoneNumber)
        if (scenario is AuthWithPhoneNumber) {
            signInWithPhoneNumber = signInWithPhoneNumber.copy(phoneNumber = scenario.phoneNumber)
        }

        reduce { switchToSignInWithPhoneNumberReducer(signInWithPhoneNumber) }
    }

    private suspend fun SimpleSyntax<State, SideEffect>.switchToSignUpWithEmail() {
        val scenario = state.scenario

        // Email and password are copied first and the name second, so a scenario that is both
        // HasEmailAndPassword and HasName keeps all three.
        var signUpWithEmail = AuthWithEmail.SignUp.default
        if (scenario is Scenario.HasEmailAndPassword) {
            signUpWithEmail = signUpWithEmail.copy(email = scenario.email, password = scenario.password)
        }
        if (scenario is Scenario.HasName) {
            signUpWithEmail = signUpWithEmail.copy(name = scenario.name)
        }

        reduce { switchToSignUpWithEmailReducer(signUpWithEmail) }

        // Focus is requested after the reduce, so the name field already exists when the screen
        // handles it.
        if (scenario is Scenario.Onboarding) {
            postSideEffect(SideEffect.RequestFocusToNameField)
        }
    }

    private suspend fun SimpleSyntax<State, SideEffect>.switchToSignUpWithPhoneNumber() {
        val scenario = state.scenario

        // Built in the same order as phone sign-in: name, then looked-up country, then an existing
        // phone number overriding the lookup.
        var signUpWithPhoneNumber = AuthWithPhoneNumber.SignUp.createInitial()
        if (scenario is Scenario.HasName) {
            signUpWithPhoneNumber = signUpWithPhoneNumber.copy(name = scenario.name)
        }

        val phoneNumber = signUpWithPhoneNumber.phoneNumber.copy(
            countryIso = getCountryCode(),
            prefix = getCountryPhoneCode()
        )
        signUpWithPhoneNumber = signUpWithPhoneNumber.copy(phoneNumber = phoneNumber)
        if (scenario is AuthWithPhoneNumber) {
            signUpWithPhoneNumber = signUpWithPhoneNumber.copy(phoneNumber = scenario.phoneNumber)
        }

        reduce { switchToSignUpWithPhoneNumberReducer(signUpWithPhoneNumber) }

        if (scenario is Scenario.Onboarding) {
            postSideEffect(SideEffect.RequestFocusToNameField)
        }
    }

    /**
     * The account flag and the completion event are recorded before the subscription call, so they
     * are kept even while the retry loop below keeps failing.
     */
    private suspend fun SimpleSyntax<State, SideEffect>.handleAuthorized(authProvider: AuthProvider) {
        storageDataSource.saveHasAccount(true)
        metricsRepository.trackEvent(AmplitudeEvent.SignUpCompleted(authProvider))
        val backoffStrategy = gentle
        // Clears the backoff's retry state so this loop starts from its first retry.
        backoffStrategy.reset()
        // retries with backoff until the business subscription is processed
        while (true) {
            // A cancelled coroutine ends the loop with an exception instead of retrying forever.
            if (!coroutineContext.isActive) throw IllegalStateException("This place should not be reached")
            val businessSubscription = try {
                // Any exception is logged and followed by newRetry, and the loop has no retry
                // limit. Success enqueues the subscription data update, then posts either the
                // email-verification or the authorized side effect.
                firebaseFunctions.businessSubscription.process()
            } catch (exception: Exception) {
                Timber.e(Exception("Can't get onboarding event", exception))
                backoffStrategy.newRetry()
                continue
            }
            enqueueSubscriptionDataUpdate()
            if (businessSubscription.needsEmailVerification) {
                postSideEffect(SideEffect.ShowEmailVerification)
            } else {
                postSideEffect(SideEffect.Authorized)
            }
            return
        }
    }

    /**
     * Logs the exception and hands it to the screen as an Error side effect. State is left as is,
     * so callers restore it themselves when needed.
     */
    private suspend fun SimpleSyntax<State, SideEffect>.handleError(e: Exception) {
        Timber.e(e)
        postSideEffect(sideEffect = SideEffect.Error(e))
    }
}
