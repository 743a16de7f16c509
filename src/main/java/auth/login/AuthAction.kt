/*
 * Runs one of four no-argument actions on the bound receiver, chosen by kind: Facebook sign-in on
 * a LoginViewModel, sharing from a PlayerViewModel, confirming the sleep timer on a
 * SetUpSleepTimerViewModel, or restoring a password on an EditAccountViewModel. Each branch reads
 * what it needs from its receiver, emits one event and returns Unit.
 */
package auth.login

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.AuthProvider
import kotlin.jvm.internal.FunctionReferenceImpl
import app.brarivel.ui3.PlayerEvent
import app.brarivel.ui3.PlayerViewModel
import timer.SetUpSleepTimerEvent
import timer.SetUpSleepTimerViewModel
import app.account.EditAccountEvent
import app.account.EditAccountViewModel

// Bound function reference; kind selects which receiver member it stands for.
class AuthAction(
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
                val provider = AuthProvider.FACEBOOK
                receiver.onLoginButtonClicked(provider)
                receiver.analytics.track(AnalyticsEvent.SignUpProvider(provider))
                receiver.emitEvent(LoginEvent.StartFacebookSignIn)
                return Unit
            }
            1 -> {
                val receiver = this.receiver as PlayerViewModel
                // The analytics event is tracked before the Share event is emitted. The Share
                // event carries the subscription flag as read at the moment of the call.
                receiver.analytics.track(AnalyticsEvent.SharingShown("player", null))
                val item = receiver.playerItem
                val id = item.id
                val hasSubscription = receiver.subscriptionRepository.hasSubscription()
                receiver.emitEvent(PlayerEvent.Share(id, item.title, item.subtitle, hasSubscription))
                return Unit
            }
            2 -> {
                val receiver = this.receiver as SetUpSleepTimerViewModel
                // Only the first selected item counts. With none selected, the event carries a
                // null time, and any further selected items are ignored.
                val selectedItem =
                    receiver.value.items.firstOrNull { it.isSelected }
                val selectedTime = selectedItem?.timeInMillis
                receiver.emitEvent(SetUpSleepTimerEvent.TimerSetEvent(selectedTime))
                return Unit
            }
            else -> {
                val receiver = this.receiver as EditAccountViewModel
                // Falls back to an empty string when there is no current user or x() gives null.
                val email = receiver.userRepository.firebaseAuth.currentUser?.x().orEmpty()
                receiver.emitEvent(EditAccountEvent.RestorePassword(email))
                return Unit
            }
        }
    }

}
