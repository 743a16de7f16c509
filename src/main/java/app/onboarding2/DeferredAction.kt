/*
 * Runs one of three deferred tasks chosen by mode. Mode 0 flips a Boolean MutableState and sets d
 * on a d4.p_2, the flag ConstraintMeasurePolicy checks before reusing its previous result. Mode 1
 * posts a b1_2 carrying a k5.d_2 to a password controller's executor. Any other mode posts one
 * carrying a Throwable to a public-key controller's executor.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import e7.b1_2

class DeferredAction(
    val mode: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                with(target as MutableState<Boolean>) {
                    value = !value
                }
                with(argument as d4.p_2) {
                    d = true
                }
            }
            1 -> {
                with(target as CredentialProviderCreatePasswordController) {
                    executor.execute(b1_2(1, this, argument as k5.d_2))
                }
            }
            else -> {
                with(target as CredentialProviderCreatePublicKeyCredentialController) {
                    executor.execute(b1_2(2, this, argument as Throwable))
                }
            }
        }
    }
}
