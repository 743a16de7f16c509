/*
 * Routes one untyped argument to one of two actions chosen by kind. Kind 0 hands a coordinator to
 * the sign-in controller's j() executor. Any other kind passes an event's content and position to
 * a host callback.
 */
package credentials.signin.callbacks

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import content.ContentHost
import events.ContentEvent
import signin.LanguageSwitchCoordinator
import work.DispatchRunnable

class ControllerResultHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Every kind other than 0 takes the event branch. A target or argument of the wrong type
        // throws ClassCastException at its cast.
        when (kind) {
            0 -> {
                val e = arg as LanguageSwitchCoordinator
                val controller = target as CredentialProviderGetSignInIntentController
                controller.j().execute(DispatchRunnable(3, controller, e))
            }
            else -> {
                val event = arg as ContentEvent
                // The content is read before the callback is looked up.
                val content = event.payload.content()
                (target as ContentHost).callback?.invoke(
                    content,
                    event.payload.position,
                )
            }
        }
    }
}
