/*
 * Draws a full-width single-choice row of segmented buttons, one per SignInTypeButton, and reports
 * the tapped button's type through onClick. Each button's four corner radii animate between 12 dp
 * and 4 dp over 150 ms. As a result, the row's outer ends and the whole selected button are
 * rounded, while inner edges stay tight. The row is spaced by negative BorderWidth, so
 * neighbouring buttons overlap by that amount.
 */
package auth.login

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalMoColors
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SegmentedButtons(
    modifier: Modifier = Modifier,
    buttons: ImmutableList<SignInTypeButton>,
    onClick: (SignInType) -> Unit = {},
) {
    SingleChoiceSegmentedButtonRow(
        modifier = modifier.fillMaxWidth(),
        space = -1.dp,
    ) {
        buttons.forEachIndexed { index, it ->
            val animationSpec = tween<Dp>(durationMillis = 150)

            // Outer corners of the row and all corners of the selected button get the large radius
            val topStart by animateDpAsState(if (it.isSelected || index == 0) 12.dp else 4.dp, animationSpec)
            // For three buttons with the middle one selected, the first gets 12 dp start corners
            // and 4 dp end corners, the middle gets 12 dp everywhere, and the last gets 4 dp start
            // and 12 dp end corners. A single button is 12 dp all round.
            val topEnd by animateDpAsState(if (it.isSelected || index == buttons.lastIndex) 12.dp else 4.dp, animationSpec)
            val bottomStart by animateDpAsState(if (it.isSelected || index == 0) 12.dp else 4.dp, animationSpec)
            val bottomEnd by animateDpAsState(if (it.isSelected || index == buttons.lastIndex) 12.dp else 4.dp, animationSpec)

            // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart in that order, so
            // bottomEnd is passed before bottomStart here.
            val tabsCornersShape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

            val contentColor = if (it.isSelected) {
                Color(LocalMoColors.current.tabs.selectedText.toULong())
            } else {
                Color(LocalMoColors.current.tabs.unselectedText.toULong())
            }

            // The empty icon slot replaces the default selected checkmark. The zero-width
            // transparent border leaves only the container colours to mark selection.
            SegmentedButton(
                selected = it.isSelected,
                onClick = {
                    onClick(it.type)
                },
                shape = tabsCornersShape,
                modifier = Modifier.height(42.dp),
                colors = SegmentedButtonDefaults.colors(
                    activeContainerColor = Color(LocalMoColors.current.tabs.selectedBackground.toULong()),
                    activeContentColor = Color(LocalMoColors.current.tabs.selectedText.toULong()),
                    inactiveContainerColor = Color(LocalMoColors.current.tabs.unselectedBackground.toULong()),
                    inactiveContentColor = Color(LocalMoColors.current.tabs.unselectedText.toULong()),
                ),
                border = BorderStroke(0.dp, Color.Transparent),
                icon = {},
                label = {
                    Text(text = it.title.asString(), color = contentColor)
                },
            )
        }
    }
}
