/*
 * Runs one of three no-argument actions on the bound receiver, chosen by kind: Apple sign-in on a
 * LoginViewModel, the favourite button on a PlayerViewModel, or closing an EditAccountViewModel
 * screen. Each branch casts the receiver to the type it expects, so a kind paired with the wrong
 * receiver fails with ClassCastException, and every branch returns Unit.
 */
package auth.login

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AuthProvider
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.brarivel.ui3.PlayerEvent
import app.brarivel.ui3.PlayerViewModel
import app.account.EditAccountEvent
import app.account.EditAccountViewModel

// Bound function reference; kind selects which receiver member it stands for.
class SocialLoginAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val receiver = this.receiver as LoginViewModel
                val provider = AuthProvider.APPLE
                receiver.onLoginButtonClicked(provider)
                receiver.analytics.track(AnalyticsEvent.SignUpProvider(provider))
                // This is false when there is no current user; otherwise it is the result of h0().
                // It is saved before the sign-in request is emitted.
                val linkAttemptInProgress = receiver.firebaseAuth.currentUser?.h0() == true
                receiver.savedState.save(linkAttemptInProgress, "APPLE_LINK_ATTEMPT_IN_PROGRESS")
                receiver.emitEvent(LoginEvent.StartAppleSignIn(receiver.appleSignIn.createRequest()))
                receiver.appleSignInTimer.start()
                return Unit
            }
            1 -> {
                val receiver = this.receiver as PlayerViewModel
                // Signed-out users only get the sign-in prompt. The toggle runs in viewModelScope,
                // so it is cancelled if the view model is cleared.
                if (!receiver.authRepository.isSignedIn()) {
                    receiver.emitEvent(PlayerEvent.ShowSignIn)
                } else {
                    receiver.viewModelScope.launch {
                        receiver.toggleFavourite()
                    }
                }
                return Unit
            }
            else -> {
                val receiver = this.receiver as EditAccountViewModel
                receiver.emitEvent(EditAccountEvent.Close)
                return Unit
            }
        }
    }
}
