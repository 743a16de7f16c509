/*
 * Sizes of the player screen's parts: the narrator pager, the round buttons, the top bar and the
 * room left for the controls at the bottom.
 */
package app.brarivel.ui3

import androidx.compose.ui.unit.dp
import app.ui.components.PlayerButtonSizes

object PlayerDimens {
    val skipButtonSize = PlayerButtonSizes.small.dp
    val smallButtonSize = 40.dp
    val controlsSpacing = 24.dp
    val dictorItemWidth = 120.dp
    val topBarHeight = 56.dp
    val contentBottomPadding = 240.dp
    val tooltipMaxWidth = 240.dp
}
