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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import components.ContentCardView
import components.PagerIndicator
import components.PrimaryButton
import components.TextActionButton
import theme.AppShapes
import app.theme.AppTypography
import theme.LocalAppColors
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
      .background(LocalAppColors.current.backgrounds.overlay)
  ) {
    // Modifier order matters here. The first padding comes before clip and background, so the
    // inset stays outside the surface. The last padding sits inside the surface colour.
    Box(
      modifier = Modifier
        .padding(horizontal = Spacing.dialogInset)
        .align(Alignment.Center)
        .clip(AppShapes.dialog)
        .background(LocalAppColors.current.backgrounds.surface)
        .padding(horizontal = Spacing.contentInset)
    ) {
      Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
          text = stringResource(R.string.main_sections_newSetsSection_title),
          modifier = Modifier.padding(vertical = Spacing.sectionGap),
          color = LocalAppColors.current.text.primary,
          style = AppTypography.title,
        )

        val cards = state.items

        // Only a count of exactly one skips the pager. An empty list also takes the pager branch,
        // which gives a pager with no pages.
        when (cards.size) {
          1 -> ContentCardView(cards[0], 3, {})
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
                ContentCardView(card, 3, {})
              }
            }

            PagerIndicator(Modifier.padding(top = Spacing.contentInset), index, page)
          }
        }

        // Both buttons follow either card layout and are always shown, whatever the card count.
        PrimaryButton(
          stringResource(R.string.onboarding_final_startListening),
          Modifier.fillMaxWidth().padding(top = Spacing.sectionGap),
          NewContentDialogDefaults.startButtonIcon,
          onClick = onStartClick,
        )
        TextActionButton(
          stringResource(R.string.answers_notNow),
          Modifier
            .padding(horizontal = Spacing.contentInset)
            .padding(top = Spacing.smallGap, bottom = Spacing.bottomGap)
            .fillMaxWidth(),
          color = LocalAppColors.current.text.secondary,
          onClick = onSkipClick,
        )
      }
    }
  }
}
