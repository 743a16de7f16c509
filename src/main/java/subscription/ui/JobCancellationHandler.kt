/*
 * Cancels the view model's purchase job when the lifecycle stops or the effect is disposed.
 */
package subscription.ui

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

class JobCancellationHandler(
    scope: LifecycleStartStopEffectScope,
    private val viewModel: SubscriptionViewModel
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        viewModel.job?.cancel(null)
        // Clearing the field means a later stop finds no job and does nothing.
        viewModel.job = null
    }
}
