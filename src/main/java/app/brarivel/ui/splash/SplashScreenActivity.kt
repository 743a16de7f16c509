/*
 * Entry activity that shows the system splash screen and hands routing to SplashScreenViewModel,
 * whose route LiveData is consumed by onRoute. It marks AppStartupState as launched once,
 * registers the notification permission request on Android 13 and above, and re-triggers routing
 * when the signed-in dialog posts its result. The window and splash setup must run before
 * super.onCreate.
 */
package app.brarivel.ui.splash

import app.downloads.AnalyticsTracker
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.brarivel.databinding.ActivitySplashscreenBinding
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.navigation.NavigationState
import app.brarivel.ui.main.MainActivity
import app.brarivel.ui.onboarding.v2.OnboardingActivity
import app.brarivel.ui.signedin.SignedInDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import routing.RouteResult
import splash.DismissDialogListener
import splash.MarkPermissionRequestJob
import splash.NotificationStatus
import javax.inject.Inject
import app.brarivel.navigation.NavigationCoordinator
import splash.NotificationPermissionListener
import splash.SplashScreenViewModel
import startup.AppStartupState

@AndroidEntryPoint
internal class SplashScreenActivity : Hilt_SplashScreenActivity() {

    val viewModel = viewModels<SplashScreenViewModel>()

    @Inject
    lateinit var appNavigator: NavigationCoordinator

    @Inject
    lateinit var tracker: AnalyticsTracker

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
            viewModel.value.onSignedInContinueClick()
        }

        viewModel.value.route.observe(this, ::onRoute)
    }

    /**
     * The route observer (R8 merged it into app.onboarding.discount.ScreenCallback as kind 2).
     * Reading the route marks the state consumed, so a state seen again does nothing.
     */
    private fun onRoute(state: NavigationState<RouteResult>) {
        val routeResult = if (!state.consumed) {
            state.consumed = true
            state.route
        } else {
            null
        }
        // Each destination that opens a new activity also finishes the splash activity and then
        // applies a fade transition, in that order.
        when (routeResult) {
            RouteResult.MainDestination -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            RouteResult.OnboardingDestination -> {
                // Fails if the navigator has not been injected.
                appNavigator
                startActivity(Intent(this, OnboardingActivity::class.java))
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            is RouteResult.RouteSignedIn -> {
                val signedInDialog = SignedInDialogFragment()
                signedInDialog.arguments = bundleOf("SUBTITLE_PARAM" to routeResult.subtitle)
                signedInDialog.show(supportFragmentManager, "signedInDialog")
            }
            RouteResult.NotificationsDestination -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // complete the step at once. On API 33 and above, nothing happens here if the
                // permission is already granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    viewModel.value.pushPermissionState.value = NotificationStatus.COMPLETED
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    val vm = viewModel.value
                    // The request is recorded in the view model's scope before the permission
                    // request goes through the launcher.
                    vm.viewModelScope.launch { MarkPermissionRequestJob(vm).run() }
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            RouteResult.ConnectionErrorDestination -> {
                AlertDialog.Builder(this)
                    .setTitle(R.string.errors_error)
                    .setMessage(R.string.errors_connectionIssue)
                    .setPositiveButton(R.string.base_ok, DismissDialogListener())
                    .setCancelable(false)
                    .create()
                    .show()
            }
            null -> Unit
        }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
