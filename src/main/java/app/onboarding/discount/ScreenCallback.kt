/*
 * Runs a one-argument callback whose branch is chosen by kind. Each branch casts both target and
 * input to the types it expects, so a mismatched pair fails with a ClassCastException. Kind 0
 * starts catalog observation on a discount view model, kind 1 passes converted data to its target,
 * and kind 2 routes a splash activity from a navigation state. Any other kind applies the target's
 * AuthType name to the input. Branches that only act return Unit.
 */
package app.onboarding.discount

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.c_2
import app.brarivel.R
import app.brarivel.navigation.NavigationState
import app.brarivel.ui.main.MainActivity
import app.brarivel.ui.onboarding.v2.OnboardingActivity
import app.brarivel.ui.signedin.SignedInDialogFragment
import app.brarivel.ui.splash.SplashScreenActivity
import app.auth.AuthType
import c20.m_2
import d7.o_2
import h1.u1_2
import k1.i_2
import kotlin.jvm.functions.Function1
import nm.b_2
import o50.h_2
import route.RouteResult
import splash.DismissDialogListener
import splash.NotificationStatus
import splash.NotificationsSetupCoroutine
import splash.SplashScreenViewModel
import t4.a_2
import u9.c0_2
import xy.d_2

// Callback whose behaviour is selected by [kind]; [target] is the object it acts on.
class ScreenCallback(target: Any, kind: Int) : Function1<Any?, Any?> {

    val kind: Int = kind
    val target: Any = target

    override operator fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val scope = input as o_2
            val viewModel = target as SecretDiscountSubscriptionViewModel
            // The flag is set before observeCatalog runs. The returned StopEffectResult holds both
            // the scope and the view model.
            viewModel.observeRequested = true
            viewModel.observeCatalog()
            DiscountScreenEffects.StopEffectResult(scope, viewModel)
        }
        1 -> {
            val rawData = (input as u1_2).e
            (target as i_2).u0(d_2.b(rawData))
        }
        2 -> {
            input as NavigationState
            // Reading the route marks the state consumed. A later call with the same state then
            // sees null and does nothing.
            val routeResult = if (!input.consumed) {
                input.consumed = true
                input.route
            } else {
                null
            }
            val activity = target as SplashScreenActivity
            // Each destination that opens a new activity also finishes the splash activity and
            // then applies a fade transition, in that order.
            if (routeResult == RouteResult.MainDestination) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else if (routeResult == RouteResult.OnboardingDestination) {
                // Fails if appNavigator has not been initialized.
                activity.appNavigator
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else if (routeResult is RouteResult.RouteSignedIn) {
                val subtitle = routeResult.subtitle
                val signedInDialog = SignedInDialogFragment()
                signedInDialog.arguments = Bundle().apply {
                    // The subtitle is passed to the dialog under the SUBTITLE_PARAM key.
                    putString("SUBTITLE_PARAM", subtitle)
                }
                signedInDialog.show(activity.supportFragmentManager, "signedInDialog")
            } else if (routeResult == RouteResult.NotificationsDestination) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // set the notification status to COMPLETED at once. On API 33 and above, nothing
                // happens here if the permission is already granted.
                if (Build.VERSION.SDK_INT < 33) {
                    val vm = activity.viewModel
                    (vm.value as SplashScreenViewModel).notificationStatus.k(null, NotificationStatus.COMPLETED)
                } else if (a_2.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    val vmValue = activity.viewModel.value as SplashScreenViewModel
                    // The notification setup coroutine is handed over with the view model's scope
                    // before the permission request goes through requestPermissionLauncher.
                    h_2.c(vmValue.viewModelScope, null, null, NotificationsSetupCoroutine(vmValue, null), 3)
                    val launcher = activity.requestPermissionLauncher
                    launcher.a(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else if (routeResult == RouteResult.ConnectionErrorDestination) {
                val builder = b_2(activity, 0)
                val params = builder.a
                params.d = params.a.getText(R.string.errors_error)
                params.f = params.a.getText(R.string.errors_connectionIssue)
                val withButton = builder.b(R.string.base_ok, DismissDialogListener())
                withButton.a.k = false
                withButton.create().show()
            } else if (routeResult != null) {
                throw m_2()
            }
            Unit
        }
        else -> {
            (input as c_2).apply {
                a.a = c0_2.i
                // All kinds other than 0, 1 and 2 reach this branch, and target must then be an
                // AuthType.
                val popTarget = target as AuthType
                a(popTarget.name)
            }
            Unit
        }
    }
}
