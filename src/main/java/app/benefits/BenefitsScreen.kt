/*
 * Shows the onboarding benefits carousel. BenefitsScreen gets a Hilt view model, sends its
 * navigation effects to the coordinator and passes state to BenefitsScreenContent. The content
 * shows one pager page per entry in state.pages: an optional glow image behind square artwork,
 * then a title and subtitle, with dots and a continue button below. The button moves forward one
 * page per tap and calls onNextClick only when no page follows.
 */
package app.benefits

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.R
import app.header.PagerDots
import app.header.TextButton
import kotlinx.coroutines.launch
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.findFragmentActivity
import viewmodel.HandleSideEffect

@Composable
fun BenefitsScreen(
    navigator: NavigationCoordinator
) {
    // An enabled handler with an empty body consumes system back presses, so back does nothing on
    // this screen.
    BackHandler(true) {}
    // handleOnboardingStep needs the activity, so if the context does not resolve to one, nothing
    // is drawn.
    val activity = (LocalContext.current).findFragmentActivity() ?: return
    val viewModel: BenefitsViewModel = hiltViewModel()

    // Navigation effects from the view model's channel are passed straight to the coordinator
    // along with the current step.
    HandleSideEffect(viewModel.sideEffectChannel) { effect ->
        when (effect) {
            is BenefitsEffect.NavigateToOnboardingStep -> {
                navigator.handleOnboardingStep(activity, effect.step)
            }
        }
    }

    val state by viewModel.collectAsStateWithLifecycle()
    BenefitsScreenContent(
        state = state,
        onNextClick = viewModel::onNextClick
    )
}

@Composable
fun BenefitsScreenContent(
    state: BenefitsScreenState,
    onNextClick: () -> Unit,
) {
    // The page count is read through a lambda, so the pager follows the current size of
    // state.pages and an empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { state.pages.size })
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalMoColors.current.background
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // The weight gives the pager whatever height the dots and button leave. Setting
        // beyondViewportPageCount to the page count keeps every page composed, so each image is
        // already loaded before it is scrolled into view.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            beyondViewportPageCount = state.pages.size,
        ) { page ->
            val benefit = state.pages[page]

            // Clipping keeps the enlarged glow image, which is laid out larger than its box, from
            // drawing over neighbouring pages.
            Box(modifier = Modifier.clipToBounds()) {
                Column(
                    modifier = Modifier.statusBarsPadding().fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A square capped at 320dp wide. The glow's size and position are derived from
                    // this square's width.
                    Box(
                        modifier = Modifier
                            .padding(top = Dimens.spacingMedium.dp)
                            .padding(horizontal = Dimens.spacingMedium.dp)
                            .widthIn(max = 320.dp)
                            .fillMaxWidth()
                            .aspectRatio(1f)
                    ) {
                        // The glow is drawn first so the artwork covers it. ContentScale.None
                        // keeps the painter at its own size inside the enlarged bounds.
                        benefit.glowRes?.let {
                            Image(
                                painter = painterResource(id = it),
                                contentDescription = null,
                                modifier = Modifier.layout(ImageLayoutPolicy()),
                                contentScale = ContentScale.None
                            )
                        }
                        Image(
                            painter = painterResource(id = benefit.imageRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    }

                    // This spacer and the one below split the free height equally, which centres
                    // the text block between the artwork and the bottom of the page.
                    Spacer(modifier = Modifier.weight(1f))

                    Column(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = benefit.title.asString(),
                            color = Color(LocalMoColors.current.textColors.primary.toULong()),
                            textAlign = TextAlign.Center,
                            style = AppTypography.headlineMedium
                        )

                        Spacer(modifier = Modifier.height(Dimens.spacingLarge.dp))

                        Text(
                            text = benefit.subtitle.asString(),
                            color = Color(LocalMoColors.current.textColors.primary.toULong()),
                            textAlign = TextAlign.Center,
                            style = AppTypography.subtitleText
                        )
                    }

                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }

        // The dots get both the page count and the pager state.
        PagerDots(
            modifier = Modifier
                .padding(bottom = Dimens.spacingMedium.dp)
                .align(Alignment.CenterHorizontally),
            pagerState.pageCount,
            pagerState = pagerState,
        )

        TextButton(
            text = stringResource(id = R.string.base_continue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .navigationBarsPadding(),
            onClick = {
                // Advances to the next page until the last one, then continues the flow.
                if (pagerState.canScrollForward) {
                    // The animation runs in a scope tied to this composition, so it is cancelled
                    // if the content leaves composition.
                    coroutineScope.launch { PagerAutoScrollCoroutine(pagerState) }
                } else {
                    onNextClick()
                }
            }
        )
    }
}
