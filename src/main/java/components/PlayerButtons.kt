/*
 * The round buttons of the player screens: back, close, favourite, share, background melody and sleep
 * timer, each an icon or a label inside the shared app.ui.components.IconButton.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.ui.components.IconButton
import app.ui.components.PlayerButtonSizes

// The glow around the play button (its large size over the medium one) that the spacers above and
// below it take back.
val PlayPauseButtonInset = ((PlayerButtonSizes.large - PlayerButtonSizes.medium) / 2).dp

@Composable
private fun PlayerIconButton(@DrawableRes iconRes: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick, modifier) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = Color(LocalMoColors.current.textColors.primary.toULong()),
        )
    }
}

@Composable
fun BackButton(onClick: () -> Unit) = PlayerIconButton(R.drawable.ic_arrow_back_24, onClick)

// The filled heart marks a favourite.
@Composable
fun FavouriteButton(isFavourite: Boolean, onClick: () -> Unit) =
    PlayerIconButton(if (isFavourite) R.drawable.ic_favorite_filled_24dp else R.drawable.ic_favorite_24dp, onClick)

@Composable
fun CloseButton(onClick: () -> Unit) = PlayerIconButton(R.drawable.ic_close_24dp, onClick)

@Composable
fun ShareButton(onClick: () -> Unit) = PlayerIconButton(R.drawable.ic_share_24dp, onClick)

@Composable
fun MelodyButton(@DrawableRes icon: Int, onClick: () -> Unit) = PlayerIconButton(icon, onClick)

// Shows the remaining time as its label; a null text shows an empty pill.
@Composable
fun SleepTimerButton(modifier: Modifier?, text: String?, onClick: () -> Unit) {
    IconButton(onClick, modifier ?: Modifier, size = DpSize(88.dp, 40.dp)) {
        Text(
            text = text.orEmpty(),
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
            style = AppTypography.labelLarge,
        )
    }
}
