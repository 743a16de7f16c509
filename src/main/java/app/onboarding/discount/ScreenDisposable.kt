/*
 * Undoes the screen's start work on lifecycle stop or disposal: clears the view model's started
 * flag, then cancels and drops its start job.
 */
package app.onboarding.discount

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

internal class ScreenDisposable(
    scope: LifecycleStartStopEffectScope,
    private val viewModel: SecretDiscountSubscriptionViewModel,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        viewModel.observeRequested = false
        viewModel.observeJob?.cancel()
        viewModel.observeJob = null
    }
}
