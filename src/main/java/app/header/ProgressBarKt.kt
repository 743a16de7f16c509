/*
 * Draws a horizontal bar from three stacked layers: the full track, the buffered part and the
 * played part. In interactive mode it also lets the user drag to choose a new position. During a
 * drag the bar shows a locally tracked seek position instead of the incoming progress. The chosen
 * value goes to onSeek only when the drag stops. The drag start, delta and stop handlers all read
 * and write the same remembered state.
 */
package app.header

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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalMoColors
import playback.ProgressMode
import kotlinx.coroutines.CoroutineScope

@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    progressMode: ProgressMode,
    progress: Float,
    buffered: Float,
    onSeek: (Float) -> Unit,
) {
    // When true, the played layer follows seekProgress instead of the caller's progress.
    var seeking by remember { mutableStateOf(false) }
    // Measured width of the bar in pixels, used to turn drag distances into progress
    var seekTo by remember { mutableFloatStateOf(1f) }
    var seekProgress by remember { mutableFloatStateOf(progress) }
    // Turns a pixel delta into a fraction of the width, clamped to 0..1; for example, on a 400px
    // bar a 40px drag adds 0.1.
    val setSeekProgress = remember<(Float) -> Unit> {
        { delta -> seekProgress = (seekProgress + delta / seekTo).coerceIn(0f, 1f) }
    }
    val draggableState = rememberDraggableState(setSeekProgress)

    // Outside a drag the bar follows the caller's progress.
    val displayProgress = if (seeking) seekProgress else progress

    val trackHeight = 4.dp
    val shape = RoundedCornerShape(trackHeight / 2)
    val sliderModifier = modifier
        .fillMaxWidth()
        .height(ProgressBarDimens.sliderHeight.dp)
        .onSizeChanged(remember<(IntSize) -> Unit> { { seekTo = it.width.toFloat() } })

    // Only INTERACTIVE mode gets gesture handling; every other mode adds an empty Modifier.
    val seekModifier = if (progressMode == ProgressMode.INTERACTIVE) {
        val onDragStarted = remember<suspend CoroutineScope.(Offset) -> Unit> {
            { offset ->
                seeking = true
                // Jumps to the touched point before any deltas apply; for example, x = 100 on a
                // 400px bar gives 0.25.
                seekProgress = (offset.x / seekTo).coerceIn(0f, 1f)
            }
        }
        // Keyed on onSeek so that a new callback replaces the captured old one.
        val onDragStopped = remember<suspend CoroutineScope.(Float) -> Unit>(onSeek) {
            {
                // Reports the position before clearing seeking, so the value passed is the one
                // that was on screen.
                onSeek(seekProgress)
                seeking = false
            }
        }
        Modifier.draggable(
            state = draggableState,
            orientation = Orientation.Horizontal,
            onDragStarted = onDragStarted,
            onDragStopped = onDragStopped,
        )
    } else {
        Modifier
    }

    // Later children draw on top, and CenterStart makes each partial fill grow from the left edge.
    Box(modifier = sliderModifier.then(seekModifier), contentAlignment = Alignment.CenterStart) {
        Box(modifier = Modifier.fillMaxWidth()
            .height(trackHeight)
            .background(Color(LocalMoColors.current.progressBar.background.toULong()), shape))
        // Clamped so that out-of-range values still give a valid fill fraction.
        Box(modifier = Modifier.fillMaxWidth(buffered.coerceIn(0f, 1f))
            .height(trackHeight)
            .background(Color(LocalMoColors.current.progressBar.progress.toULong()).copy(alpha = 0.5f), shape))
        Box(modifier = Modifier.fillMaxWidth(displayProgress.coerceIn(0f, 1f))
            .height(trackHeight)
            .background(Color(LocalMoColors.current.progressBar.progress.toULong()), shape))
    }
}
