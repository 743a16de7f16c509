/*
 * When invoked, passes an e_2 built from the controller and the value 3 to controller.j()'s
 * execute. Nothing else runs here.
 */
package credentials.signin.callbacks

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import com.qonversion.android.sdk.internal.e_2

class ControllerSessionTask(
    private val controller: CredentialProviderGetSignInIntentController,
) : () -> Unit {
    override fun invoke() {
        controller.j().execute(e_2(controller, 3))
    }
}
