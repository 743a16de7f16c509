/*
 * Draws a modal promo over a dimmed backdrop: a full-screen scrim holds a rounded card, and a
 * centered column inside it stacks a title, a seconds count from the given state, an illustration,
 * a headline, a description and three actions. The composable keeps no state of its own. It reads
 * only state.seconds and hands each tap to one of the three callbacks, so the caller decides what
 * each action does and must supply a new state for the count to change.
 */
package ui.moodcheck.promo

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.brarivel.R

import components.PrimaryButton
import components.TextLinkButton

import theme.AppShapes
import ui.theme.AppTypography
import ui.theme.Dimens
import theme.LocalAppColors

/**
 * Each action parameter is passed unchanged as one control's onClick, so it runs on every tap of
 * that control.
 */
@Composable
fun MoodCheckInPromo(
    state: ArticleTagBannerState,
    dismissAction: () -> Unit,
    navigateToPlayerAction: () -> Unit,
    neverShowAgainAction: () -> Unit
) {
    // The scrim fills the whole screen behind the card and has no click handler of its own.
    Box(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.overlay.scrim)) {

        // The horizontal padding comes first so the card stays inset from the screen edges, and
        // clipping before background makes the surface color follow the card shape.
        Box(
            modifier = Modifier
                .padding(horizontal = Dimens.screenPadding)
                .fillMaxWidth()
                .align(Alignment.Center)
                .clip(AppShapes.card)
                .background(LocalAppColors.current.surface)
        ) {

            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = Dimens.contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.alerts_calendarPromo_title),
                    modifier = Modifier.padding(top = Dimens.sectionSpacing),
                    color = LocalAppColors.current.text.primary,
                    style = AppTypography.title
                )

                // The unit text is fetched separately and placed after the number with a space
                // between them. For example, a seconds value of 30 gives "30" followed by the unit
                // text, and no plural form is chosen.
                val secondsUnit = stringResource(R.string.base_second)
                Text(
                    text = "${state.seconds} $secondsUnit",
                    modifier = Modifier.padding(top = Dimens.smallSpacing),
                    color = LocalAppColors.current.text.primary,
                    style = AppTypography.body
                )

                // contentDescription is null, so accessibility services treat the illustration as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.img_moodchecker_card),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = Dimens.sectionSpacing)
                        .padding(horizontal = Dimens.wideSpacing)
                )

                Text(
                    text = stringResource(R.string.moodTracker_title),
                    modifier = Modifier.padding(top = Dimens.titleSpacing),
                    color = LocalAppColors.current.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.headline
                )

                Text(
                    text = stringResource(R.string.alerts_calendarPromo_description),
                    modifier = Modifier.padding(top = Dimens.screenPadding),
                    color = LocalAppColors.current.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body
                )

                // The filled start button calls dismissAction.
                PrimaryButton(
                    text = stringResource(R.string.base_startCheckIn),
                    modifier = Modifier.padding(top = Dimens.sectionSpacing).fillMaxWidth(),
                    onClick = dismissAction
                )

                // The second button uses the secondary button color and calls
                // navigateToPlayerAction.
                PrimaryButton(
                    text = stringResource(R.string.alerts_calendarPromo_skip),
                    modifier = Modifier.padding(top = Dimens.buttonSpacing).fillMaxWidth(),
                    color = LocalAppColors.current.button.secondary,
                    onClick = navigateToPlayerAction
                )

                // The bottom padding keeps the text link off the card's lower edge, because the
                // column adds no bottom padding.
                TextLinkButton(
                    text = stringResource(R.string.alerts_calendarPromo_never),
                    modifier = Modifier
                        .padding(top = Dimens.wideSpacing, bottom = Dimens.buttonSpacing)
                        .fillMaxWidth(),
                    color = LocalAppColors.current.text.secondary,
                    onClick = neverShowAgainAction
                )
            }
        }
    }
}
