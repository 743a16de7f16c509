/*
 * Draws a full-screen dimmed backdrop with a centered, clipped dialog card that shows new content
 * cards, a start button and a not-now button. A single card is shown directly. Any other count
 * goes into a horizontal pager with an indicator, and the current page index is reported through
 * onCardSelected. The two buttons forward to onStartClick and onSkipClick, and tapping a card does
 * nothing.
 */
package newcontent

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
import app.ui.components.Button
import components.CardItem
import app.ui.components.PagerIndicator
import components.SecondaryButton
import theme.AppShapes
import ui.theme.AppTypography
import ui.theme.Dimens
import theme.Typography

@Composable
internal fun NewContentDialog(
    state: NewContentDialogState,
    onCardSelected: (position: Int) -> Unit,
    onStartClick: () -> Unit,
    onSkipClick: () -> Unit
) {
    // Both the background and text colours are read from the LocalTypography composition local.
    val colorsTheme = Typography.LocalTypography.current
    val items = state.items
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorsTheme.background.dim)
    ) {
        // Modifier order matters here: the screen padding comes before clip and background, so it
        // acts as an outer margin, while contentPadding comes after the background and insets the
        // content inside the card.
        Box(
            modifier = Modifier
                .padding(horizontal = Dimens.screenPadding)
                .align(Alignment.Center)
                .clip(AppShapes.dialog)
                .background(colorsTheme.background.primary)
                .padding(horizontal = Dimens.contentPadding)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.main_sections_newSetsSection_title),
                    modifier = Modifier.padding(vertical = Dimens.sectionSpacing),
                    color = colorsTheme.text.primary,
                    style = AppTypography.title
                )
                // Only a list of exactly one card skips the pager, so the indicator is not shown
                // and onCardSelected is never called; any other size, including zero, takes the
                // pager branch.
                if(items.size == 1) CardItem(card = items.single(), size = 3, onClick = { }) else {
                    // The pageCount lambda reads items.size, so the pager follows changes to the
                    // list size.
                    val pagerState = rememberPagerState(pageCount = { items.size })
                    // Keyed on currentPage, the effect restarts whenever the page changes and
                    // reports the new index; it also runs once on first composition with the
                    // initial page 0.
                    LaunchedEffect(pagerState.currentPage) {
                        onCardSelected(pagerState.currentPage)
                    }
                    // The pager and each page Box are both 214.dp tall, and each card is
                    // top-centered within a full-width page.
                    HorizontalPager(state = pagerState, modifier = Modifier.height(214.dp)) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(214.dp),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // `it` is the page index, which is used directly as the index into
                            // items.
                            CardItem(card = items[it], size = 3, onClick = {  })
                        }
                    }
                    // The indicator shares pagerState with the pager, so its count equals
                    // items.size and it follows swipes.
                    PagerIndicator(
                        modifier = Modifier.padding(top = Dimens.contentPadding),
                        size = items.size,
                        pagerState = pagerState
                    )
                }

                // An empty icon lambda means the button renders no icon content.
                Button(
                    label = stringResource(R.string.onboarding_final_startListening),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.sectionSpacing),
                    icon = {},
                    onClick = onStartClick
                )
                // Because padding is applied before fillMaxWidth, this button fills the width left
                // after the contentPadding inset, so it is narrower than the start button.
                SecondaryButton(
                    label = stringResource(R.string.answers_notNow),
                    modifier = Modifier
                        .padding(horizontal = Dimens.contentPadding)
                        .padding(top = Dimens.buttonSpacing, bottom = Dimens.bottomSpacing)
                        .fillMaxWidth(),
                    textColor = colorsTheme.text.secondary,
                    onClick = onSkipClick
                )
            }
        }
    }
}
