/*
 * Runs the v2 login flow in a Hilt activity that builds one Compose navigation controller. It
 * hands that controller and the activity to both a login screen handler and the navigation host
 * drawn inside a tabs screen. The destination classes reach back through the activity for its
 * navigation coordinator, or to finish it.
 */
package app.brarivel.feature.auth.v2

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import auth.login.LoginScreenHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navhost.SetupNavControllerWithArguments
import app.brarivel.navigation.NavigationCoordinator
import theme.TabsScreen

@AndroidEntryPoint
class LoginActivityV2 : Hilt_LoginActivityV2() {

    @Inject
    internal lateinit var appNavigator: NavigationCoordinator

    /**
     * Each view model is created on first access and scoped to this activity, so it survives
     * configuration changes.
     */
    internal val loginViewModel by lazy { ViewModelProvider(this)[LoginViewModelV2::class.java] }
    internal val restoreViewModel by lazy { ViewModelProvider(this)[RestoreViewModel::class.java] }
    internal val emailClientList by lazy { ViewModelProvider(this)[EmailClientListViewModel::class.java] }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Remembered across recompositions, so the handler and the nav host always share one
            // back stack.
            val navController = rememberNavController()

            navController.SetupNavControllerWithArguments {
                LoginScreenHandler(
                    navController = navController,
                    activity = this@LoginActivityV2,
                )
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
