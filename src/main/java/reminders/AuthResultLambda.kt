/*
 * Groups handlers chosen by kind: a reminders time picker, serializer descriptor setup, section
 * state, response cleanup, reauthentication after a sign-in result, and resetting an email edit
 * field. The reauthentication branch turns each SignInResult into a provider credential and, while
 * a user is signed in, launches reauthenticate in the view model's scope. Errors and results that
 * should not occur go to handleError. A sent phone code stores its resend token, starts the code
 * timer and emits a confirmation event. Every branch except the last returns Unit.
 */
package reminders

import app.account.AccountEditState
import account.AccountEditStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.TextField
import clock.TimeOfDay
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import descriptors.DescriptorBuilder
import kotlinx.coroutines.launch
import logging.AppLogger
import okhttp3.ResponseBody
import sections.SectionStateHolder
import serializers.SingletonSerializer
import settings.RemindersFragment
import signin.AccountAuthViewModel
import signin.AuthEvent
import app.brarivel.auth.SignInResult
import validation.EmailValidator

class AuthResultLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Only the activity is kept, because the kind 0 time picker needs it.
     */
    constructor(fragment: RemindersFragment, activity: FragmentActivity) : this(activity, 0)

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val initialTime = it as TimeOfDay
                RemindersFragment.showTimePicker(captured as FragmentActivity, "remindersMeditationTime", initialTime)
                Unit
            }
            1 -> {
                val builder = it as DescriptorBuilder
                // The serializer is only cast; the builder's annotations are cleared whatever they
                // held before.
                captured as SingletonSerializer
                builder.annotations = emptyList()
                Unit
            }
            2 -> {
                it as SectionStateHolder
                // Returns the captured holder and ignores the incoming one.
                captured as SectionStateHolder
            }
            3 -> {
                it as Throwable
                (captured as ResponseBody?)?.close()
                Unit
            }
            4 -> {
                it as SignInResult
                val authResult = captured as AccountAuthViewModel
                when (it) {
                    is SignInResult.SocialSignIn.Google -> {
                        // The Google ID token becomes the credential, with null passed as the
                        // second argument.
                        val credential = GoogleAuthProvider.getCredential(it.idToken, null)
                        val user = authResult.authRepository.firebaseAuth.currentUser
                        // With no current user, nothing is launched and the sign-in result is
                        // dropped without a message.
                        if (user != null) {
                            authResult.viewModelScope.launch { authResult.reauthenticate(user, credential) }
                        }
                    }
                    is SignInResult.SocialSignIn.FirebaseSignIn.Completed -> {
                        // Uses the credential from the completed Firebase result; the !! throws if
                        // that result has none.
                        val cred = it.authResult.credential!!
                        val user = authResult.authRepository.firebaseAuth.currentUser
                        if (user != null) {
                            authResult.viewModelScope.launch { authResult.reauthenticate(user, cred) }
                        }
                    }
                    is SignInResult.SocialSignIn.FirebaseSignIn.NeedsAnonymousMerge -> {
                        // An anonymous merge does not fit reauthentication, so it is reported as
                        // an error and nothing is launched.
                        authResult.handleError(IllegalStateException("Unexpected anonymous-merge result during reauth"))
                    }
                    is SignInResult.SocialSignIn.Facebook -> {
                        val credential = FacebookAuthProvider.getCredential(it.accessToken.token)
                        val user = authResult.authRepository.firebaseAuth.currentUser
                        if (user != null) {
                            authResult.viewModelScope.launch { authResult.reauthenticate(user, credential) }
                        }
                    }
                    is SignInResult.Error -> {
                        authResult.handleError(it.error)
                    }
                    SignInResult.Canceled -> {
                        AppLogger.e("Oauth reauth canceled by user")
                    }
                    is SignInResult.PhoneCodeSent -> {
                        val phoneNumber = it.phoneNumber
                        val verificationId = it.verificationId
                        val token = it.token

                        // Tokens are keyed by phone number, so a later code for the same number
                        // overwrites the earlier token.
                        authResult.resendTokens[phoneNumber] = token

                        authResult.codeTimer.start()

                        authResult.sendEvent(AuthEvent.ShowPhoneCodeConfirmation(phoneNumber, verificationId, token))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                it as AccountEditState
                // Reads the store's current value, which must be EditEmail or the cast fails; the
                // incoming state is only checked for its type.
                val current = (captured as AccountEditStore).value as AccountEditState.EditEmail
                val validator = EmailValidator()
                // Resets the field to empty text with a new email validator and keeps the rest of
                // EditEmail.
                current.copy(textField = TextField("", validator = validator))
            }
        }
    }
}
