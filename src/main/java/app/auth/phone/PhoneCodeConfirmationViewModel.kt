/*
 * Drives the SMS code screen by turning a PhoneAuthCredential into one of three outcomes, chosen
 * by the action stored in the saved state: attaching the phone to the signed-in account,
 * reauthenticating that account, or signing in. Construction reads the navigation arguments, seeds
 * state with the raw number and formats it asynchronously. A snapshot flow clears any code error
 * whenever the entered text changes and verifies a complete six-character code; a resend restarts
 * the countdown. verifyCode reports results through side effects, except for a
 * rejected code, which is stored in state as a field error.
 */
package app.auth.phone

import android.app.Activity
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import account.screen.SignInResult
import app.auth.errors.AuthAction
import app.auth.errors.FirebaseErrorMapper
import app.auth.errors.UiTextException
import app.common.dialogs.AlertDialogs
import auth.login.LoginType
import app.auth.failure.LoginFailureContext
import app.auth.failure.LoginFailureReporter
import app.auth.usecase.AccountDataMigrator
import app.auth.usecase.SignInWithCredentialUseCase
import viewmodel.BaseViewModel
import viewmodel.LoadingController
import app.country.PhoneNumberFormatter
import app.brarivel.R
import app.brarivel.data.model.AuthProvider
import app.brarivel.navigation.UiText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class PhoneCodeConfirmationViewModel(
    savedStateHandle: SavedStateHandle,
    private val firebaseAuth: FirebaseAuth,
    private val codeVerifier: AccountDataMigrator,
    private val eventLogger: PhoneNumberFormatter,
    private val signInUseCase: SignInWithCredentialUseCase,
    private val errorReporter: LoginFailureReporter,
) : BaseViewModel<PhoneCodeConfirmationState, CodeVerificationResult>(PhoneCodeConfirmationState()) {

    val loader = LoadingController()
    /**
     * phoneNumber, verificationId and phoneCodeAction must be present in the saved state, because
     * a missing key throws a NullPointerException at construction.
     */
    private val phoneNumber = savedStateHandle.get<String>("phoneNumber")!!
    private var verificationId = savedStateHandle.get<String>("verificationId")!!
    /**
     * valueOf throws IllegalArgumentException if the stored string is not exactly the name of an
     * AccountAction constant.
     */
    private val phoneCodeAction = AccountAction.valueOf(savedStateHandle.get<String>("phoneCodeAction")!!)
    /**
     * The resend token is optional and stays null when the saved state has no "token" entry.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = savedStateHandle.get<PhoneAuthProvider.ForceResendingToken>("token")
    /** The running resend countdown; a newly sent code restarts it. */
    private var resendTimer: Job? = null

    init {
        updateState { copy(phoneNumber = phoneNumber) }
        // A complete six-character code is verified at once. Any edit to the code text resets
        // codeError to null, so an error set by a failed verification stays visible only until
        // the user types again.
        snapshotFlow { value.codeTextState.text.toString() }
            .distinctUntilChanged()
            .onEach { code ->
                if (code.length == 6) {
                    loader.show()
                    verifyCode(PhoneAuthProvider.getCredential(verificationId, code))
                }
                updateState { copy(codeError = null) }
            }
            .launchIn(viewModelScope)
        // Formatting runs in its own coroutine, so the raw number shows until format returns.
        viewModelScope.launch {
            val formatted = eventLogger.formatNumber(phoneNumber)
            updateState { copy(phoneNumber = formatted) }
        }
        startResendTimer()
    }

    private fun startResendTimer() {
        resendTimer?.cancel()
        resendTimer = viewModelScope.launch { runResendTimer() }
    }

    /** Asks the screen to send a new code to the same number with the resend token. */
    fun resendCode() {
        val token = resendToken ?: return
        loader.show()
        postSideEffect(CodeVerificationResult.ResendCode(phoneNumber, token))
    }

    /** The result of a resend: a new code restarts the countdown, a failure is shown. */
    fun onSignInResult(result: SignInResult, activity: Activity, alertDialogs: AlertDialogs) {
        loader.hide()
        when (result) {
            is SignInResult.PhoneCodeSent -> {
                verificationId = result.verificationId
                resendToken = result.token
                startResendTimer()
            }
            is SignInResult.Error ->
                alertDialogs.showMessage(activity, FirebaseErrorMapper.toErrorResult(0, result.throwable).asString(activity))
            else -> Unit
        }
    }

    fun verifyCode(credential: PhoneAuthCredential) {
        viewModelScope.launch {
            try {
                when (phoneCodeAction) {
                    AccountAction.ADD -> {
                        val currentUser = firebaseAuth.currentUser ?: return@launch
                        // The identifier is read before the phone is linked or updated and is
                        // passed to migrate only after that call succeeds. A Firebase failure
                        // therefore skips both the migration and the success side effect.
                        val identifier = currentUser.email
                        // Link the phone when the account has none yet, otherwise replace the existing one
                        if (currentUser.phoneNumber.isNullOrEmpty()) {
                            currentUser.linkWithCredential(credential).await()
                        } else {
                            currentUser.updatePhoneNumber(credential).await()
                        }
                        codeVerifier.callFunction(identifier)
                        postSideEffect(CodeVerificationResult.CodeVerified(null))
                    }
                    AccountAction.RECONFIRM -> {
                        firebaseAuth.currentUser?.reauthenticate(credential)?.await()
                        postSideEffect(CodeVerificationResult.CodeVerified(null))
                    }
                    AccountAction.AUTHENTICATE -> {
                        // getOrThrow turns a failed Result into an exception, so it goes through
                        // the same catch clauses below. Only this branch passes a user to
                        // CodeVerified.
                        val result = signInUseCase.signInAndMerge(credential).getOrThrow()
                        postSideEffect(CodeVerificationResult.CodeVerified(result.token))
                    }
                }
            } catch (e: FirebaseAuthInvalidCredentialsException) {
                // Catch order matters here, because the generic Exception clause below would
                // otherwise absorb these Firebase types. A rejected code is stored in state rather
                // than sent as a one-off side effect, so it persists until the text changes.
                updateState { copy(codeError = UiText.EmojiIcon(R.string.login_phone_error_code)) }
            } catch (e: FirebaseAuthUserCollisionException) {
                postSideEffect(CodeVerificationResult.ShowError(UiText.EmojiIcon(R.string.login_phone_error_taken)))
            } catch (e: UiTextException) {
                // Failures are reported only during sign-in. For ADD and RECONFIRM, a
                // UiTextException is shown using its own text without being reported.
                if (phoneCodeAction == AccountAction.AUTHENTICATE) {
                    errorReporter.report(
                        e,
                        LoginFailureContext(
                            AuthProvider.PHONE_NUMBER,
                            AuthAction.SIGN_IN_WITH_CREDENTIAL,
                            LoginType.SIGN_IN,
                            null,
                            null,
                        ),
                    )
                }
                postSideEffect(CodeVerificationResult.ShowError(e.text))
            } catch (e: Exception) {
                if (phoneCodeAction == AccountAction.AUTHENTICATE) {
                    errorReporter.report(
                        e,
                        LoginFailureContext(
                            AuthProvider.PHONE_NUMBER,
                            AuthAction.SIGN_IN_WITH_CREDENTIAL,
                            LoginType.SIGN_IN,
                            null,
                            null,
                        ),
                    )
                } else {
                    // Failures outside sign-in are only logged at debug level and are not sent to
                    // the failure reporter.
                    Timber.d(e, "Phone code verification failed, action=$phoneCodeAction")
                }
                // Any other exception is converted to displayable error text by
                // FirebaseErrorMapper before being posted.
                val error = FirebaseErrorMapper.toErrorResult(0, e)
                postSideEffect(CodeVerificationResult.ShowError(error))
            } finally {
                // This runs after success, after every caught failure, and after the early return
                // taken when no user is signed in.
                loader.hide()
            }
        }
    }
}
