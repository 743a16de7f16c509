/*
 * Entry activity that shows the system splash screen and hands routing to SplashScreenViewModel,
 * whose route LiveData is consumed by SplashCallback. It marks AppStartupState as launched once,
 * registers the notification permission request on Android 13 and above, and re-triggers routing
 * when the signed-in dialog posts its result. The window and splash setup must run before
 * super.onCreate.
 */
package app.brarivel.ui.splash

import app.downloads.AnalyticsTracker
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.brarivel.databinding.ActivitySplashscreenBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.brarivel.navigation.NavigationCoordinator
import splash.SplashCallback
import splash.NotificationPermissionListener
import splash.SplashScreenViewModel
import startup.AppStartupState

@AndroidEntryPoint
internal class SplashScreenActivity : Hilt_SplashScreenActivity() {

    private val viewModel by viewModels<SplashScreenViewModel>()

    @Inject
    lateinit var preferences: NavigationCoordinator

    @Inject
    lateinit var navigator: AnalyticsTracker

    @Inject
    lateinit var appStartupState: AppStartupState

    lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        window.apply {
            // Window features must be requested before any content is set, and the splash screen
            // is installed before super.onCreate as the splashscreen library requires.
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            exitTransition = Fade()
        }

        installSplashScreen()
        super.onCreate(savedInstanceState)
        // If the launcher starts the app while a task already exists, this instance closes, so the
        // user returns to that task instead of getting a second splash on top of it.
        if (
            !isTaskRoot &&
            intent.action == Intent.ACTION_MAIN &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER)
        ) {
            finish()
            return
        }
        // Only the first creation flips these flags, and later instances leave them unchanged.
        if (!appStartupState.launched) {
            appStartupState.pending = false
            appStartupState.launched = true
        }

        setContentView(
            ActivitySplashscreenBinding.inflate(
                layoutInflater,
                null,
                false
            ).root
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This launcher is assigned only on API 33 and above, so on older versions the
            // lateinit field stays unset.
            notificationPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                NotificationPermissionListener(this),
            )
        }

        // The empty result from SignedInDialogFragment restarts routing through the view model,
        // and the listener is tied to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("SIGNED_IN_DIALOG_REQUEST", this) { _, _ ->
            viewModel.triggerRouting()
        }

        viewModel.route.observe(this, SplashCallback(this))
    }

    private companion object {
        const val STATE_NONE = 0
    }
}
