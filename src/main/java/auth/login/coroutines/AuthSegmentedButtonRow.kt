/*
 * Draws a full-width row of segmented buttons from a caller-supplied list, one button per entry.
 * Selection comes from each entry's isSelected flag, and a click reports that entry's type. Each
 * button animates its four corner radii between 12dp and 4dp over 150 ms, so the row's outer ends
 * and the selected button look round while inner edges stay tight.
 */
package auth.login.coroutines

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ui.theme.Dimens
import ui.theme.MoColorsTheme

@Composable
fun AuthSegmentedButtonRow(
    modifier: Modifier = Modifier,
    buttons: ImmutableList<SignInTypeButton>,
    onClick: (SignInType) -> Unit = {}
) {
    // Negative spacing of one border width pulls neighbouring buttons over each other, so their
    // edges meet with no gap.
    SingleChoiceSegmentedButtonRow(
        modifier
            .fillMaxWidth(),
        space = -Dimens.borderWidth
    ) {
        // With an empty list lastIndex is -1 and nothing is drawn. With one button it is both
        // first and last, so all its corners stay at 12dp.
        val lastIndex = buttons.lastIndex
        buttons.forEachIndexed { index, button ->
            val isFirstButton = index == 0
            val isLastButton = index == lastIndex
            // Start-side corners round for the first or the selected button, and end-side corners
            // for the last or the selected one. With three buttons and the middle one selected,
            // the first gets 12dp start and 4dp end, the middle gets 12dp everywhere, and the last
            // gets 4dp start and 12dp end.
            val leftCornerRadius by animateDpAsState(
                targetValue = if (button.isSelected || isFirstButton) {
                    12.dp
                } else {
                    4.dp
                },
                animationSpec = tween(150)
            )
            val rightCornerRadius by animateDpAsState(
                targetValue = if (button.isSelected || isLastButton) {
                    12.dp
                } else {
                    4.dp
                },
                animationSpec = tween(150)
            )

            // This value feeds bottomEnd, so it keys on the last button like the top end corner.
            val bottomLeftCornerRadius by animateDpAsState(
                targetValue = if (button.isSelected || isLastButton) {
                    12.dp
                } else {
                    4.dp
                },
                animationSpec = tween(150)
            )

            // This value feeds bottomStart, so it keys on the first button like the top start
            // corner.
            val bottomRightCornerRadius by animateDpAsState(
                targetValue = if (button.isSelected || isFirstButton) {
                    12.dp
                } else {
                    4.dp
                },
                animationSpec = tween(150)
            )
            val textColor = if (button.isSelected) {
                MoColorsTheme.tabs.selectedText
            } else {
                MoColorsTheme.tabs.text
            }
            this.SegmentedButton(
                selected = button.isSelected,
                onClick = { onClick(button.type) },
                shape = RoundedCornerShape(
                    topStart = leftCornerRadius,
                    topEnd = rightCornerRadius,
                    bottomEnd = bottomLeftCornerRadius,
                    bottomStart = bottomRightCornerRadius
                ),
                modifier = Modifier.height(42.dp),
                enabled = true,
                colors = SegmentedButtonDefaults.colors(
                    activeContainerColor = MoColorsTheme.tabs.selectedBackground,
                    inactiveContainerColor = MoColorsTheme.tabs.background,
                    activeContentColor = MoColorsTheme.tabs.selectedText,
                    inactiveContentColor = MoColorsTheme.tabs.text,
                ),
                border = BorderStroke(0.dp, SolidColor(Color.Transparent)),
                icon = { SegmentedButtonDefaults.Icon(false, {}) },
                label = {
                    TitleText(
                        text = button.title,
                        leftDrawable = null,
                        color = textColor,
                    )
                },
            )
        }
    }
}
