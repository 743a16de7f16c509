/*
 * Draws a column padded vertically by Dimens.spacingLarge, with one clickable row for every
 * ProgramDuration in sessions. Each row is full width, ITEM_SIZE high, and shows a centred title
 * made of the session type, the minutes and a minute label, in titleMedium with the theme's primary
 * text colour. Clicking a row calls onClick with that session's id through a DurationClickAction.
 * (The decompiled Java reached Compose node internals that Java cannot call; this is the same
 * content written as a composable.)
 */
package player.sessions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.brarivel.ui.player.v2.ProgramDuration
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.clickableWithRipple

class SessionListContent(val sessions: List<ProgramDuration>, val onClick: (Long) -> Unit) {

    @Composable
    operator fun invoke() {
        Column(Modifier.padding(vertical = Dimens.spacingLarge.dp)) {
            for (programDuration in sessions) {
                val durationClickAction = DurationClickAction(onClick, programDuration)
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(SessionLayoutSizes.ITEM_SIZE.dp)
                        .clickableWithRipple({ durationClickAction.invoke() }),
                ) {
                    val sessionType = stringResource(
                        if (programDuration.isBase) R.string.player_sessionBasic else R.string.player_sessionExtended,
                    )
                    val minuteLabel = stringResource(R.string.base_minute)
                    val title = StringBuilder(sessionType).append(" (").append(programDuration.minutes)
                        .append(" ").append(minuteLabel).append(")").toString()
                    Text(
                        title,
                        Modifier.align(Alignment.Center),
                        color = Color(LocalMoColors.current.textColors.primary.toULong()),
                        style = AppTypography.titleMedium,
                    )
                }
            }
        }
    }
}
