/*
 * Draws a full-screen breathing exercise player in Jetpack Compose, with a ring and a growing and
 * shrinking bubble that follow a repeating 0..1 progress value. BreathingPlayerScreen gets the
 * view model through Hilt, sends back presses and side effects to it, and passes its collected
 * state and action objects to BreathingPlayerScreenContent. That content composable owns the
 * single Animatable progress and runs it only while the player state is PLAYING. The progress goes
 * to BreathingLabel as a lambda, so the ring can read it again at draw time. The other functions
 * are geometry helpers for circles and for stroking parts of measured paths.
 */
package breathing2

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
import kotlin.math.cos
import kotlin.math.sin
import app.brarivel.R
import components.BackButton
import components.FavouriteButton
import components.MelodyButton
import app.ui.components.PlayPauseButton
import components.PlayPauseButtonInset
import components.ShareButton
import components.SleepTimerButton
import app.brarivel.navigation.NavigationCoordinator
import breathing.BreathingPlayerEffect
import breathing.BreathingPlayerEvent
import breathing.BreathingPlayerScreenState
import breathing.BreathingPlayerViewModel
import breathing.DismissDialogAction
import breathing.LoadExerciseInfoAction
import breathing.RetryPlaybackAction
import breathing.StartSessionAction
import breathing.ToggleCompletionAction
import breathing.TogglePlaybackAction
import viewmodel.HandleSideEffect
import playback.PlayerState
import app.theme.Dimens
import app.theme.LocalMoColors

@Composable
fun BreathingLabel(progress: () -> Float) {
    // 40% inhale, 60% exhale, smooth scaling
    val p = progress()
    // The scale rises from 0.6 to 1.0 over the first 0.4 of the cycle, then falls back to 0.6 at p
    // = 1. Both ends meet at 0.6, so the loop has no jump when progress wraps. For example, p =
    // 0.7 gives 1 - 0.3 * 0.6667 = 0.8.
    val label = if (p <= 0.4f) p + 0.6f else 1.0f - (p - 0.4f) * (0.6f/0.9f)
    // Uses a strict < while the scale uses <=. At p = 0.4 the text already reads exhale, but both
    // branches of the scale give 1.0 there.
    val text = stringResource(if (p < 0.4f) R.string.base_inhale else R.string.base_exhale)
    val trackColor = Color(LocalMoColors.current.breathing.ringTrack.toULong())
    val progressColor = Color(LocalMoColors.current.breathing.ringProgress.toULong())
    Box(
        modifier = Modifier.size(BreathingCircleSize),
        contentAlignment = Alignment.Center
    ) {
        // This is the outer ring, drawn behind an empty box of the full circle size so the bubble
        // can sit centred on top of it.
        Box(
            modifier = Modifier
                .size(BreathingCircleSize)
                .drawBehind {
                    // Half the stroke width is taken off each side, so the stroke stays inside the
                    // box and is not clipped.
                    val strokeWidth = 2.dp.toPx()
                    val radius = (size.minDimension - strokeWidth) / 2f
                    val bounds = circleBounds(radius, center)
                    drawCircle(color = trackColor, radius = radius, center = center, style = Stroke(strokeWidth))
                    // The arc starts at -90 degrees, which is 12 o'clock, and sweeps clockwise. It
                    // calls progress() again here rather than using p, so the arc uses the value
                    // current at draw time.
                    drawArc(
                        color = progressColor,
                        startAngle = -90f,
                        sweepAngle = 360f * progress(),
                        useCenter = false,
                        topLeft = bounds.topLeft,
                        size = bounds.size,
                        style = Stroke(strokeWidth, cap = StrokeCap.Round)
                    )
                }
        )
        // The bubble's size is the base bubble size times the 0.6 to 1.0 scale, so at its smallest
        // it is 60 percent of full size.
        Box(
            modifier = Modifier
                .size(BreathingBubbleSize * label)
                .clip(CircleShape)
                .background(
                    Brush.radialGradient(
                        0.7f to Color(LocalMoColors.current.breathing.glowCenter.toULong()),
                        1.0f to Color(LocalMoColors.current.breathing.glowEdge.toULong())
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The text only changes when the phase flips, so the fade runs once per inhale or
            // exhale and not on every frame.
            AnimatedContent(
                targetState = text,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "breathingLabel"
            ) { targetText ->
                Text(text = targetText)
            }
        }
    }
}

/**
 * Takes angles in degrees, with 0 pointing along +x. Because screen y grows downward, larger
 * angles turn clockwise. Note that the radius is the second argument, between centerX and centerY.
 */
fun pointOnCircle(centerX: Float, radius: Float, centerY: Float, angleDegrees: Float): Offset {
    val radians = Math.toRadians(angleDegrees.toDouble())
    return Offset(cos(radians).toFloat() * radius + centerX, radius * sin(radians).toFloat() + centerY)
}

// Draws the part of the path's contours between start and end, measured along all contours in turn
fun drawContourSegments(
    measure: PathMeasure,
    path: Path,
    contourLengths: List<Float>,
    segmentPath: AndroidPath,
    drawScope: DrawScope,
    color: Color,
    strokeWidth: Float,
    start: Float,
    end: Float,
) {
    // An empty or reversed range draws nothing.
    if (start >= end) return
    // Resetting the path puts the measure back on the first contour. contourLengths must list that
    // path's contour lengths in the same order for the offsets to line up.
    measure.setPath(path, false)
    // offset is where the current contour starts, measured along all contours joined end to end.
    var offset = 0f
    contourLengths.forEachIndexed { index, length ->
        val segmentEnd = offset + length
        // The range is drawn only where it overlaps this contour. Example with lengths [100, 50],
        // start 80, end 120: contour 0 draws 80 to 100, and contour 1 draws 0 to 20 because -20 is
        // clamped to 0.
        if (segmentEnd > start && offset < end) {
            val from = (start - offset).coerceAtLeast(0f)
            val to = (end - offset).coerceAtMost(length)
            if (to > from) {
                // The segment is written into the Android path behind the reused Compose path. It
                // is reset first so earlier segments are not drawn again.
                val androidPath = segmentPath.internalPath
                androidPath.reset()
                measure.getSegment(from, to, androidPath, true)
                drawScope.drawPath(segmentPath, color, style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
            }
        }
        // Once the end falls inside this contour there is nothing further to draw. This return
        // leaves the whole function, not just this iteration.
        if (segmentEnd >= end) return
        // nextContour is skipped on the last entry so the measure is never moved past the final
        // contour.
        if (index < contourLengths.size - 1) {
            measure.nextContour()
        }
        offset = segmentEnd
    }
}

/**
 * Returns the square that bounds a circle, in the form drawArc takes through topLeft and size.
 */
fun circleBounds(radius: Float, center: Offset): Rect =
    Rect(center.x - radius, center.y - radius, center.x + radius, center.y + radius)

@Composable
fun BreathingPlayerControls(
    isFavourite: Boolean,
    onBackClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // SpaceBetween puts the back button at the start and the favourite and share pair at the end.
    Row(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .height(TopBarHeight)
            .padding(horizontal = Dimens.spacingMedium.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BackButton(onBackClick)
        Row {
            FavouriteButton(isFavourite, onFavouriteClick)
            ShareButton(onShareClick)
        }
    }
}

@Composable
fun BreathingPlayerScreen(
    router: NavigationCoordinator,
    host: () -> Unit,
) {
    // Renders nothing unless the context is a FragmentActivity, because the effect handler needs
    // one.
    val activity = LocalContext.current as? FragmentActivity ?: return
    val viewModel = hiltViewModel<BreathingPlayerViewModel>()
    // Back presses go to the view model's close instead of the default system handling.
    BackHandler(enabled = true) { viewModel.close() }
    // Each side effect must be a BreathingPlayerEvent, or the cast throws. A new effect handler is
    // built for each event.
    HandleSideEffect(viewModel.sideEffects) { event ->
        BreathingPlayerEffect(host, router, activity, viewModel)(event as BreathingPlayerEvent)
    }
    val state by viewModel.collectAsState()

    BreathingPlayerScreenContent(
        state = state,
        // The view model's click handlers are its action classes.
        onBackClick = RetryPlaybackAction(viewModel),
        onFavouriteClick = StartSessionAction(viewModel),
        onShareClick = LoadExerciseInfoAction(viewModel),
        onPlayPauseClick = TogglePlaybackAction(viewModel),
        onMelodyToggleClick = DismissDialogAction(viewModel),
        onSleepTimerClick = ToggleCompletionAction(viewModel),
    )
}

@Composable
fun BreathingPlayerScreenContent(
    state: BreathingPlayerScreenState,
    onBackClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onShareClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onMelodyToggleClick: () -> Unit,
    onSleepTimerClick: () -> Unit,
) {
    // This value drives both the breathing loop and the play/pause icon.
    val isPlaying = state.playerState == PlayerState.PLAYING
    // The progress is remembered across recompositions, so pausing keeps the current point in the
    // cycle.
    val progress = remember { Animatable(0f) }
    // Keying on isPlaying cancels the loop when playback stops, which leaves progress where it
    // was. When playback starts again the effect restarts.
    LaunchedEffect(isPlaying) {
        if (isPlaying) {
            // Infinite breathing cycle
            while (true) {
                // The duration is scaled by what is left of a 10-second cycle, so the speed stays
                // constant after a resume. Paused at 0.25, the next run takes 7500 ms.
                val remaining = 1f - progress.value
                // If progress is already at 1, the zero-length animation is skipped and it snaps
                // straight to 0.
                if (remaining > 0f) {
                    progress.animateTo(
                        1f,
                        animationSpec = tween(
                            durationMillis = (remaining * 10000).toInt(),
                            easing = LinearEasing
                        )
                    )
                }
                progress.snapTo(0f)
            }
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(LocalMoColors.current.breathing.backgroundStart.toULong()),
                            Color(LocalMoColors.current.breathing.backgroundEnd.toULong())
                        )
                    )
                )
        ) {
            // Stacking order is gradient, then the cropped image, then the dim overlay on top.
            Image(
                painter = painterResource(R.drawable.breathing_player_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(LocalMoColors.current.overlay.screenDim.toULong()), RectangleShape)
            )
        }
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            BreathingPlayerControls(
                isFavourite = state.isFavourite,
                onBackClick = onBackClick,
                onFavouriteClick = onFavouriteClick,
                onShareClick = onShareClick,
            )
            // The weight gives this box all the height the top bar and bottom controls do not use,
            // and centres the breathing visual in it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                BreathingLabel(progress = { progress.value })
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MelodyButton(
                        icon = state.backgroundMusicIcon ?: R.drawable.ic_melody_off,
                        onClick = onMelodyToggleClick
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    SleepTimerButton(null, state.timerText, onSleepTimerClick)
                }
                // The inset is subtracted from the spacer above and the one below, so the gap
                // around the button is measured from its visible edge.
                Spacer(modifier = Modifier.height(SpaceAbovePlayButton - PlayPauseButtonInset))
                // The same play/pause handler is passed to both of the button's callback
                // parameters.
                PlayPauseButton(isPlaying, onPlayPauseClick, onPlayPauseClick)
                Spacer(modifier = Modifier.height(SpaceBelowPlayButton - PlayPauseButtonInset))
            }
        }
    }
}
