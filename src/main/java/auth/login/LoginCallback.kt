/*
 * A single callable object that chooses its behaviour by id: id 0 returns a copy of the view
 * model's value with the argument as login type, and any other id adds the argument to the
 * target's list and returns a handle over both.
 */
package auth.login

import androidx.compose.runtime.DisposableEffectScope
import app.brarivel.auth.DisposableEffectHandle
import y.m1_2

class LoginCallback(
    private val id: Int,
    private val target: Any,
    private val argument: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> (target as LoginViewModel).value.copy(loginType = argument as LoginType)
            else -> {
                val scope = p1 as DisposableEffectScope
                val owner = target as m1_2
                owner.i.add(argument as m1_2.d_2)
                DisposableEffectHandle(1, owner, argument)
            }
        }
}
