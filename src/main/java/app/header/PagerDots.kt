/*
 * Draws a row of round page indicator dots, one for each of count pages. The dot at the pager's
 * current page index modulo count uses the active theme colour, and every other dot uses the
 * inactive one. The dot size and the gap between dots can be set by the caller.
 */
package app.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalMoColors

@Composable
fun PagerDots(
    modifier: Modifier,
    count: Int,
    pagerState: PagerState,
    dotSize: Dp = SpacingTokens.smallSpacing.dp,
    dotSpacing: Dp = DimensionTokens.mediumSpacing.dp
) {
    // The row fills all available space and its dots start at the leading edge, since only spacing
    // is set, not alignment.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(dotSpacing)
    ) {
        // With count 0 the loop body never runs, so the modulo below is never evaluated; with
        // currentPage 5 and count 3, 5 % 3 = 2 lights the third dot.
        repeat(count) { index ->
            // The current page wraps around the number of dots.
            val dotColor = if (pagerState.currentPage % count == index) {
                Color(LocalMoColors.current.pager.activeColor.toULong())
            } else {
                Color(LocalMoColors.current.pager.defaultColor.toULong())
            }
            // The clip comes before the background so the fill is round, and the size is applied
            // last to the clipped box.
            Box(
                Modifier
                    .clip(CircleShape)
                    .background(dotColor)
                    .size(dotSize)
            )
        }
    }
}
