/*
 * Navigation destination content that shows EditAccountScreen. It reads the fragment's injected
 * appNavigator, so the fragment must already be injected when this is composed.
 */
package app.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class ComposableImpl(
    private val navController: NavHostController,
    private val fragment: EditAccountFragment,
) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        CredentialsScreen(navController, fragment.appNavigator) { fragment.dismissAllowingStateLoss() }
    }
}
