/*
 * Composable wrapper that passes onClick, enabled, modifier and content unchanged to
 * DictorIconContainer.
 */
package player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PlayerScreenUpdateLambda(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    content: x1.h_2,
) = DictorIconContainer(
    onClick = onClick,
    enabled = enabled,
    modifier = modifier,
    content = content,
)
