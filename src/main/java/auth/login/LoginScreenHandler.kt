/*
 * Runs one of three one-argument callbacks chosen by kind. It either registers a navigation
 * controller with the activity's navigator for the life of a DisposableEffect, returns the login
 * state with a text field updated, or calls q2_2.
 */
package auth.login

import androidx.compose.runtime.DisposableEffectScope
import app.brarivel.data.model.TextField
import app.brarivel.feature.auth.v2.LoginActivityV2
import p0.q2_2

class LoginScreenHandler(val kind: Int, val owner: Any?, val value: Any?) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val activity = owner as LoginActivityV2

                val navController = value as u9.a0_2
                val navigator = activity.appNavigator
                navigator.addNavController(navController)
                // The dispose callback removes the same controller that was added, so every add is
                // paired with one removal.
                return (p1 as DisposableEffectScope).onDispose {
                    activity.appNavigator.removeNavController(navController)
                }
            }
            1 -> {
                val viewModel = owner as LoginViewModel
                return viewModel.withTextFieldUpdated(viewModel.value, value as TextField)
            }
            else -> {
                return q2_2(owner as h1.z1_2<*>, value as e0.k_2)
            }
        }
    }
}
