/*
 * Draws a full-screen promo card for the mood check-in with Compose and the app's theme tokens.
 * The outer Box covers the screen with the scrim colour. A centred inner card holds a column with
 * a title, a line built from state.seconds, an illustration, a headline, a description and three
 * actions. The composable keeps no state. Each action lambda goes straight to its button, so the
 * caller decides what a tap does and whether the dialog goes away.
 */
package we

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.brarivel.ui.syvanix.dialog.MoodDialogCancelAction
import app.brarivel.ui.syvanix.dialog.NavigateToPlayerAction
import app.brarivel.ui.syvanix.dialog.NeverShowAgainAction
import moodstate.MoodDialogState
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import app.header.SpacingTokens2
import app.ui.components.ColoredText
import app.header.TextButton

@Composable
fun CalendarPromoDialog(
    state: MoodDialogState,
    startCheckIn: MoodDialogCancelAction,
    skip: NavigateToPlayerAction,
    never: NeverShowAgainAction,
) {
    // Full-screen dimmed backdrop with the promo card centered on it
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(LocalMoColors.current.dialog.scrimColor.toULong()))
    ) {
        // Padding comes before fillMaxWidth and clip, so the card's width is the screen minus both
        // side margins and the scrim shows in those margins. Clip comes before background, so the
        // background takes the dialog shape.
        Box(
            Modifier
                .padding(horizontal = Dimens.spacingMedium.dp)
                .fillMaxWidth()
                .align(Alignment.Center)
                .clip(SpacingTokens.space16)
                .background(Color(LocalMoColors.current.dialog.background.toULong()))
        ) {
            // The column's own horizontal padding keeps content off the card edges, and each child
            // is centred horizontally.
            Column(
                Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = Dimens.spacingSmall.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The column has no spacing arrangement, so each child's top padding alone sets
                // the gap to the element above.
                Text(
                    text = stringResource(R.string.alerts_calendarPromo_title),
                    modifier = Modifier.padding(top = Dimens.spacingMedium.dp),
                    color = Color(LocalMoColors.current.dialog.content.toULong()),
                    style = AppTypography.headlineLarge,
                )
                // The width value, a space and the base_second string are joined; a width of 5
                // renders "5 " followed by that string.
                Text(
                    text = "${state.seconds} " + stringResource(R.string.base_second),
                    modifier = Modifier.padding(top = SpacingTokens2.smallSpacing.dp),
                    color = Color(LocalMoColors.current.dialog.content.toULong()),
                    style = AppTypography.captionText,
                )
                // A null contentDescription marks the illustration as decorative, so screen
                // readers skip it.
                Image(
                    painter = painterResource(R.drawable.img_moodchecker_card),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = Dimens.spacingMedium.dp)
                        .padding(horizontal = Dimens.spacingLarge.dp),
                )
                // TextAlign.Center centres each wrapped line; horizontalAlignment only centres the
                // text block as a whole.
                Text(
                    text = stringResource(R.string.moodTracker_title),
                    modifier = Modifier.padding(top = SpacingTokens2.mediumSpacing.dp),
                    color = Color(LocalMoColors.current.dialog.content.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.headlineMedium,
                )
                Text(
                    text = stringResource(R.string.alerts_calendarPromo_description),
                    modifier = Modifier.padding(top = Dimens.spacingMedium.dp),
                    color = Color(LocalMoColors.current.dialog.content.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.captionText,
                )
                // The primary action keeps TextButton's default colour and spans the full column
                // width.
                TextButton(
                    text = stringResource(R.string.base_startCheckIn),
                    modifier = Modifier
                        .padding(top = Dimens.spacingMedium.dp)
                        .fillMaxWidth(),
                    onClick = startCheckIn,
                )
                // The skip action overrides the colour with the theme's secondary button text.
                TextButton(
                    text = stringResource(R.string.alerts_calendarPromo_skip),
                    modifier = Modifier
                        .padding(top = SpacingTokens2.mediumSpacing.dp)
                        .fillMaxWidth(),
                    color = Color(LocalMoColors.current.buttonColors.secondaryBackground.toULong()),
                    onClick = skip,
                )
                // The weakest action uses the dialog hint colour. Its bottom padding is the only
                // space below the content, since the column sets no bottom padding.
                ColoredText(
                    text = stringResource(R.string.alerts_calendarPromo_never),
                    modifier = Modifier
                        .padding(top = Dimens.spacingLarge.dp, bottom = SpacingTokens2.mediumSpacing.dp)
                        .fillMaxWidth(),
                    color = Color(LocalMoColors.current.textColors.secondary.toULong()),
                    onClick = never,
                )
            }
        }
    }
}
