/*
 * Drives the SMS code screen by turning a PhoneAuthCredential into one of three outcomes, chosen
 * by the action stored in the saved state: attaching the phone to the signed-in account,
 * reauthenticating that account, or signing in. Construction reads the navigation arguments, seeds
 * state with the raw number and formats it asynchronously. A snapshot flow clears any code error
 * whenever the entered text changes. verifyCode reports results through side effects, except for a
 * rejected code, which is stored in state as a field error.
 */
package app.auth.phone

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AuthFlowType
import app.auth.errors.FirebaseErrorMapper
import app.auth.errors.LoginException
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

    private val jobs = LoadingController()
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

    init {
        updateState { state -> state.copy(phoneNumber = phoneNumber) }
        // Any edit to the code text resets codeError to null, so an error set by a failed
        // verification stays visible only until the user types again.
        snapshotFlow { state.value.code.text }
            .distinctUntilChanged()
            .onEach { updateState { state -> state.copy(codeError = null) } }
            .launchIn(viewModelScope)
        // Formatting runs in its own coroutine, so formattedPhoneNumber keeps its default value
        // until format returns.
        viewModelScope.launch {
            val formatted = eventLogger.format(phoneNumber)
            updateState { state -> state.copy(formattedPhoneNumber = formatted) }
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
                        val identifier = currentUser.x()
                        // Link the phone when the account has none yet, otherwise replace the existing one
                        if (currentUser.d0().isNullOrEmpty()) {
                            currentUser.linkWithCredential(credential).await()
                        } else {
                            currentUser.updatePhoneNumber(credential).await()
                        }
                        codeVerifier.migrate(identifier)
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
                        val result = signInUseCase(credential).getOrThrow()
                        postSideEffect(CodeVerificationResult.CodeVerified(result.user))
                    }
                }
            } catch (e: FirebaseAuthInvalidCredentialsException) {
                // Catch order matters here, because the generic Exception clause below would
                // otherwise absorb these Firebase types. A rejected code is stored in state rather
                // than sent as a one-off side effect, so it persists until the text changes.
                updateState { state -> state.copy(codeError = R.string.login_phone_error_code) }
            } catch (e: FirebaseAuthUserCollisionException) {
                postSideEffect(CodeVerificationResult.ShowError(UiText.Resource(R.string.login_phone_error_taken)))
            } catch (e: LoginException) {
                // Failures are reported only during sign-in. For ADD and RECONFIRM, a
                // LoginException is shown using its own uiText without being reported.
                if (phoneCodeAction == AccountAction.AUTHENTICATE) {
                    errorReporter.report(
                        e,
                        LoginFailureContext(
                            AuthProvider.PHONE_NUMBER,
                            LoginType.SIGN_IN_WITH_CREDENTIAL,
                            AuthFlowType.SIGN_IN,
                            null,
                            null,
                        ),
                    )
                }
                postSideEffect(CodeVerificationResult.ShowError(e.uiText))
            } catch (e: Exception) {
                if (phoneCodeAction == AccountAction.AUTHENTICATE) {
                    errorReporter.report(
                        e,
                        LoginFailureContext(
                            AuthProvider.PHONE_NUMBER,
                            LoginType.SIGN_IN_WITH_CREDENTIAL,
                            AuthFlowType.SIGN_IN,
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
                jobs.hide()
            }
        }
    }
}
