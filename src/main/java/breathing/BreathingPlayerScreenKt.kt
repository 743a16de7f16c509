/*
 * Renders a breathing-exercise player screen in Jetpack Compose, driven by a view model's LiveData
 * state. The entry composable pushBreathingScreen wires system back, one-off events and the view
 * model's callbacks into BreathingPlayerScreenContent. That composable owns a single Animatable
 * progress value in the range 0 to 1. A coroutine advances progress while the player is playing,
 * and breathingProgressLabel turns it into a pulsing circle, an inhale/exhale label and a ring
 * painter. polarOffset, inflatedRect and drawPathSegments are drawing helpers that share one
 * packing: x in the high 32 bits and y in the low 32 bits of a Long.
 */
package breathing

import android.graphics.Path
import android.graphics.PathMeasure
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import components.BackButton
import components.FavouriteButton
import components.MelodyButton
import app.header.PlayPauseButton
import components.PlayPauseButtonDimens
import components.ShareButton
import components.SleepTimerButton
import effects.CollectEvents
import navigation.ScreenArgs
import player.PlayerState
import router.Router
import theme.Dimens
import theme.LocalAppColors

@Composable
fun breathingProgressLabel(progress: () -> Float) {
    // Reading progress here reads the Animatable's state during composition, so this composable
    // recomposes as the value advances.
    val value = progress()
    // Grows from 0.6 to 1 while inhaling, then shrinks back to 0.6 while exhaling
    val scale = if (value <= 0.4f) value + 0.6f else 1f - (value - 0.4f) * 0.6666667f
    // Inhale covers the first 40% of the cycle and exhale the rest; at exactly 0.4 the label is
    // already exhale while the scale peaks at 1. Example: 0.25 gives scale 0.85 and inhale, and
    // 0.7 gives 1 - 0.3 * 0.6667 = 0.8 and exhale.
    val label = stringResource(if (value < 0.4f) R.string.base_inhale else R.string.base_exhale)
    val ringColor = LocalAppColors.current.breathing.progressRing
    val trackColor = LocalAppColors.current.breathing.progressTrack
    Box(
        modifier = Modifier.size(BreathingPlayerDimens.circleContainerSize),
        contentAlignment = Alignment.Center
    ) {
        // Keyed on the progress lambda too, so a new lambda instance from the caller creates a new
        // BreathingRingPainter.
        val drawRing = remember(ringColor, progress, trackColor) {
            BreathingRingPainter(ringColor, progress, trackColor)
        }
        Box(Modifier.size(BreathingPlayerDimens.circleContainerSize).drawBehind(drawRing))
        Box(
            modifier = Modifier
                .size(BreathingPlayerDimens.circleMaxSize * scale)
                .clip(CircleShape)
                .background(
                    Brush.radialGradient(
                        0.7f to LocalAppColors.current.breathing.circleInner,
                        1f to LocalAppColors.current.breathing.circleOuter
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            AnimatedContent(
                targetState = label,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "breathingLabel"
            ) { text ->
                BasicText(text = text)
            }
        }
    }
}

// Packs the point at [angle] degrees on the circle around (centerX, centerY) like an Offset
fun polarOffset(centerX: Float, radius: Float, centerY: Float, angle: Float): Long {
    // Screen y grows downward, so increasing angles move clockwise. Example: center (50, 50),
    // radius 10 gives (60, 50) at 0 degrees and (50, 60) at 90 degrees.
    val radians = Math.toRadians(angle.toDouble())
    val x = kotlin.math.cos(radians).toFloat() * radius + centerX
    val y = radius * kotlin.math.sin(radians).toFloat() + centerY
    // Raw float bits are stored, and the low word is masked so a negative y's sign extension
    // cannot overwrite x.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun drawPathSegments(
    pm: PathMeasure, path: Path,
    segments: AbstractList<Float>, pathPaint: AndroidPath,
    drawScope: DrawScope, color: Color,
    strokeWidth: Float, start: Float, end: Float
) {
    // Draws the range [start, end] of the path; each segment length belongs to one contour
    if (start >= end) return
    // Precondition: segments must list each contour's length in the order PathMeasure visits the
    // path's contours, or the offsets drift out of step with nextContour.
    pm.setPath(path, false)
    var contourOffset = 0f
    segments.forEachIndexed { index, segLen ->
        val segStart = contourOffset
        val segEnd = contourOffset + segLen
        // Worked example: segments [100, 50] with start 80 and end 120 draws 80..100 of the first
        // contour. It then draws 0..20 of the second, where from is clamped up from -20, and
        // returns.
        if (segEnd > start && segStart < end) {
            val from = (start - segStart).coerceAtLeast(0f)
            val to = (end - segStart).coerceAtMost(segLen)
            if (to > from) {
                val dst = pathPaint.internalPath
                // getSegment appends to its destination, so the reused path must be cleared before
                // each piece or earlier pieces would be drawn again.
                dst.reset()
                pm.getSegment(from, to, dst, true)
                drawScope.drawPath(pathPaint, color, style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
            }
        }
        // Stops once the requested end lies inside this contour, so contours beyond it are never
        // measured. An empty list draws nothing.
        if (segEnd >= end) return
        // Only steps forward while another length follows, keeping the measure on the last
        // contour.
        if (index < segments.size - 1) pm.nextContour()
        contourOffset = segEnd
    }
}

/**
 * Undoes polarOffset's packing and returns a square of side 2 * amount around that point. Example:
 * amount 5 at (60, 50) gives Rect(55, 45, 65, 55).
 */
fun inflatedRect(amount: Float, packed: Long): Rect {
    val x = Float.fromBits((packed shr 32).toInt())
    val y = Float.fromBits(packed.toInt())
    return Rect(x - amount, y - amount, x + amount, y + amount)
}

@Composable
fun playerControls(
    isFavourite: Boolean,
    onBackClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onShareClick: () -> Unit
) {
    // Top bar: back on the left, favourite and share on the right
    Row(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .height(BreathingPlayerDimens.topBarHeight)
            .padding(horizontal = Dimens.horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BackButton(onBackClick, null, 0.dp)
        Row {
            FavouriteButton(isFavourite, onFavouriteClick, null, 0.dp)
            ShareButton(onShareClick, null, 0.dp)
        }
    }
}

@Composable
fun pushBreathingScreen(args: ScreenArgs, router: Router) {
    // Nothing is shown when the context is not a FragmentActivity, because the event handler needs
    // one.
    val activity = LocalContext.current as? FragmentActivity ?: return
    val viewModel = hiltViewModel<BreathingPlayerViewModel>()
    // System back goes through the same view-model callback as the on-screen back button.
    BackHandler(enabled = true) { viewModel.onBackClick() }
    CollectEvents(viewModel, BreathingPlayerEventHandler(router, args, activity, viewModel, null))
    BreathingPlayerScreenContent(
        state = viewModel.state.observeAsState().value as BreathingPlayerState,
        onBackClick = viewModel::onBackClick,
        onFavouriteClick = viewModel::onFavouriteClick,
        onShareClick = viewModel::onShareClick,
        onPlayPauseClick = viewModel::onPlayPauseClick,
        onMelodyToggleClick = viewModel::onMelodyToggleClick,
        onSleepTimerClick = viewModel::onSleepTimerClick
    )
}

@Composable
fun BreathingPlayerScreenContent(
    state: BreathingPlayerState,
    onBackClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onShareClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onMelodyToggleClick: () -> Unit,
    onSleepTimerClick: () -> Unit
) {
    val isPlaying = state.playerState == PlayerState.PLAYING
    // Remembered outside the effect, so pausing keeps the current position rather than resetting
    // it.
    val progress = remember { Animatable(0f) }
    // While playing, runs the breathing cycle from the current position and restarts it at 0
    LaunchedEffect(isPlaying) {
        // When isPlaying changes, the previous effect is cancelled, which stops a running
        // animateTo mid-cycle.
        if (!isPlaying) return@LaunchedEffect
        while (true) {
            val remaining = 1f - progress.value
            if (remaining > 0f) {
                // The duration scales with what is left, so speed stays at one full cycle per
                // 10000 ms. Example: resuming at 0.3 animates the remaining 0.7 over 7000 ms. A
                // zero remainder skips straight to the snap.
                progress.animateTo(1f, tween((remaining * 10000).toInt(), easing = LinearEasing))
            }
            // Each completed cycle restarts from 0, and every later pass runs the full 10000 ms.
            progress.snapTo(0f)
        }
    }
    Box(Modifier.fillMaxSize()) {
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            LocalAppColors.current.breathing.backgroundTop,
                            LocalAppColors.current.breathing.backgroundBottom
                        )
                    )
                )
        ) {
            Image(
                painter = painterResource(R.drawable.breathing_player_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Box(Modifier.fillMaxSize().background(LocalAppColors.current.overlay.background))
        }
        Column(Modifier.fillMaxSize()) {
            playerControls(state.isFavourite, onBackClick, onFavouriteClick, onShareClick)
            // The weight makes the circle area take all height left between the top bar and the
            // bottom controls.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                breathingProgressLabel(progress = { progress.value })
            }
            Column(
                modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null melodyIcon in state falls back to the off icon.
                    val melodyIcon = state.melodyIcon ?: R.drawable.ic_melody_off
                    MelodyButton(iconRes = melodyIcon, onClick = onMelodyToggleClick)
                    Spacer(Modifier.width(16.dp))
                    SleepTimerButton(null, state.sleepTimer, onSleepTimerClick)
                }
                // Both gaps around PlayPauseButton are shortened by the same
                // PlayPauseButtonDimens.glowInset.
                Spacer(Modifier.height(BreathingPlayerDimens.controlsTopSpacing - PlayPauseButtonDimens.glowInset))
                // Both of the button's callback slots receive onPlayPauseClick.
                PlayPauseButton(isPlaying, onPlayPauseClick, onPlayPauseClick)
                Spacer(Modifier.height(BreathingPlayerDimens.bottomSpacing - PlayPauseButtonDimens.glowInset))
            }
        }
    }
}
