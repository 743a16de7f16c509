/*
 * Adapts navController into a no-argument callback that only calls its q method.
 */
package app.ui.navigation

import u9.a0_2

class NavigateUpAction(private val navController: a0_2) : Function0<Unit> {
    override fun invoke() {
        navController.q()
    }
}
