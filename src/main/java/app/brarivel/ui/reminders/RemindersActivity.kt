/*
 * Shows the reminders screen inside the app scaffold, with Hilt injecting an onboarding state
 * machine and a navigator into the activity. On back, a coroutine bound to the activity's
 * lifecycle gets the next destination from the state machine, hands it to the navigator and then
 * closes this activity.
 */
package app.brarivel.ui.reminders

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import db.RemindersScreen
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.AppNavigator
import onboarding.OnboardingResult
import onboarding.OnboardingStateMachine
import scaffold.AppScaffold

@AndroidEntryPoint
class RemindersActivity : Hilt_RemindersActivity() {

    @Inject
    lateinit var onboardingStateMachine: OnboardingStateMachine

    @Inject
    lateinit var appNavigator: AppNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppScaffold {
                RemindersScreenContent()
            }
        }
    }

    @Composable
    fun RemindersScreenContent() {
        // Going back asks the onboarding state machine for the next destination, opens it and closes this screen.
        val onBackClick: () -> Unit = {
            lifecycleScope.launch {
                // The same Start input is sent on every back press, whatever happened on this
                // screen.
                val result = onboardingStateMachine.process(OnboardingResult.Start)
                appNavigator.navigate(this@RemindersActivity, result)
                // This runs only after navigate returns, so the next destination is opened before
                // this activity closes.
                finish()
            }
        }
        RemindersScreen(appNavigator, true, { onBackClick() })
    }
}
