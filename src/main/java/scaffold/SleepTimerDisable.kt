/*
 * Draws the sleep timer sheet content: the player timer title above one full-width disable button,
 * with large vertical and small horizontal padding. The click handler is passed through unchanged;
 * StopSleepTimerFragment uses it to post its result and close.
 */
package scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.brarivel.R

import androidx.compose.ui.unit.dp
import app.header.TextButton
import app.theme.Dimens
import components.BaseBottomSheetScreen

@Composable
fun SleepTimerDisable(onDisableClick: () -> Unit) {
    BaseBottomSheetScreen(title = stringResource(R.string.player_timerTitle)) {
        Column(modifier = Modifier.padding(vertical = Dimens.spacingLarge.dp)) {
            TextButton(
                text = stringResource(R.string.base_disable),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacingSmall.dp),
                onClick = onDisableClick,
            )
        }
    }
}
