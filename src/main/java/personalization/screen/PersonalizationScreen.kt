/*
 * Shows a personalization loading screen made of stacked animated layers. PersonalizationScreen
 * gets its view model from Hilt, sends onboarding-step side effects to the navigator, and passes
 * the state collected from the view model to PersonalizationScreenContent. The content draws a
 * shimmer background, a two-column grid of image resources that drifts slowly as it scrolls, a
 * gradient overlay, and a bottom column with an optional title and progress bar. Flags in
 * PersonalizationState decide whether each layer is shown, and each layer fades in or out when its
 * flag changes.
 */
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
import androidx.compose.runtime.collectAsState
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.navigation.NavigationCoordinator
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import app.theme.dpToPx
import app.theme.findFragmentActivity
import ff.PersonalizationEvent
import ff.PersonalizationState
import viewmodel.HandleSideEffect

/**
 * Fills the modifier's area with a vertical gradient. It is transparent down to 19% of the height,
 * then blends until 75.5% into the theme's bottom progress color, and stays that color below that
 * point.
 */
@Composable
fun GradientProgress(
    modifier: Modifier
) {
    val gradient = Brush.verticalGradient(
        0.19f to LocalMoColors.current.background.copy(alpha = 0f),
        0.755f to Color(LocalMoColors.current.personalizationProgress.gradientBottom.toULong()),
    )
    Box(modifier.background(gradient))
}

/**
 * Fills its parent with a vertical fade from the theme's top progress color to a transparent
 * background color.
 */
@Composable
fun ShimmerPlaceholder() {
    val color1 = Color(LocalMoColors.current.personalizationProgress.gradientTop.toULong())
    val color2 = LocalMoColors.current.background.copy(alpha = 0f)
    val gradient = Brush.verticalGradient(listOf(color1, color2))

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(gradient)
    )
}

/**
 * Draws the resource as a decorative image with no content description. It is cropped to fill the
 * modifier's size and clipped, with the cover placeholder color behind it.
 */
@Composable
fun PersonalizationIcon(
    resId: Int,
    modifier: Modifier,
) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier
            .clip(SpacingTokens.space16)
            .background(LocalMoColors.current.coverPlaceholder, RectangleShape),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun PersonalizationScreen(
    navigator: NavigationCoordinator,
) {
    // Back presses are swallowed while this screen is shown
    BackHandler(enabled = true, onBack = {})
    // Without a fragment activity the composable returns here and draws nothing, and no view model
    // or side-effect handling is set up. The back handler above is already registered by then.
    val activity = LocalContext.current.findFragmentActivity() ?: return
    val viewModel: PrefetchViewModel = hiltViewModel()

    // The activity captured above is passed on, because the navigator needs it to carry out an
    // onboarding step.
    HandleSideEffect(viewModel.sideEffectChannel) { event ->
        when (event) {
            is PersonalizationEvent.NavigateToOnboardingStep -> navigator.handleOnboardingStep(activity, event.step)
        }
    }
    PersonalizationScreenContent(state = viewModel.collectAsState().value)
}

@Composable
fun PersonalizationScreenContent(
    state: PersonalizationState
) {
    // The scroll step below uses this 208dp size, while each icon is drawn at half of it, 104dp.
    val singleItemAnimationRadius = 208.dp
    val halfItemSize = singleItemAnimationRadius / 2

    val itemSizePx = singleItemAnimationRadius.dpToPx()
    val padding = Dimens.spacingMedium.dp
    val paddingPx = padding.dpToPx()

    val rotatorScroll = rememberLazyGridState()
    val images = state.images

    // Because the effect is keyed on the image list, a new list cancels a running scroll and
    // starts a new one. For example, with 7 images the integer division gives 3, so the target is
    // three times (208dp + medium spacing) in pixels. The tween spreads that distance evenly over
    // 100 seconds, which makes it a slow, steady drift.
    LaunchedEffect(images) {
        // Nothing to scroll through while the list is empty
        if (state.images.isNotEmpty()) {
            // Scroll by one item step per image up to the middle of the list
            val target = (itemSizePx + paddingPx) * (state.images.size / 2)
            rotatorScroll.animateScrollBy(
                target,
                animationSpec = tween(durationMillis = 100_000, easing = LinearEasing)
            )
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background, RectangleShape)
    ) {
        // Children of the Box are drawn in declaration order. This shimmer sits at the bottom, the
        // grid goes over it, and the gradient overlay covers both.
        AnimatedVisibility(
            visible = state.showBackground,
            enter = fadeIn(tween(700)),
            exit = fadeOut(tween(300)),
        ) {
            ShimmerPlaceholder()
        }

        AnimatedVisibility(
            visible = state.showGrid,
            modifier = Modifier,
            enter = fadeIn(tween(700)),
            exit = fadeOut(tween(300)),
        ) {
            // The -100dp offset moves the whole grid upward, so its first row starts partly above
            // the top of the screen.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.offset(y = (-100).dp),
                state = rotatorScroll,
                contentPadding = PaddingValues(padding),
                verticalArrangement = Arrangement.spacedBy(padding),
                horizontalArrangement = Arrangement.spacedBy(padding),
            ) {
                // Items are keyed by position, so an item's key stays with its index rather than
                // with its resource id when the list changes.
                itemsIndexed(state.images, key = { index, _ -> index }) { _, resId ->
                    PersonalizationIcon(resId, Modifier.size(halfItemSize))
                }
            }
        }

        // The overlay shares the background flag with the shimmer, so the two appear and disappear
        // together.
        AnimatedVisibility(
            visible = state.showBackground,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(tween(700)),
            exit = fadeOut(tween(300)),
        ) {
            GradientProgress(modifier = Modifier.fillMaxSize())
        }

        // The column sits at the bottom, above the navigation bar insets, with medium spacing at
        // the sides and below.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = padding)
                .navigationBarsPadding()
                .padding(bottom = padding)
        ) {
            AnimatedVisibility(
                visible = state.title != null,
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(300)),
            ) {
                // AnimatedVisibility keeps composing its content while it fades out after the
                // title turns null. This check stops asString from being called on null during
                // that exit.
                if (state.title != null) {
                    Text(
                        text = state.title.asString(),
                        modifier = Modifier
                            .padding(end = Dimens.spacingXLarge.dp)
                            .padding(bottom = padding),
                        color = Color(LocalMoColors.current.textColors.primary.toULong()),
                        style = AppTypography.subtitleText,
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
    // The target is clamped to 0–100 and then scaled, so 45 becomes 0.45, 150 becomes 1.0 and -5
    // becomes 0. Each change animates over 2.5 seconds.
    val progress by animateFloatAsState(
        targetValue = state.progress.coerceIn(0, 100) / 100f,
        animationSpec = tween(durationMillis = 2500),
    )

    // The Box has a fixed height, so its space in the column stays reserved even while the bar is
    // hidden.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.spacingSmall.dp)
    ) {
        // Whether the bar is shown depends on progressText being non-null, not on the progress
        // value. The text itself is not drawn here.
        AnimatedVisibility(
            visible = state.progressText != null,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(300)),
        ) {
            LinearProgressIndicator(progress = { progress }, modifier = progressModifier)
        }
    }
}
