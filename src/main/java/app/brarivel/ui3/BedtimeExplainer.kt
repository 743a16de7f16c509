/*
 * Composable UI for a full-screen bedtime explainer drawn over a background image.
 * BedtimeExplainer owns three animatables and a Boolean state. It starts the animation effect
 * keyed on that Boolean and hands the animatables to ExplainerContent, each wrapped in a small
 * function object. ExplainerContent builds a root box that holds BackgroundImage and then a padded
 * column: a scrolling area with the illustration, title and subtitle, followed by ContinueButton.
 * (The decompiled Java of this file called Compose through R8-internal node setters that Java
 * cannot reach; these are the same functions written as composables. Java callers call them with
 * (…, Composer, int) as before.)
 */
package app.brarivel.ui3

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.rememberPressedScale
import player.BedtimeExplainerOverlayEffect

/**
 * Layer wiring: alphaHolder feeds the layer on the background, and animatedProgress with
 * thunkFunction0 feeds the layer on the foreground column. visibilityThresholdAction reaches only
 * the button.
 */
@Composable
fun ExplainerContent(
    bitmap: Bitmap?,
    alphaHolder: () -> Float,
    animatedProgress: () -> Float,
    thunkFunction0: () -> Float,
    visibilityThresholdAction: VisibilityThresholdAction,
) {
    // Outer box swallows clicks so they do not reach the screen below
    val onClick = remember { NoOpAction() }
    Box(Modifier.fillMaxSize().clickable(interactionSource = null, indication = null) { onClick.invoke() }) {
        BackgroundImage(bitmap, Modifier.matchParentSize().graphicsLayer { alpha = alphaHolder() })
        // The foreground column carries the layer built from thunkFunction0 and animatedProgress,
        // then horizontal padding of Dimens.spacingSmall.
        Column(
            Modifier
                .fillMaxSize()
                .graphicsLayer {
                    alpha = thunkFunction0()
                    scaleX = animatedProgress()
                    scaleY = animatedProgress()
                }
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = Dimens.spacingSmall.dp),
        ) {
            // Scrollable part that takes the remaining height above the button
            Column(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(top = Dimens.spacingLarge.dp, bottom = Dimens.spacingSmall.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Illustration box: full width and a fixed height of ExplainerDimens.imageHeight.
                Box(Modifier.fillMaxWidth().height(ExplainerDimens.imageHeight.dp), contentAlignment = Alignment.Center) {
                    Image(painterResource(R.drawable.bedtime_explainer_illustration), null)
                }
                Spacer(Modifier.height(Dimens.spacingXLarge.dp))
                Text(
                    stringResource(R.string.explainer_bedtimeStories_title),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.displayMedium,
                )
                Spacer(Modifier.height(Dimens.spacingMedium.dp))
                Text(
                    stringResource(R.string.explainer_bedtimeStories_subtitle),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleLarge,
                )
            }
            // Only bottom padding is applied to the button; its horizontal inset comes from the
            // column's padding.
            ContinueButton(
                stringResource(R.string.base_continue),
                visibilityThresholdAction,
                Modifier.padding(bottom = Dimens.spacingSmall.dp),
            )
        }
    }
}

/**
 * When visible is false, nothing is emitted. Continue latches the saved flag (once the content is
 * half shown); the effect keyed on it animates the explainer out and then calls
 * loginScreenFunction.
 */
@Composable
fun BedtimeExplainer(visible: Boolean, bitmap: Bitmap?, loginScreenFunction: () -> Unit) {
    if (!visible) return
    // Three animatables all start at 0 and are created only on the first composition.
    val animatable = remember { Animatable(0f) }
    val animatable2 = remember { Animatable(0f) }
    val animatable3 = remember { Animatable(0f) }
    val mutableStateHolder = rememberSaveable { mutableStateOf(false) }
    val rememberUpdated = rememberUpdatedState(loginScreenFunction)
    val value = mutableStateHolder.value
    // Runs the enter/exit animations whenever the saved flag changes
    LaunchedEffect(value) {
        BedtimeExplainerOverlayEffect(animatable, animatable3, mutableStateHolder, animatable2, rememberUpdated)
    }
    // animatable drives the background alpha, animatable2 is shared by the content layer and the
    // continue action, and animatable3 is the content alpha.
    ExplainerContent(
        bitmap,
        { animatable.value },
        { animatable2.value },
        { animatable3.value },
        remember { VisibilityThresholdAction(animatable2, mutableStateHolder) },
    )
}

@Composable
fun BackgroundImage(bitmap: Bitmap?, composeHost: Modifier) {
    // A non-null bitmap becomes a painter remembered against that bitmap; null falls back to a
    // bundled drawable.
    val painterResource: Painter = if (bitmap != null) {
        remember(bitmap) { BitmapPainter(bitmap.asImageBitmap()) }
    } else {
        painterResource(R.drawable.bedtime_explainer_fallback_background)
    }
    // The theme background color is applied as a rectangle on the modifier the caller passed in,
    // beneath the image.
    Box(composeHost.background(LocalMoColors.current.background, RectangleShape)) {
        Image(painterResource, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        // Two overlay layers on top of the image, both from the theme's overlay colours.
        Box(
            Modifier
                .matchParentSize()
                .background(Color(LocalMoColors.current.overlay.cover.toULong()), RectangleShape)
                .background(Color(LocalMoColors.current.overlay.screenDim.toULong()), RectangleShape),
        )
    }
}

/** Full-width button of ExplainerDimens.spacingLarge height, scaled while pressed. */
@Composable
fun ContinueButton(str: String, visibilityThresholdAction: VisibilityThresholdAction, composeHost: Modifier) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressScale by rememberPressedScale(interactionSource)
    val colors = LocalMoColors.current
    Box(
        composeHost
            .fillMaxWidth()
            .height(ExplainerDimens.spacingLarge.dp)
            .clickable(interactionSource, null, role = Role.Button) { visibilityThresholdAction.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        // Scaled while pressed, clipped to the rounded shape
        Box(
            Modifier
                .matchParentSize()
                .graphicsLayer {
                    scaleX = pressScale
                    scaleY = pressScale
                }
                .clip(RoundedCornerShape(ExplainerDimens.spacingMedium.dp))
                .background(Color(colors.buttonColors.background.toULong()), RectangleShape)
                .indication(interactionSource, ripple(true, Dp.Unspecified, colors.rippleHighlight)),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                str,
                Modifier.padding(horizontal = Dimens.spacingSmall.dp),
                color = Color(colors.buttonColors.textColor.toULong()),
                textAlign = TextAlign.Center,
                style = AppTypography.headlineMedium,
            )
        }
    }
}
