/*
 * Shows a swipeable walkthrough of breathing intro pages, each an illustration above a centred
 * title and subtitle, followed by page dots and a button. The entry composable connects a Hilt
 * view model to a stateless content composable. State flows down from the view model and clicks
 * flow back up, and the view model's navigation events become calls to the caller's
 * onNavigateToPlayer with the exercise passed in. Each page uses a custom measure policy that
 * centres the text in the height left below the illustration, growing taller and scrolling when
 * the text does not fit.
 */
package app.encoding

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.data.model.BreathingExercise
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import viewmodel.HandleSideEffect
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.verticalFadingEdge
import app.header.HeaderAction
import app.header.PagerDots
import app.header.PrimaryButton
import app.ui.card.SheetKt
import kotlin.math.max
import kotlinx.coroutines.launch

/**
 * The exercise is never sent to the view model; it is only handed back to onNavigateToPlayer when
 * NavigateToPlayer arrives, so the intro cannot change which exercise gets played.
 */
@Composable
fun BreathingIntroScreen(
  exercise: BreathingExercise,
  onClose: () -> Unit,
  onNavigateToPlayer: (BreathingExercise) -> Unit
) {
  // hiltViewModel scopes the instance to the current navigation destination, so the pages and any
  // emitted event survive recomposition.
  val viewModel: BreathingIntroViewModel = hiltViewModel()

  // NavigateToPlayer is the only event handled; onStartClick emits it after storing the
  // walkthrough flag.
  HandleSideEffect(viewModel.sideEffects) { navigation ->
    when (navigation) {
      BreathingNavigation.NavigateToPlayer.INSTANCE -> onNavigateToPlayer(exercise)
    }
  }

  val state by viewModel.collectAsState()

  // The content receives plain state and callbacks only, so it does not depend on the view model.
  BreathingIntroScreenContent(
    state = state,
    onClose = onClose,
    onStartClick = viewModel::onStartClick
  )
}

@Composable
private fun BreathingIntroScreenContent(
  state: BreathingIntroScreenState,
  onClose: () -> Unit,
  onStartClick: () -> Unit
) {
  val content: @Composable ColumnScope.() -> Unit = {
      val pagerState = rememberPagerState(pageCount = state.pages::size)
      val isLastPage = pagerState.currentPage == pagerState.pageCount - 1
      val coroutineScope = rememberCoroutineScope()

      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(LocalMoColors.current.background, shape = RectangleShape)
      ) {

        // Setting beyondViewportPageCount to the page count keeps every page composed and laid out
        // even while it is off screen.
        HorizontalPager(
          state = pagerState,
          modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
          beyondViewportPageCount = state.pages.size
        ) { pageIndex ->
          val page = state.pages[pageIndex]

          // With fillMaxSize the minimum height equals the page's visible height, and it is read
          // here because the verticalScroll below gives the inner Layout an unbounded maximum
          // height.
          BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            val minHeight = constraints.minHeight
            // Each page remembers its own scroll state, so pages scroll independently.
            val scrollState = rememberScrollState()

            // Child order matters: the measure policy treats the first child as the illustration
            // and the second as the whole text column. The policy is rebuilt only when minHeight
            // changes.
            Layout(
              content = {
                Image(
                  painter = painterResource(page.imageRes),
                  contentDescription = null,
                  modifier = Modifier
                    .heightIn(max = IllustrationHeight.dp)
                    .aspectRatio(1f),
                )

                Column(
                  modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacingMedium.dp),
                  horizontalAlignment = Alignment.CenterHorizontally,
                  verticalArrangement = Arrangement.Top
                ) {
                  Text(
                    text = page.title.asString(),
                    style = AppTypography.displayMedium,
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                  )
                  // The gap between title and subtitle sits inside the column, so the measure
                  // policy sees both texts as one block.
                  Spacer(modifier = Modifier.height(16.dp))
                  Text(
                    text = page.subtitle.asString(),
                    style = AppTypography.titleLarge,
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                  )
                }
              },
              modifier = Modifier
                .fillMaxSize()
                .verticalFadingEdge(Dimens.spacingMedium.dp)
                .verticalScroll(scrollState),
              measurePolicy = remember(minHeight) { TitleMeasurePolicy(minHeight) }
            )
          }
        }

        PagerDots(
          count = pagerState.pageCount,
          pagerState = pagerState,
          modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Spacer(Modifier.height(32.dp))

        // Both the label and the click action follow isLastPage, which comes from
        // pagerState.currentPage. With two pages, page 0 shows base_continue and scrolls forward,
        // while page 1 shows base_start and finishes.
        PrimaryButton(
          text = stringResource(if (isLastPage) R.string.base_start else R.string.base_continue),
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = Dimens.spacingMedium.dp),
          onClick = {
            if (isLastPage) {
              // Ends the walkthrough; the view model stores the flag and emits NavigateToPlayer,
              // which reaches onNavigateToPlayer above.
              onStartClick()
            } else {
              // animateScrollToPage suspends, so it runs in the composition's coroutine scope; a
              // damping ratio below 1 gives the spring a slight overshoot.
              coroutineScope.launch {
                pagerState.animateScrollToPage(
                  pagerState.currentPage + 1,
                  animationSpec = spring(dampingRatio = 0.8f, stiffness = 380f)
                )
              }
            }
          }
        )
      }
    }
  // The Java sheet takes its content as a Function3 and the composer by hand; title, trailing
  // action and the four flags are left at their defaults (mask 0xFA).
  @Suppress("UNCHECKED_CAST")
  SheetKt.BottomSheet(
    Modifier
      .statusBarsPadding()
      .navigationBarsPadding(),
    null,
    HeaderAction(R.drawable.ic_close_24dp, onClick = { onClose() }, isFilled = false),
    null, true, false, false, false,
    content as ComposableLambda,
    currentComposer, 0, 0xFA,
  )
}

/**
 * All three constants are dp values converted with roundToPx at measure time. This one is the
 * minimum gap kept both above and below the text block.
 */
private const val TopPadding = 40f
/**
 * Caps the illustration's height through heightIn on the Image.
 */
private const val IllustrationHeight = 320f
/**
 * The gap above the illustration; it also counts as used height when the free space for the text
 * is worked out.
 */
private const val TitleSpacing = 22f

/**
 * Centres the illustration horizontally at the top and places the text block below it,
 * splitting the remaining height around it while keeping at least [TopPadding].
 */
private class TitleMeasurePolicy(private val minHeight: Int): MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // innerConstraint has zero minimums and an unbounded height, so each child takes its natural
    // size and may be narrower than the layout.
    val minTopPadding = TopPadding.dp.roundToPx()
    val innerConstraint = Constraints(maxWidth = constraints.maxWidth)

    // measurables[0] is the Image, despite the name title.
    val title = measurables[0].measure(innerConstraint)
    val text = measurables[1].measure(innerConstraint)

    val titleSpacingPx = TitleSpacing.dp.roundToPx()
    val titleOffsetY = titleSpacingPx + title.height

    val availableHeight = minHeight
    // freeSpace goes negative when the illustration and text together are taller than the page.
    val freeSpace = availableHeight - titleOffsetY - text.height
    // Half the free space goes above the text, and max keeps that gap at TopPadding or more even
    // when freeSpace is negative.
    val extraSpace = max(minTopPadding, freeSpace / 2)

    val textOffset = titleOffsetY + extraSpace
    // At density 1 with a 320-high image, titleOffsetY is 342. A page of 800 with text 200 gives
    // freeSpace 258, extraSpace 129, textOffset 471 and height max(800, 711) = 800, so nothing
    // scrolls. Text 500 gives freeSpace -42, extraSpace 40, textOffset 382 and height 922, which
    // lets verticalScroll scroll by 122.
    val requiredHeight = max(availableHeight, textOffset + text.height + minTopPadding)

    return layout(constraints.maxWidth, requiredHeight) {
      // The illustration is centred by hand because it can be narrower than maxWidth.
      title.place((constraints.maxWidth - title.width) / 2, titleSpacingPx)
      // The text is placed at x 0 because the column fills the width and centres its own lines.
      text.place(0, textOffset)
    }
  }
}
