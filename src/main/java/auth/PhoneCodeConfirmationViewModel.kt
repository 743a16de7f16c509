/*
 * Drives the phone-code confirmation screen. It reads the phone number, verification id, action
 * and optional resend token from saved state, then watches the entered code and verifies it once
 * it reaches six characters. Verification takes one of three paths, chosen by the action. Success
 * posts a CodeVerified side effect, while failure sets an error flag or posts ShowError. A
 * separate coroutine counts down the resend timer, and both coroutines live in viewModelScope.
 */
package auth

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.errors.AuthErrorMapper
import app.auth.errors.UiTextException
import app.brarivel.R
import auth.migration.AnonymousUserMigrator
import auth.migration.FirebaseFunctionCaller
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import viewmodel.LoadingIndicatorState
import viewmodel.StateViewModel
import glide.Text
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import phone.country.PhoneFormatter
import t60.a_2
import util.collectIn
import util.observeChanges

class PhoneCodeConfirmationViewModel(
    savedStateHandle: SavedStateHandle,
    private val firebaseAuth: FirebaseAuth,
    private val authRepository: FirebaseFunctionCaller,
    private val analyticsTracker: PhoneFormatter,
    private val signInRepository: AnonymousUserMigrator,
) : StateViewModel<PhoneCodeConfirmationState, PhoneCodeConfirmationEvent>(PhoneCodeConfirmationState()) {

    @JvmField internal val eventChannel = LoadingIndicatorState()
    /**
     * The !! makes construction throw if phoneNumber, verificationId or phoneCodeAction is
     * missing, and valueOf also throws for a name that matches no PhoneVerificationAction.
     */
    private val phoneNumber = savedStateHandle.get<String>("phoneNumber")!!
    @JvmField internal var verificationId = savedStateHandle.get<String>("verificationId")!!
    private val phoneCodeAction = PhoneVerificationAction.valueOf(savedStateHandle.get<String>("phoneCodeAction")!!)
    /**
     * Unlike the other arguments, resendToken is allowed to be null.
     */
    private var resendToken = savedStateHandle.get<PhoneAuthProvider.ForceResendingToken>("token")

    init {
        updateState { copy(formattedPhoneNumber = phoneNumber) }

        // Verify automatically once the full code has been entered
        snapshotFlow { state.value.code }
            .observeChanges()
            .onEach { code ->
                if (code.text.length == 6) {
                    // The credential is built from the current value of verificationId, which is a
                    // var and can be reassigned.
                    val credential = PhoneAuthProvider.getCredential(verificationId, code.text)
                    verifyCode(credential)
                }
            }
            .collectIn(viewModelScope)

        // Resend countdown, updated once per second
        viewModelScope.launch {
            // t runs from 0 to 59, so the timer shows 60 down to 1, one second apart, and is
            // cleared about 60 seconds after init.
            repeat(60) { t ->
                updateState { copy(timer = (60 - t).formatTime()) }
                delay(1000L)
            }
            updateState { copy(timer = null) }
        }
    }

    private fun verifyCode(phoneAuthCredential: PhoneAuthCredential) {
        viewModelScope.launch {
            try {
                when (phoneCodeAction) {
                    PhoneVerificationAction.Link -> {
                        // With no current user, the ?. chain skips the reauthentication, and
                        // CodeVerified is still posted.
                        firebaseAuth.currentUser?.reauthenticate(phoneAuthCredential)?.await()
                        postSideEffect(PhoneCodeConfirmationEvent.CodeVerified(null))
                    }

                    PhoneVerificationAction.AuthenticatedSignIn -> {
                        val user = firebaseAuth.currentUser
                        if (user != null) {
                            val userId = user.s()
                            val email = user.b0()
                            // An account with a non-empty email has its phone number updated,
                            // while one without an email gets the credential linked.
                            if (!email.isNullOrEmpty()) {
                                user.updatePhoneNumber(phoneAuthCredential).await()
                            } else {
                                user.linkWithCredential(phoneAuthCredential).await()
                            }
                            // callFunction runs only after the update or link has completed,
                            // because both are awaited.
                            authRepository.callFunction(userId)
                            postSideEffect(PhoneCodeConfirmationEvent.CodeVerified(null))
                        }
                    }

                    PhoneVerificationAction.SignIn -> {
                        // getOrThrow rethrows a failed Result, so the catch blocks below handle
                        // migration failures too.
                        val result = signInRepository.migrateCredential(phoneAuthCredential).getOrThrow()
                        postSideEffect(PhoneCodeConfirmationEvent.CodeVerified(result.payload))
                    }
                }
            } catch (_: FirebaseAuthInvalidCredentialsException) {
                // An invalid code sets isError rather than posting a side effect.
                updateState { copy(isError = true) }
            } catch (_: FirebaseAuthUserCollisionException) {
                postSideEffect(PhoneCodeConfirmationEvent.ShowError(Text.ShareText(R.string.login_phone_error_taken)))
            } catch (e: UiTextException) {
                postSideEffect(PhoneCodeConfirmationEvent.ShowError(e.text))
            } catch (e: Exception) {
                a_2.a.d(e, "Phone code verification failed, action=$phoneCodeAction")
                postSideEffect(PhoneCodeConfirmationEvent.ShowError(AuthErrorMapper.toErrorText(0, e)))
            } finally {
                // Runs in every outcome, including when no branch posts anything.
                eventChannel.hide()
            }
        }
    }
}
