package app.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.header.PlayPauseIcon
import app.theme.GlyphSwap

@Composable
fun PlayPauseButton(
    isPlaying: Boolean,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // A click while playing pauses and otherwise plays, so the action always matches the icon that
    // GlyphSwap picks from the same isPlaying flag.
    val clickHandler = if (isPlaying) onPauseClick else onPlayClick
    val content: @Composable BoxScope.() -> Unit = {
        GlyphSwap(
            targetState = isPlaying,
            content = PlayPauseIcon
        )
    }
    ClickableSurfaceKt.ClickableSurface(0, currentComposer, clickHandler, content as ComposableLambda, modifier.height(PlayerButtonSizes.large.dp), enabled)
}
