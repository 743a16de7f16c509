/*
 * Disposal result that removes the given nav controller from the activity navigator's back stack
 * when its effect leaves composition.
 */
package auth.login.coroutines

import androidx.compose.runtime.DisposableEffectResult
import app.brarivel.feature.auth.v2.LoginActivityV2
import app.navigation.AppNavController

class NavControllerDisposable(val activity: LoginActivityV2, val navController: AppNavController): DisposableEffectResult {
    override fun dispose() {
        activity.appNavigator.backStack.remove(navController)
    }
}
