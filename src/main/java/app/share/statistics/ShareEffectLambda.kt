/*
 * Routes drawing through a GraphicsLayer so the drawn content can be captured later. It also keeps
 * a single state-observation coroutine per view model between lifecycle start and stop.
 */
package app.share.statistics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import onboarding.subscription.OnboardingSubscriptionViewModel

// Records the content into the layer so it can be captured later, then draws the layer.
internal fun Modifier.recordInto(graphicsLayer: GraphicsLayer): Modifier = drawWithContent {
    // Recording must happen before drawLayer, or the layer would draw empty or stale content.
    graphicsLayer.record { this@drawWithContent.drawContent() }
    drawLayer(graphicsLayer)
}

// Starts the observation job unless one is already running.
internal fun LifecycleStartStopEffectScope.startObserving(
    viewModel: OnboardingSubscriptionViewModel,
): LifecycleStopOrDisposeEffectResult {
    val job = viewModel.job
    if (job == null || !job.isActive) {
        viewModel.job = viewModel.viewModelScope.launch { viewModel.observeState() }
    }
    // Stop cancels the stored job but leaves the field set. The isActive check above then lets the
    // next start launch a new job.
    return onStopOrDispose { viewModel.job?.cancel() }
}
