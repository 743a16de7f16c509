/*
 * Returned from a DisposableEffect; on dispose it clears the activity appNavigator's
 * navController, dropping the controller reference.
 */
package onboarding3

import androidx.compose.runtime.DisposableEffectResult
import app.brarivel.ui.onboarding.v2.OnboardingActivity

class AppNavigatorDisposableEffect(
    private val activity: OnboardingActivity,
) : DisposableEffectResult {
    override fun dispose() {
        activity.appNavigator.navController = null
    }
}
