/*
 * Pops the back stack like PopBackStackOnClick, but exposes navController as a property.
 */
package app.brarivel.feature.auth.v2

import androidx.navigation.NavHostController

internal class PopBackStackRef(val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
