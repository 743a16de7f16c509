/*
 * Three thin wrappers over IconButton, each fixing which icon is drawn while passing the click,
 * modifier and size through unchanged.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 1.dp
) = IconButton(onClick, modifier, size = size) {
    PlayerIcons.CloseIcon()
}

@Composable
fun ToggleButton(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 1.dp,
) = IconButton(onClick, modifier, size = size) {
    // The icon follows the checked value; the button keeps no state, so the caller must flip
    // checked in onClick.
    ToggleIcon(checked)
}

@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 1.dp,
) = IconButton(onClick, modifier, size = size) {
    PlayerIcons.ShareIcon()
}
