/*
 * Holds four unrelated lambda bodies. Kind 0 gives the email form an empty password field checked
 * by PasswordValidator; requestReauth uses it for password accounts. Kind 1 resets a drag offset
 * and fires its release callback. Kind 2 sets a mood tag, and any other kind switches the login
 * state to sign-in.
 */
package app.account.edit

import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.TextField
import gesture.DragState
import login.LoginMode
import auth.login.coroutines.LoginViewModel
import mood.MoodEmojiState
import app.validation.PasswordValidator

// Bodies of several unrelated state-update lambdas sharing one class:
// `kind` selects the body, `captured` holds the value it closes over.
class StateFunction(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                // The argument is ignored and the state is read from the view model, so a
                // non-Email state throws here.
                val state = (captured as EditAccountViewModel).value as EditState.Email
                state.copy(
                    passwordField = TextField(
                        "",
                        validator = PasswordValidator(),
                    ),
                )
            }
            1 -> {
                val dragState = captured as DragState
                dragState.updateOffset(0.0f)
                dragState.onRelease.invoke()
                Unit
            }
            2 -> {
                val state = p0 as MoodEmojiState
                state.copy(captured as MoodEmojiTag)
            }
            else -> {
                val loginViewModel = captured as LoginViewModel
                loginViewModel.value.copy(LoginMode.SIGN_IN)
            }
        }
    }
}
