/*
 * Runs a staged show or hide of an overlay from three Animatables. When visibleState is false,
 * text fades in first, and the pulse and overlay start once text alpha reaches 0.5. When true, the
 * overlay and pulse shrink together, the text fades once the pulse drops to 0.5, and then the
 * dismiss callback runs.
 */
package player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Suppress("LongMethod")
internal suspend fun CoroutineScope.BedtimeExplainerOverlayEffect(
    textAlpha: Animatable<Float, AnimationVector1D>,
    overlayAlpha: Animatable<Float, AnimationVector1D>,
    visibleState: State<Boolean>,
    pulseScale: Animatable<Float, AnimationVector1D>,
    onDismissState: State<() -> Unit>,
) {
    if (!visibleState.value) {
        launch {
            textAlpha.animateTo(
                1f, spring(1f, 120f)
            )
        }
        // Suspends only until the text is half visible, so the stages overlap.
        snapshotFlow { textAlpha.value }.first { it >= 0.5f }

        launch { pulseScale.animateTo(1f, spring(1f, 80f)) }

        overlayAlpha.animateTo(
            1f,
            spring(.8f, 80f),
        )
    } else {
        launch { overlayAlpha.animateTo(0f, spring(.8f, 80f)) }
        launch { pulseScale.animateTo(0f, spring(1f, 80f)) }

        snapshotFlow { pulseScale.value }.first { it <= 0.5f }

        textAlpha.animateTo(
            0f, spring(1f, 120f)
        )
        // Runs after the text fade finishes, and reads the State so the latest callback is used.
        onDismissState.value()
    }
}
