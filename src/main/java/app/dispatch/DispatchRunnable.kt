/*
 * Defers one of four calls until run, with mode picking how target and argument are cast:
 * connecting a session player to a manager, passing a metadata event through an event forwarder's
 * listener, dispatching a track update on a selector host's handler, or reporting a sign-in
 * failure to a credential controller.
 */
package app.dispatch

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import credentialerrors.SignInFailure
import mediacommon.TrackUpdate
import playerevents.EventForwarder
import playermetadata.MetadataEvent
import trackselection.SelectorHost

class DispatchRunnable : Runnable {

    val mode: Int
    val target: Any?
    val argument: Any?

    constructor(mode: Int, target: Any?, argument: Any?) {
        this.mode = mode
        this.target = target
        this.argument = argument
    }

    override fun run() {
        val argument = this.argument
        val target = this.target
        // Any mode other than 0, 1 or 2 takes the sign-in failure path.
        when (mode) {
            // The first argument to connect is always null here.
            0 -> (target as SessionManager).connect(null, argument as SessionPlayer)
            1 -> {
                val forwarder = target as EventForwarder
                val listener = forwarder.listener
                val event = argument as MetadataEvent
                listener.`this$0`.t.Y(event)
            }
            2 -> (target as SelectorHost.Listener).owner.handler.dispatch(argument as TrackUpdate)
            else -> {
                val controller = target as CredentialProviderBeginSignInController
                val error = argument as SignInFailure
                controller.h().f(error)
            }
        }
    }
}
