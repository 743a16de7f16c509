/*
 * Carries out one WelcomeEvent against WelcomeScreenActivity each time it is invoked.
 */
package app.brarivel.ui.welcome

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class NavigationEffect(
    private val event: WelcomeEvent, private val activity:
    WelcomeScreenActivity
){
    operator fun invoke(){
        when (event) {
            is WelcomeEvent.AskNotificationPermission -> {
                // Nothing happens when the permission is already granted. Otherwise the action is
                // built in a coroutine on lifecycleScope, which is cancelled when the activity is
                // destroyed.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.POST_NOTIFICATIONS"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    activity.lifecycleScope.launch {
                        AskNotificationPermissionAction(activity)
                    }
                }
            }
            is WelcomeEvent.NavigateToOnboardingStep -> {
                // appNavigator is lateinit, so this needs the activity's Hilt injection to have
                // run.
                activity.appNavigator.handleOnboardingStep(
                    activity,
                    event.nextStep
                )
            }
        }
    }
}
