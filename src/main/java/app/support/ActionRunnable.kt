/*
 * Runs one of two deferred actions chosen by kind, casting the untyped target and argument to the
 * types that branch expects. Kind 0 dispatches a new PlaybackRequest through a host's session stub
 * for a controller. Every other kind hands a SignInResponse to the sign-in controller's result
 * callback.
 */
package app.support

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import app.credentials.SignInResponse
import app.playback.PlaybackRequest

class ActionRunnable(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // A mismatched target or argument fails with ClassCastException when run()
                // executes, not when the runnable is built.
                val host = target as ServiceConnectionHost
                val controllerInfo = argument as RemoteServiceStub.ControllerInfo
                host.sessionStub.dispatchCommand(controllerInfo, Int.MIN_VALUE, 9, SessionResults.wrap(PlaybackRequest()))
            }

            else -> {
                val c = target as CredentialProviderGetSignInIntentController
                val result = argument as SignInResponse
                c.i().onResult(result)
            }
        }
    }
}
