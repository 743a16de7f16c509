/*
 * Adapts navController into a no-argument callback that only calls its popBackStack method.
 */
package app.ui.navigation

import androidx.navigation.NavController

class NavigateBackAction(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
