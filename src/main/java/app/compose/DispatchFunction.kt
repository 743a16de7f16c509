/*
 * Picks a callback by opcode: a call into w2.d2_2, a counter bump that returns a
 * ClearOnDisposeEffect, or, by default, a password-error edit state.
 */
package app.compose

import app.account.AccountEditState
import app.brarivel.R
import app.brarivel.navigation.UiText
import app.loader.MoBlockingLoaderKt.LoaderDisposableHandle

class DispatchFunction(val payload: Any?, val opcode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                w2.d2_2.a_2.n(p1 as w2.d2_2.a_2, payload as w2.d2_2, 0, 0)
                return Unit
            }
            1 -> {
                p1 as h1.n0_2
                val holder = payload as CounterHolder
                val counter = holder.counter as h1.r3_2
                // Stores one more than counter.j() through h before it builds the effect.
                counter.h(counter.j() + 1)
                return LoaderDisposableHandle(holder)
            }
        }

        // Ignores the given state and returns the payload with the wrong-password error on its
        // current password field.
        p1 as AccountEditState
        return (payload as AccountEditState.EditPassword).copy(
            currentPasswordField = payload.currentPasswordField.copy(
                errorText = UiText.EmojiIcon(R.string.auth_password_error_wrong_password),
            ))
    }
}
