/*
 * Draws a full-screen overlay holding a centred, clipped surface with a title, the new content
 * cards, a start button and a skip button. A single card is drawn directly; any other count goes
 * into a horizontal pager with an indicator. The current page index is reported through
 * onCardSelected. Both buttons call straight back to the caller, which decides whether the dialog
 * closes.
 */
package previews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.header.CourseCard
import app.header.PagerDots
import app.header.PrimaryButton
import app.theme.SpacingTokens
import app.theme.AppTypography
import app.theme.LocalMoColors
import theme.Spacing

@Composable
fun NewContentDialog(
  state: NewContentDialogState,
  onCardSelected: (Int) -> Unit,
  onStartClick: () -> Unit,
  onSkipClick: () -> Unit,
) {
  // The overlay fills the screen, and the inner box is centred in it, so the dialog height follows
  // its content.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(Color(LocalMoColors.current.dialog.scrimColor.toULong()))
  ) {
    // Modifier order matters here. The first padding comes before clip and background, so the
    // inset stays outside the surface. The last padding sits inside the surface colour.
    Box(
      modifier = Modifier
        .padding(horizontal = Spacing.l)
        .align(Alignment.Center)
        .clip(SpacingTokens.space16)
        .background(Color(LocalMoColors.current.dialog.background.toULong()))
        .padding(horizontal = Spacing.l)
    ) {
      Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
          text = stringResource(R.string.main_sections_newSetsSection_title),
          modifier = Modifier.padding(vertical = Spacing.xxl),
          color = Color(LocalMoColors.current.textColors.primary.toULong()),
          style = AppTypography.titleLarge,
        )

        val cards = state.items

        // Only a count of exactly one skips the pager. An empty list also takes the pager branch,
        // which gives a pager with no pages.
        when (cards.size) {
          1 -> CourseCard(cards[0], TextAlign.Center) {}
          else -> {
            // index holds the card count and is passed to PagerIndicator along with the pager
            // state.
            val index = cards.size

            // The page-count lambda reads state.items on each call, so it follows list changes.
            // The pager starts on page 0.
            val page = rememberPagerState(0) { state.items.size }
            val step = page.currentPage

            // Keyed on currentPage, the effect reruns on every page change and also runs once on
            // first composition, so page 0 is reported as soon as the pager appears.
            LaunchedEffect(step) {
              onCardSelected(page.currentPage)
            }

            // The pager and each page box share the 214.dp height, so every card sits top-aligned
            // in a fixed slot.
            HorizontalPager(
              state = page,
              modifier = Modifier.height(214.dp),
            ) { pageIndex ->
              val card = state.items[pageIndex]
              Box(
                modifier = Modifier.fillMaxWidth().height(214.dp),
                contentAlignment = Alignment.TopCenter,
              ) {
                CourseCard(card, TextAlign.Center) {}
              }
            }

            PagerDots(Modifier.padding(top = Spacing.l), index, page)
          }
        }

        // Both buttons follow either card layout and are always shown, whatever the card count.
        PrimaryButton(
          stringResource(R.string.onboarding_final_startListening),
          Modifier.fillMaxWidth().padding(top = Spacing.xxl),
          {},
          onClick = onStartClick,
        )
        TextButton(
          onClick = onSkipClick,
          modifier = Modifier
            .padding(horizontal = Spacing.l)
            .padding(top = Spacing.s, bottom = Spacing.l)
            .fillMaxWidth(),
        ) {
          Text(
            stringResource(R.string.answers_notNow),
            color = Color(LocalMoColors.current.textColors.secondary.toULong()),
            style = AppTypography.labelLarge,
          )
        }
      }
    }
  }
}
