/*
 * When its disposable effect ends, it clears the nav controller held by the activity's
 * appNavigator so no stale controller stays referenced.
 */
package app.onboarding3

import androidx.compose.runtime.DisposableEffectResult
import app.brarivel.ui.onboarding.v2.OnboardingActivity

class AppNavigatorDisposable(private val activity: OnboardingActivity) : DisposableEffectResult {
    override fun dispose() {
        activity.appNavigator.navController = null
    }
}
