/*
 * When invoked, passes an ActionRunnable tagged 1 to controller.j()'s execute. The runnable
 * carries the controller and the callback fixed at construction.
 */
package credentials.signin.callbacks

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import auth.SignInCallback
import app.support.ActionRunnable

class ControllerConnectTask(
    private val controller: CredentialProviderGetSignInIntentController,
    private val callback: SignInCallback,
) : () -> Unit {
    override fun invoke() {
        controller.j().execute(ActionRunnable(1, controller, callback))
    }
}
