/*
 * Renders the home tab. HomeScreen gets a Hilt view model keyed to the hosting activity, collects
 * its state, and turns its side effects into navigator calls. HomeContent draws a fixed header
 * behind a scrolling list of content blocks, which always ends with a sharing banner, and adds a
 * status bar scrim and a loader on top. Click callbacks travel up from HomeContent to HomeScreen,
 * which mostly posts HomeEffect values back to the view model, so navigation happens only inside
 * the side effect collector. One LazyListState drives the header fade, the scrim animation and the
 * external scroll-to-top requests.
 */
package app.home

import android.os.Parcelable
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.R
import app.content.ContentBlock
import app.content.ContentBlockItem
import app.content.NavigationAction
import app.content.toNavigationAction
import viewmodel.HandleSideEffect
import app.brarivel.navigation.NavigationCoordinator
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.rememberTabBarPaddingValues
import app.theme.tabBarPadding
import app.header.TopBarBackground as StatusBarScrim
import app.header.TextButton
import app.loader.LoaderBoxKt
import home.HomeDimens
import home.HomeViewModel
import theme.Spacing as Dimens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun HomeScreen(
    navigator: NavigationCoordinator,
    scrollToTopTrigger: Flow<Unit>,
) {
    val context = LocalContext.current
    // If the context is not a FragmentActivity, the function returns before it creates the view
    // model and draws nothing. The activity is needed both for the view model key and for
    // handleDestination.
    val activity = context as? FragmentActivity ?: return
    // The key comes from the activity's string form. Recompositions with the same activity get the
    // stored instance back, and a different activity string gets its own instance.
    val viewModel: HomeViewModel = hiltViewModel(key = activity.toString())
    val state by viewModel.collectAsState()

    // This is the only place where effects become navigation, so the click handlers below post
    // effects instead of calling the navigator.
    HandleSideEffect(viewModel.sideEffects) { sideEffect ->
        when (val effect = sideEffect as HomeEffect) {
            is HomeEffect.Navigate -> {
                navigator.handleDestination(activity, effect.destination)
            }
            HomeEffect.NavigateToGuestPass -> {
                // The guest pass route string is passed as both arguments.
                navigator.navigateIfNotCurrent("profile/guestPass", "profile/guestPass")
            }
        }
    }

    HomeContent(
        state = state,
        scrollToTopTrigger = scrollToTopTrigger,
        onCardClick = viewModel::onCardClick,
        onSubscribeClick = {
            viewModel.postSideEffect(
                HomeEffect.Navigate(
                    NavigationAction.NavigateToSubscription(from = From.HOME)
                )
            )
        },
        onSeeAllClick = { recommendation: ContentBlock.CardsContentBlock ->
            val action = if (recommendation.from == From.FAVORITES) {
                NavigationAction.NavigateToFavorites(recommendation.from)
            } else {
                recommendation.toNavigationAction()
            }
            Log.d("TEST", "onSeeAllClick: SEE ALL $action")
            action?.let {
                viewModel.postSideEffect(HomeEffect.Navigate(it))
            }
        },
        onGiftClick = {
            viewModel.metricsRepository.trackEvent(
                AnalyticsEvent.SharingShown("mainTabCorner", "guestPass")
            )
            viewModel.postSideEffect(HomeEffect.NavigateToGuestPass)
        },
        onFooterGuestPassClick = {
            viewModel.metricsRepository.trackEvent(
                AnalyticsEvent.SharingShown("mainTabBottom", "guestPass")
            )
            viewModel.postSideEffect(HomeEffect.NavigateToGuestPass)
        },
    )
}

@Composable
fun HomeContent(
    state: HomeState,
    scrollToTopTrigger: Flow<Unit>,
    onCardClick: (parcelable: Parcelable, from: From) -> Unit,
    onSubscribeClick: () -> Unit,
    onSeeAllClick: (ContentBlock.CardsContentBlock) -> Unit,
    onGiftClick: () -> Unit,
    onFooterGuestPassClick: () -> Unit,
) {
    // Position and bounds are held as remembered state that layout callbacks write.
    var rootOffset by remember { mutableStateOf(Offset.Zero) }
    var headerBounds by remember { mutableStateOf(Rect.Zero) }

    Box(
        Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background)
            .onGloballyPositioned { rootOffset = it.positionInRoot() }
    ) {
        // This one list state feeds the header alpha, the scrim threshold and the scroll-to-top
        // collector.
        val listState = rememberLazyListState()
        // Header fades out once the list is scrolled away from the top
        val headerAlpha by remember {
            // derivedStateOf makes readers recompose only when the result flips, not on every
            // scrolled pixel. While the first item is still the first visible one, alpha stays 1;
            // once the second item becomes first visible, alpha jumps to 0 with no animation.
            derivedStateOf { if (listState.firstVisibleItemIndex == 0) 1f else 0f }
        }

        // The header is drawn before the LazyColumn inside the Box, so the list draws over it. The
        // list's top content padding keeps the first block below the header at rest.
        CardsSection(
            header = state.header,
            alpha = headerAlpha,
            onBoundsChanged = { headerBounds = it },
        )

        val scope = rememberCoroutineScope()
        // With the Unit key, collection starts once when this enters composition and is not
        // restarted if a different flow is passed later. Each emission launches its own scroll, so
        // collect never waits for an animation; a new scroll request cancels one still running.
        LaunchedEffect(Unit) {
            scrollToTopTrigger.collect {
                scope.launch { listState.animateScrollToItem(0) }
            }
        }

        val statusBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // The top padding is the status bar height plus the header height, so the first block
        // starts just below the header area.
        val contentPadding = rememberTabBarPaddingValues(statusBarTop + HomeDimens.smallSize.dp)
        val blocks = state.content

        LazyColumn(
            state = listState,
            contentPadding = contentPadding,
            userScrollEnabled = blocks.isNotEmpty(),
        ) {
            items(blocks) { block ->
                ContentBlockItem(
                    block = block,
                    onCardClick = onCardClick,
                    onSeeAllClick = onSeeAllClick,
                )
            }
            // The banner is always the last item, even when there are no blocks.
            item {
                SharingBanner(
                    count = state.meditateNowCount,
                    title = state.meditateNowTitle,
                    hasSubscription = state.showSubscription,
                    isGift = state.showGuestPass,
                    onSubscribeClick = onSubscribeClick,
                    onFooterGuestPassClick = onFooterGuestPassClick,
                )
            }
        }

        // The header height is converted to pixels because firstVisibleItemScrollOffset is
        // measured in pixels.
        val headerHeightPx = with(LocalDensity.current) { HomeDimens.smallSize.dp.toPx() }
        // Keyed on the pixel value, so the derived state is rebuilt if the density changes.
        // Example: a 100dp header at density 2 is 200px. An offset of 150 within item 0 gives
        // false, 250 gives true, and any first index above 0 gives true.
        val isScrolledPastThreshold by remember(headerHeightPx) {
            derivedStateOf {
                listState.firstVisibleItemIndex > 0 ||
                    listState.firstVisibleItemScrollOffset > headerHeightPx
            }
        }
        // Unlike the header's instant switch, the scrim fades in and out over 200 ms.
        val scrimAlpha by animateFloatAsState(
            targetValue = if (isScrolledPastThreshold) 1f else 0f,
            animationSpec = tween(200),
            label = "homeStatusBarScrim",
        )

        StatusBarScrim(alpha = scrimAlpha)

        // The loader appears only for a first load with nothing to show. When blocks already
        // exist, a refresh keeps them on screen without the loader.
        if (state.isLoading && blocks.isEmpty()) {
            LoaderBoxKt.LoaderBox(
                0, 0, currentComposer,
                Modifier
                    .padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() +
                            HomeDimens.smallSize.dp + Dimens.l
                    )
                    .tabBarPadding(Dimens.l)
            )
        }
    }
}

/**
 * Draws a fixed-height header background. When a header is present, it writes the title with a
 * trailing comma and the subtitle below it. Alpha applies only to the text row, so the colored
 * background stays visible after the text fades.
 */
@Composable
fun CardsSection(
    header: home.HeaderState?,
    alpha: Float,
    onBoundsChanged: (Rect) -> Unit,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(HomeDimens.largeSize.dp)
            .background(LocalMoColors.current.home.headerBackground)
    ) {
        // A null header leaves just the empty background strip.
        if (header != null) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(
                        start = Dimens.l,
                        top = Dimens.l,
                        end = Dimens.l,
                    )
                    .alpha(alpha),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    Modifier.weight(1f, fill = false),
                    verticalArrangement = Arrangement.spacedBy(Dimens.xxs),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        header.title.asString() + ",",
                        color = Color(LocalMoColors.current.textColors.primary.toULong()),
                        style = AppTypography.headlineSmall,
                    )
                    Text(
                        header.subtitle.asString(),
                        color = Color(LocalMoColors.current.textColors.primary.toULong()),
                        style = AppTypography.titleMedium,
                    )
                }
            }
        }
    }
}

/**
 * Shows a cloud image with an optional "people meditating now" line and at most one action card.
 * The guest pass card wins over the subscription card.
 */
@Composable
fun SharingBanner(
    count: Int?,
    title: String?,
    hasSubscription: Boolean,
    isGift: Boolean,
    onSubscribeClick: () -> Unit,
    onFooterGuestPassClick: () -> Unit,
) {
    // When a card is drawn, the layout switches to top alignment, wider side padding, a 60dp top
    // offset and a smaller body font. Otherwise the text sits at the bottom of the cloud.
    val shouldDrawCards = isGift || hasSubscription
    Column(
        Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = if (shouldDrawCards) Alignment.TopCenter else Alignment.BottomCenter,
        ) {
            Image(
                painterResource(R.drawable.ic_cloud),
                null,
                Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillHeight,
            )
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (shouldDrawCards) Dimens.xxxl else Dimens.l)
                    .padding(top = if (shouldDrawCards) 60.dp else Dimens.l),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The count line appears only when both the count and the title are non-null, so a
                // title alone shows nothing.
                if (count != null && title != null) {
                    Text(
                        title, color = Color(LocalMoColors.current.textColors.primary.toULong()),
                        style = AppTypography.labelSmall,
                    )
                    Text(
                        text = LocalResources.current.getQuantityString(R.plurals.people_plural, count) +
                            " " + stringResource(R.string.main_sections_meditateNowSection_updatedSubtitle),
                        modifier = Modifier.padding(top = Dimens.s),
                        color = Color(LocalMoColors.current.textColors.primary.toULong()),
                        textAlign = TextAlign.Center,
                        style = if (shouldDrawCards) {
                            AppTypography.bodyLarge.copy(fontSize = 15.sp, lineHeight = 18.sp)
                        } else {
                            AppTypography.bodyLarge
                        },
                    )
                }
                // isGift is checked first, so when both flags are true only the guest pass card
                // appears.
                if (isGift) {
                    ActionCard(
                        title = stringResource(R.string.referral_title),
                        icon = R.drawable.ic_profile_gift,
                        onClick = onFooterGuestPassClick,
                    )
                } else if (hasSubscription) {
                    ActionCard(
                        title = stringResource(R.string.profile_subscriptionTitle),
                        icon = R.drawable.ic_profile_diamond,
                        onClick = onSubscribeClick,
                    )
                }
            }
        }
    }
}

/**
 * Wraps TextButton with a tinted icon followed by a small spacer before the title, offset down by
 * the action button top padding.
 */
@Composable
fun ActionCard(
    title: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    TextButton(
        title, onClick = onClick,
        modifier = Modifier.padding(top = Dimens.l),
        icon = {
            Icon(
                painterResource(icon),
                null,
                Modifier.size(Dimens.xxl),
                tint = Color(LocalMoColors.current.icons.primary.toULong()),
            )
            Spacer(Modifier.width(Dimens.s))
        },
    )
}
