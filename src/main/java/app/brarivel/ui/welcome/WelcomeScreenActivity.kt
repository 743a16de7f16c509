/*
 * Hosts the welcome screen. Hilt injects the navigator and the analytics tracker, onCreate sets up
 * the notification permission launcher where supported, and then WelcomeScreen is rendered within
 * TabsScreen.
 */
package app.brarivel.ui.welcome

import app.downloads.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.brarivel.navigation.NavigationCoordinator
import app.theme.TabsScreen
import welcome.NotificationPermissionCallback

@AndroidEntryPoint
class WelcomeScreenActivity : Hilt_WelcomeScreenActivity() {


    /**
     * hiltViewModel in WelcomeScreen resolves from this activity's store, so it gets the same
     * instance.
     */
    val viewModel by viewModels<WelcomeScreenViewModel>()

    @Inject
    lateinit var appNavigator: NavigationCoordinator

    @Inject
    lateinit var tracker: AnalyticsTracker

    lateinit var permissionLauncher: ActivityResultLauncher<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered only on Android 13 and later, and here because launchers must
        // be registered before the activity starts. Elsewhere permissionLauncher stays unset, and
        // reading it throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionCallback(this))
        }
        setContent {
            TabsScreen {
                WelcomeScreen(appNavigator)
            }
        }
    }

    companion object{
        const val REQUEST_CODE = 0
    }
}
