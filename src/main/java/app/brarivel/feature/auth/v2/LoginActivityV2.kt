/*
 * Runs the v2 login flow in a Hilt activity that builds one Compose navigation controller. It
 * hands that controller and the activity to both a login screen handler and the navigation host
 * drawn inside a tabs screen. The destination classes reach back through the activity for its
 * navigation coordinator, or to finish it.
 */
package app.brarivel.feature.auth.v2

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.compose.rememberNavController
import app.brarivel.data.model.From
import app.brarivel.feature.auth.presentation.LoginPurpose
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.brarivel.navigation.NavigationCoordinator
import app.theme.TabsScreen

@AndroidEntryPoint
class LoginActivityV2 : Hilt_LoginActivityV2() {

    @Inject
    internal lateinit var appNavigator: NavigationCoordinator

    /**
     * The launching intent's extras (NavigationCoordinator.openLoginActivity puts "from" and
     * "purpose", the account screen "restorePasswordEmail"), each read on first access; the graph
     * takes them as its routes' default arguments.
     */
    internal val loginViewModel = lazy { intent.getSerializableExtra("from") as From? ?: From.PROFILE }
    internal val restorePasswordEmail = lazy { intent.getStringExtra("restorePasswordEmail") }
    internal val emailClientList = lazy { intent.getSerializableExtra("purpose") as LoginPurpose? }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Remembered across recompositions, so the handler and the nav host always share one
            // back stack.
            val navController = rememberNavController()

            DisposableEffect(navController) {
                appNavigator.addNavController(navController)
                onDispose { appNavigator.removeNavController(navController) }
            }

            TabsScreen {
                LoginNavHost(
                    activity = this@LoginActivityV2,
                    navController = navController,
                )
            }
        }
    }
}
