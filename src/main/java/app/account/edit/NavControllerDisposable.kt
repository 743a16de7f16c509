package app.account.edit

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

// Unregisters the nav controller from the app navigator when the effect leaves the composition.
class NavControllerDisposable(
    val fragment: EditAccountFragment,
    val navController: NavController,
) : DisposableEffectResult {
    override fun dispose() {
        // Removing it on dispose keeps the navigator from holding a controller whose composition
        // has left.
        fragment.appNavigator.navControllers.remove(navController)
    }
}
