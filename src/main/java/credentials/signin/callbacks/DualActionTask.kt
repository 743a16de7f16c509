/*
 * Runs one of two deferred actions chosen by kind over two untyped values. It either submits a
 * ControllerRunnable tagged 2 for a sign-in request through controller.j(), or delivers a content
 * result to an l_2 through c.
 */
package credentials.signin.callbacks

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import androidx.lifecycle.l_2
import content.ContentResult
import controller.ControllerRunnable
import signin.SignInRequest

class DualActionTask(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val controller = first as CredentialProviderGetSignInIntentController
                controller.j().execute(ControllerRunnable(2, controller, second as SignInRequest))
            }
            else -> {
                // Every kind other than 0 lands here, so first and second must be an l_2 and a
                // ContentResult, or the casts throw.
                val result = second as ContentResult
                (first as l_2).c(result)
            }
        }
    }
}
