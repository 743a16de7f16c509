/*
 * Shows a themed subscription info dialog whose state comes from a Hilt-injected view model, and
 * finishes the activity on dismissal or on view model events.
 */
package app.brarivel.ui.profile.subscription

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import events.collectEvents
import subscriptioninfo.AnonymousSubscriptionInfoViewModel
import theme.MomMaterialTheme
import viewmodel.collectState

@AndroidEntryPoint
class AnonymousSubscriptionInfoActivity : Hilt_AnonymousSubscriptionInfoActivity() {

    /**
     * Obtained via viewModels(), so the same instance survives configuration changes.
     */
    val viewModel: AnonymousSubscriptionInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // View model events close the activity, just as dismissing the dialog does.
            collectEvents(viewModel) { finish() }
            // The state is read once here and handed to the themed content.
            val state = collectState(viewModel).value
            MomMaterialTheme {
                SubscriptionInfoDialog(
                    state = state,
                    onDismiss = { finish() },
                )
            }
        }
    }
}
