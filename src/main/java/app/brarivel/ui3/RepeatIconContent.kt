/*
 * Draws the 20 dp repeat icon for a player state, choosing the drawable by repeat type and tinting
 * it with the theme's primary icon colour.
 */
package app.brarivel.ui3

import androidx.compose.runtime.Composable
import app.brarivel.R
import app.theme.MoColorsTheme
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon

class RepeatIconContent(private val state: PlayerScreenState) {

    @Composable
    operator fun invoke() {
        // NONE and ALL share the repeat-all drawable; with no else branch, each new repeat type
        // must be mapped here.
        val iconRes = when (state.repeatType) {
            RepeatType.NONE, RepeatType.ALL -> R.drawable.ic_repeat_all
            RepeatType.ONE -> R.drawable.ic_repeat_one
        }

        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MoColorsTheme.current.iconColors.primary,
        )
    }
}
