/*
 * Lays out the carousel sheet: a full-width pager of the state's pages, page dots below it, and a
 * continue button at the bottom. The button advances the pager through a coroutine on the
 * composition's scope until the last page. Only there does it hand off to the view model action.
 */
package benefits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.header.PagerDots
import app.header.TextButton
import kotlinx.coroutines.launch
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.tabBarBottomInsetsPadding

@Composable
fun MoodBenefitsSheetContent(
    state: MoodBenefitsScreenState,
    nextAction: OnNextClickReference,
) {
    // The count lambda reads state.pages.size, so the pager follows the page list in the state.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { state.pages.size })
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background),
    ) {
        // Setting beyondViewportPageCount to the page total keeps every page composed off screen,
        // so a swipe never has to build a page from scratch.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            beyondViewportPageCount = state.pages.size,
        ) { page ->
            MoodBenefitsPagerContent(state, page)
        }
        PagerDots(
            modifier = Modifier
                .padding(bottom = Dimens.spacingMedium.dp)
                .align(Alignment.CenterHorizontally),
            count = pagerState.pageCount,
            pagerState = pagerState,
        )
        TextButton(
            text = stringResource(R.string.base_continue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .tabBarBottomInsetsPadding(),
            onClick = {
                // Moves to the next page, or finishes on the last one.
                if (pagerState.currentPage < pagerState.pageCount - 1) {
                    // With two pages, a tap on page 0 animates to page 1, and a tap on page 1
                    // fails the check and runs nextAction.
                    scope.launch { MoodBenefitsAutoAdvance(pagerState).run() }
                } else {
                    nextAction()
                }
            },
        )
    }
}
