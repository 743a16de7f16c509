/*
 * Composable wrapper that passes iconEnabled, onClick and modifier unchanged to
 * DictorActionButton.
 */
package player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PlayerContentUpdateLambda(
    iconEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) = DictorActionButton(
    iconEnabled = iconEnabled,
    onClick = onClick,
    modifier = modifier,
)
