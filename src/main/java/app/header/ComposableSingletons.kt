package app.header

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.ui.components.PlayerButtonSizes

/** Shows the pause icon while playing and the play icon otherwise. */
val PlayPauseIcon: @Composable (Boolean) -> Unit = { isPlaying: Boolean ->
    Icon(
        painterResource(if (isPlaying) R.drawable.ic_player_pause else R.drawable.ic_player_play),
        null,
        Modifier.size(PlayerButtonSizes.medium.dp),
        Color.Unspecified
    )
}
