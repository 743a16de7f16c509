/*
 * A Function0 whose invocation pops the nav back stack and discards whether popping succeeded.
 */
package app.brarivel.feature.auth.v2

import androidx.navigation.NavHostController

internal class PopBackStackOnClick(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
