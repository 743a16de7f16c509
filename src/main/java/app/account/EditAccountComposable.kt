/*
 * Navigation destination content that shows EditAccountScreen. It reads the fragment's injected
 * appNavigator, so the fragment must already be injected when this is composed.
 */
package app.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.brarivel.ui2.MultiCaseThunk

class ComposableImpl(
    private val navController: NavHostController,
    private val fragment: EditAccountFragment,
) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        EditAccountScreen(navController, fragment.appNavigator, MultiCaseThunk(fragment, 5))
    }
}
