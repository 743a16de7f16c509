/*
 * When invoked, passes a PendingRunnable tagged 2 to controller.j()'s execute. It hands over the
 * ref itself rather than its current element, so a later assignment to the ref stays visible to
 * that runnable.
 */
package credentials.signin.callbacks

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import kotlin.jvm.internal.Ref
import queue.PendingRunnable
import signin.LanguageSwitchCoordinator

class ControllerRefTask(
    private val controller: CredentialProviderGetSignInIntentController,
    private val ref: Ref.ObjectRef<LanguageSwitchCoordinator>,
) : () -> Unit {
    override fun invoke() {
        controller.j().execute(PendingRunnable(2, controller, ref))
    }
}
