package personalization.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.ProgressBarHeight
import navigation.OnboardingNavigator
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ui.theme.Dimens
import ui.ImageShape
import ui.LocalAppColors
import ui.SubtitleTextStyle
import ui.dpToPx
import ui.findActivity

@Composable
fun GradientProgress(
    modifier: Modifier
) {
    // The overlay stays transparent down to 19% of the height and reaches the end colour at 75.5%,
    // shading the lower part.
    val gradient = Brush.verticalGradient(
        0.19f to LocalAppColors.current.background.copy(alpha = 0f),
        0.755f to LocalAppColors.current.gradient.end,
    )
    Box(modifier.background(gradient))
}

@Composable
fun ShimmerPlaceholder() {
    val color1 = LocalAppColors.current.gradient.start
    val color2 = LocalAppColors.current.background.copy(alpha = 0f)
    val gradient = Brush.verticalGradient(listOf(color1, color2))

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(gradient)
    )
}

@Composable
fun PersonalizationIcon(
    resId: Int,
    modifier: Modifier,
) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier
            .clip(ImageShape)
            .background(LocalAppColors.current.imagePlaceholder, RectangleShape),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun PersonalizationScreen(
    navigator: OnboardingNavigator,
) {
    // Back presses are swallowed while this screen is shown
    BackHandler(enabled = true, onBack = {})
    // Without an activity nothing is composed, because navigation needs one.
    val activity = findActivity(LocalContext.current) ?: return
    val viewModel: PersonalizationViewModel = hiltViewModel()

    viewModel.collectSideEffect { event ->
        when (event) {
            is PersonalizationEvent.Navigate -> navigator.navigate(activity, event.destination)
        }
    }
    PersonalizationScreenContent(state = viewModel.collectAsState().value)
}

@Composable
fun PersonalizationScreenContent(
    state: PersonalizationState
) {
    val singleItemAnimationRadius = 208.dp
    val halfItemSize = singleItemAnimationRadius / 2

    val itemSizePx = dpToPx(singleItemAnimationRadius)
    val padding = Dimens.screenPadding
    val paddingPx = dpToPx(padding)

    val rotatorScroll = rememberLazyGridState()
    val images = state.images

    // Keyed on the list, so a new list cancels the running scroll and starts another from the
    // current position.
    LaunchedEffect(images) {
        // Nothing to scroll through while the list is empty
        if (state.images.isNotEmpty()) {
            // Scroll by one item step per image up to the middle of the list
            val target = (itemSizePx + paddingPx) * (state.images.size / 2)
            // A 100-second tween makes the scroll a slow drift rather than a jump.
            rotatorScroll.animateScrollBy(
                target,
                animationSpec = tween(durationMillis = 100_000, easing = y.d0_2.c)
            )
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background, RectangleShape)
    ) {
        AnimatedVisibility(
            visible = state.isPlaceholderVisible,
            enter = fadeIn(tween(700)),
            exit = fadeOut(tween(300)),
        ) {
            ShimmerPlaceholder()
        }

        AnimatedVisibility(
            visible = state.isGridVisible,
            modifier = Modifier,
            enter = fadeIn(tween(700)),
            exit = fadeOut(tween(300)),
        ) {
            LazyVerticalGrid(
                columns = j0.b_2.a_2(0),
                modifier = g0.t1_2.b(Modifier, -100),
                state = rotatorScroll,
                contentPadding = PaddingValues(Dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
            ) {
                // Items are keyed by position, not by resource id, so the same image can appear
                // more than once without duplicate keys.
                itemsIndexed(state.images, key = { index, _ -> index }) { _, resId ->
                    PersonalizationIcon(resId, Modifier.size(halfItemSize))
                }
            }
        }

        // Drawn after the grid, so this overlay sits on top of the icons while the placeholder is
        // visible.
        AnimatedVisibility(
            visible = state.isPlaceholderVisible,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(tween(700)),
            exit = fadeOut(tween(300)),
        ) {
            GradientProgress(modifier = Modifier.fillMaxSize())
        }

        Column(
            modifier = g0.q3_2.b(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = Dimens.screenPadding)
            ).padding(bottom = Dimens.bottomPadding)
        ) {
            AnimatedVisibility(
                visible = state.title != null,
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(300)),
            ) {
                // Exit keeps the content composed while it fades, so the title can already be null
                // here. This check avoids calling resolve() on null; the text drops out at once
                // instead of fading.
                if (state.title != null) {
                    Text(
                        text = state.title.resolve(),
                        modifier = Modifier
                            .padding(end = Dimens.textEndPadding)
                            .padding(bottom = Dimens.bottomPadding),
                        color = LocalAppColors.current.text.primary,
                        style = SubtitleTextStyle,
                    )
                }
            }

            PersonalizationProgress(Modifier.fillMaxWidth(), state)
        }
    }
}

@Composable
fun PersonalizationProgress(
    progressModifier: Modifier,
    state: PersonalizationState,
) {
    // Progress is clamped to 0..100 before scaling: 150 gives 1.0, -5 gives 0.0, and 40 gives 0.4.
    val progress by animateFloatAsState(
        targetValue = state.progress.coerceIn(0, 100) / 100f,
        animationSpec = tween(durationMillis = 2500),
    )

    // The fixed-height box keeps the layout from shifting while the bar fades in or out.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ProgressBarHeight)
    ) {
        // The bar is shown only while progressLabel is non-null; the label text itself is not
        // drawn here.
        AnimatedVisibility(
            visible = state.progressLabel != null,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(300)),
        ) {
            LinearProgressIndicator(progress = { progress }, modifier = progressModifier)
        }
    }
}
