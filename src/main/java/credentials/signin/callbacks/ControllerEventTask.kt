/*
 * When invoked, passes an EventRunnable tagged 1 to controller.j()'s execute. The runnable carries
 * the controller and a coordinator that is captured once at construction.
 */
package credentials.signin.callbacks

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import post.EventRunnable
import signin.LanguageSwitchCoordinator

class ControllerEventTask(
    private val controller: CredentialProviderGetSignInIntentController,
    private val event: LanguageSwitchCoordinator,
) : () -> Unit {
    override fun invoke() {
        controller.j().execute(EventRunnable(1, controller, event))
    }
}
