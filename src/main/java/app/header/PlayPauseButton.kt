/*
 * Shows one button that toggles a play/pause icon and calls the handler that matches the current
 * state.
 */
package app.header

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.PlayPauseIcon

@Composable
fun PlayPauseButton(
    isPlaying: Boolean,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // While playing, a tap calls onPauseClick; otherwise it calls onPlayClick.
    PressFadeButton(
        onClick = if (isPlaying) onPauseClick else onPlayClick,
        modifier = modifier.size(PlayPauseButtonSize),
        enabled = enabled,
    ) {
        PlayPauseIcon(isPlaying, PlayPauseIconSize)
    }
}
