/*
 * Provides a top bar whose background opacity comes from the caller, plus helpers that turn scroll
 * position into that opacity. scrollFadingAlpha and listFadingAlpha watch a ScrollState or
 * LazyListState. They return an animated value from 0 to 1 that goes up once content has scrolled
 * away from the top. TopBarBackground and ListTopBar use this value to fade in a backdrop behind
 * the status bar.
 */
package app.header

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors

/** Height of the bar below the status bar. */
val FadingTopBarHeight = 56.dp

/**
 * The back button is always shown. The title and actions are drawn only when given.
 */
@Composable
@JvmName("TopBar") // Java screens call it by this name (its Color parameter would mangle it)
fun TopBar(
    backgroundAlpha: Float,
    onBackClick: () -> Unit,
    title: String? = null,
    iconRes: Int = R.drawable.ic_arrow_back_24,
    iconTint: Color = Color(LocalMoColors.current.textColors.primary.toULong()),
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    // Background comes before statusBarsPadding, so the colour also fills the area behind the
    // status bar. Height is applied after the padding, so the bar is the status bar inset plus
    // TopBarHeight.
    Box(
        modifier = Modifier
            .background(LocalMoColors.current.background.copy(alpha = backgroundAlpha))
            .statusBarsPadding()
            .fillMaxWidth()
            .height(FadingTopBarHeight),
        contentAlignment = Alignment.CenterStart,
    ) {
        val buttonSize = (if (iconRes == R.drawable.ic_arrow_back_24) SizeTokens.smallSize else SizeTokens.mediumSize).dp
        ClickableBox(
            modifier = Modifier.padding(start = Dimens.spacingMedium.dp),
            contentSize = DpSize(buttonSize, buttonSize),
            onClick = onBackClick,
        ) {
            Icon(painter = painterResource(iconRes), contentDescription = null, tint = iconTint)
        }
        if (title != null) {
            // The title is centred on the whole bar, not on the space between the button and the
            // actions. Long titles are cut to one line with an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentSize(),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.titleLarge,
            )
        }
        if (actions != null) {
            // Actions are placed at the end edge with the screen padding, and the same padding is
            // used as the gap between them.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = Dimens.spacingMedium.dp),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                actions()
            }
        }
    }
}

// Status bar backdrop whose opacity follows the given alpha.
@Composable
fun TopBarBackground(alpha: Float, modifier: Modifier = Modifier) {
    // The surface colour is never fully opaque: with alpha 1 the opacity is 0.6, and with alpha
    // 0.5 it is 0.3.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsTopHeight(WindowInsets.statusBars)
            .background(LocalMoColors.current.background.copy(alpha = 0.6f * alpha))
    )
}

@Composable
fun ListTopBar(listState: LazyListState, modifier: Modifier = Modifier) {
    TopBarBackground(listFadingAlpha(listState), modifier)
}

@Composable
fun scrollFadingAlpha(scrollState: ScrollState): Float {
    // derivedStateOf only reports a change when the scrolled/not-scrolled result flips, not on
    // every pixel of scrolling.
    val isScrolled = remember {
        derivedStateOf { scrollState.value > 0 }
    }
    // Animates between 0 and 1 over 200 ms, so the bar fades rather than jumping.
    val alpha by animateFloatAsState(
        targetValue = if (isScrolled.value) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "fadingTopBarAlpha",
    )
    return alpha
}

@Composable
fun listFadingAlpha(listState: LazyListState): Float {
    val isScrolled = remember {
        derivedStateOf {
            // Counts as scrolled once the first item has left the top (index above 0) or moved up
            // by any pixel (offset above 0).
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }
    val alpha by animateFloatAsState(
        targetValue = if (isScrolled.value) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "fadingTopBarAlpha",
    )
    return alpha
}
