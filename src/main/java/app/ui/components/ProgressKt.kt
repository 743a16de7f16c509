/*
 * Draws a horizontal seek bar from three stacked rounded boxes: the track, the buffered part and
 * the played part, each filling a width fraction clamped to 0..1. In INTERACTIVE mode, horizontal
 * drags turn finger movement in pixels into a local fraction by dividing by the measured track
 * width. Until the finger is lifted, the bar shows that fraction instead of progress, and on
 * release onSeek receives it clamped.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import app.model.ProgressMode
import app.ui.theme.LocalAppColors

@Composable
fun LinearProgress(
    modifier: Modifier.Companion,
    progressMode: ProgressMode,
    progress: Float,
    bufferedProgress: Float,
    onSeek: (Float) -> Unit
) {
    // Chooses which value the top bar shows; it is set when a drag starts and cleared only after
    // onSeek has run.
    var isDragging by remember { mutableStateOf(false) }
    // Width in pixels, set by onSizeChanged; it starts at 1 so divisions before the first layout
    // never divide by zero.
    var trackWidth by remember { mutableFloatStateOf(1f) }
    var dragProgress by remember { mutableFloatStateOf(progress) }
    // Turns pixel deltas into fractions, so a 30 px drag on a 300 px track adds 0.1.
    val onDelta = remember { { delta: Float -> dragProgress += delta / trackWidth } }
    val draggableState = rememberDraggableState(onDelta)
    // While dragging, the bar follows the finger instead of the reported progress
    val displayedProgress = if (isDragging) dragProgress else progress
    val trackHeight = SelvaTor.trackHeight
    val shape = RoundedCornerShape(trackHeight / 2)
    Box(
        modifier = modifier.fillMaxWidth().height(SelvaTor.height)
            .onSizeChanged { trackWidth = it.width.toFloat() }
            .then(
                if (progressMode == ProgressMode.INTERACTIVE) {
                    // A drag start sets the fraction straight from the touch x, so 150 px on a 300
                    // px track gives 0.5; later deltas add onto it.
                    modifier.draggable(
                        state = draggableState,
                        orientation = Orientation.Horizontal,
                        onDragStarted = { offset ->
                            isDragging = true
                            dragProgress = offset.x / trackWidth
                        },
                        onDragStopped = {
                            onSeek(dragProgress.coerceIn(0.0f, 1.0f))
                            isDragging = false
                        }
                    )
                } else {
                    modifier
                }
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        // Later boxes paint over earlier ones, so the track sits under the buffer and the buffer
        // under the progress.
        Box(
            modifier.fillMaxWidth().height(trackHeight)
                .background(LocalAppColors.current.progressColors.track, shape)
        )
        Box(
            modifier.fillMaxWidth(bufferedProgress.coerceIn(0.0f, 1.0f)).height(trackHeight)
                .background(LocalAppColors.current.progressColors.buffer, shape)
        )
        Box(
            modifier.fillMaxWidth(displayedProgress.coerceIn(0.0f, 1.0f)).height(trackHeight)
                .background(LocalAppColors.current.progressColors.progress, shape)
        )
    }
}
