/*
 * Provides a top bar and a status-bar overlay whose opacity follows scrolling. scrollFadeAlpha and
 * listFadeAlpha turn a ScrollState or LazyListState into an animated value from 0 to 1, which
 * callers pass as alpha to TopBar or DimmedBackground. ListDimmedBackground wires listFadeAlpha
 * straight into DimmedBackground. The fade helpers use remember and animation state, so they must
 * be called during composition.
 */
package app.ui.components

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
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.brarivel.R
import ui.theme.AppTypography
import ui.theme.Dimens
import ui.theme.LocalTypography

@Composable
public fun TopBar(
    alpha: Float,
    onBackClick: () -> Unit,
    title: String? = null,
    icon: Int = R.drawable.ic_arrow_back_24,
    iconColor: Color = LocalTypography.current.textColors.primary,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    // Only the background takes alpha; the icon, title and actions stay fully opaque.
    // statusBarsPadding comes before height, so the bar's total height is the status bar inset
    // plus TopBarHeight.
    Box(
        modifier = Modifier
            .background(LocalTypography.current.background.primary.copy(alpha = alpha), RectangleShape)
            .statusBarsPadding()
            .fillMaxWidth()
            .height(TopBarHeight),
        contentAlignment = Alignment.CenterStart,
    ) {
        ClickableIcon(
            Modifier.padding(start = Dimens.horizontalPadding),
            if (icon == R.drawable.ic_arrow_back_24) IconSizes.smallSize else IconSizes.mediumSize,
            onBackClick,
        ) {
            Icon(painter = painterResource(id = icon), contentDescription = null, tint = iconColor)
        }
        if (title != null) {
            // The title is centred across the full bar width, not in the space between the icon
            // and the actions. It is cut to one line with an ellipsis.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center).wrapContentWidth(),
                color = LocalTypography.current.textColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.titleLarge,
            )
        }
        if (actions != null) {
            // Actions sit at the end edge, each separated by the same horizontal padding used at
            // the bar's edges.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = Dimens.horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.horizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                actions()
            }
        }
    }
}

// Dims the status bar area; the overlay reaches at most 60% opacity.
@Composable
public fun DimmedBackground(
    alpha: Float,
    modifier: Modifier = Modifier,
) {
    // The height comes from the status bar inset, so the box has zero height where that inset is
    // zero. An alpha of 0.5 gives an overlay opacity of 0.3.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsTopHeight(WindowInsets.statusBars)
            .background(LocalTypography.current.overlay.copy(alpha = 0.6f * alpha), RectangleShape)
    )
}

@Composable
public fun ListDimmedBackground(
    listState: LazyListState,
    modifier: Modifier = Modifier,
) {
    val alpha = listFadeAlpha(listState = listState)
    DimmedBackground(alpha = alpha, modifier = modifier)
}

@Composable
public fun scrollFadeAlpha(scrollState: ScrollState): Float {
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel.
    val showTopBar by remember { derivedStateOf { scrollState.value > 0 } }
    // The target is either 0 or 1, so the value is not proportional to scroll distance. It only
    // eases between the two ends over 200 ms.
    val fadingTopBarAlpha by animateFloatAsState(
        targetValue = if (showTopBar) 1.0f else 0.0f,
        animationSpec = tween(durationMillis = 200),
        label = "fadingTopBarAlpha",
    )
    return fadingTopBarAlpha
}

@Composable
public fun listFadeAlpha(listState: LazyListState): Float {
    val showTopBar by remember {
        // The list counts as scrolled once the first visible item is past index 0, or once item 0
        // is partly off screen. Both values are zero only at the very top.
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }
    val fadingTopBarAlpha by animateFloatAsState(
        targetValue = if (showTopBar) 1.0f else 0.0f,
        animationSpec = tween(durationMillis = 200),
        label = "fadingTopBarAlpha",
    )
    return fadingTopBarAlpha
}
