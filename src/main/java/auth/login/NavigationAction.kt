/*
 * Emits one navigation event on the bound receiver, chosen by kind: country selection on a
 * LoginViewModel for kind 0, or background music on a PlayerViewModel for any other kind. Both
 * branches return Unit after emitting, and the receiver must match the kind or the cast fails.
 */
package auth.login

import kotlin.jvm.internal.FunctionReferenceImpl
import app.brarivel.ui3.PlayerEvent
import app.brarivel.ui3.PlayerViewModel

// Bound function reference; kind selects which receiver member it stands for.
class NavigationAction(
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
                receiver.emitEvent(LoginEvent.SelectCountry)
                return Unit
            }
            else -> {
                val receiver = this.receiver as PlayerViewModel
                receiver.emitEvent(PlayerEvent.ShowBackgroundMusic)
                return Unit

            }
        }
    }
}
