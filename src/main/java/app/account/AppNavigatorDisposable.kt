/*
 * Result of a Compose DisposableEffect that unregisters the nav controller from the fragment's
 * navigator when the effect leaves composition.
 */
package app.account

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavHostController

class AppNavigatorDisposableImpl(
    private val navController: NavHostController,
    private val fragment: EditAccountFragment,
) : DisposableEffectResult {
    override fun dispose() {
        val appNavigator = fragment.appNavigator
        appNavigator.removeNavController(navController)
    }
}
