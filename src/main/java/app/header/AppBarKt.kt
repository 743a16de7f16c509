/*
 * Builds a fixed-height top bar as a Box with three optional slots: a navigation icon at the
 * start, a centered one-line title and a row of actions at the end. The navigation button appears
 * only when both a click handler and an icon are given. ClickableContainer is the shared round tap
 * target, and it hides the soft keyboard before running its click handler.
 */
@file:JvmName("AppBarKt") // the name Java callers use

package app.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.LocalMoColors
import app.theme.AppTypography
import app.header.SpacingTokens
import app.theme.clickableWithRipple

@Composable
@JvmName("AppBar") // unmangled for Java callers (its Color parameters)
fun AppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleStyle: TextStyle = AppTypography.titleLarge,
    @DrawableRes iconRes: Int? = R.drawable.ic_arrow_back_24,
    onNavigationClick: (() -> Unit)? = null,
    // The back arrow uses its own button width
    height: Dp = if (iconRes == R.drawable.ic_arrow_back_24) SizeTokens.smallSize.dp else SizeTokens.mediumSize.dp,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color(LocalMoColors.current.icons.primary.toULong()),
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    // Box children overlap rather than share space, so the title is centered across the full width
    // whatever the start and end slots hold.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(FadingTopBarHeight)
    ) {
        if (onNavigationClick != null && iconRes != null) {
            // The height parameter becomes the container's width, so the default back arrow gets
            // backButtonSize and any other icon gets buttonSize.
            ClickableContainer(
                modifier = Modifier
                    .padding(start = SpacingTokens.smallSpacing.dp)
                    .align(Alignment.CenterStart)
                    .background(backgroundColor, CircleShape),
                size = height,
                onClick = onNavigationClick
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    tint = contentColor,
                    contentDescription = null
                )
            }
        }

        if (title != null) {
            // One line with an ellipsis keeps long titles inside the bar's fixed height.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentWidth(),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle
            )
        }

        if (actions != null) {
            // The end padding matches the navigation button's start padding, and consecutive
            // actions are separated by the same small spacing.
            Row(
                modifier = Modifier
                    .padding(end = SpacingTokens.smallSpacing.dp)
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.smallSpacing.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                actions()
            }
        }
    }
}

/**
 * A circular tap target that hides the software keyboard before running onClick; when enabled is
 * false, the click does nothing.
 */
@Composable
fun ClickableContainer(
    modifier: Modifier = Modifier,
    size: Dp = SizeTokens.mediumSize.dp,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only the width varies with size, and the height is always AppBarDimens.buttonSize. Clipping
    // before clickableWithRipple keeps the touch feedback inside the circle.
    Box(
        modifier = modifier
            .size(width = size, height = SizeTokens.mediumSize.dp)
            .clip(CircleShape)
            .clickableWithRipple(
                {
                    // The controller can be null, in which case only onClick runs.
                    keyboardController?.hide()
                    onClick()
                },
                enabled
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
