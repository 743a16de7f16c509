/*
 * Builds the home tab UI with Jetpack Compose. HomeScreen takes the home view model and the
 * activity-scoped MainViewModel. It turns a reselection of the Home tab into an event on a shared
 * flow and passes the home view model's side effects to the navigator. HomeContent layers a header
 * whose opacity follows the list position, a lazy list inset below the status bar, a status bar
 * scrim that fades in after scrolling and a loader for the first load. PromoCard draws an image
 * with a centred title, a subtitle built from a plural count and an optional trial subscription
 * button.
 */
package home

import android.os.Parcelable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.data.model.From
import glide.AppNavigator
import app.brarivel.ui.base.collectAsState
import app.brarivel.ui.base.collectSideEffect
import app.content2.ContentBlock
import app.brarivel.ui.components.PrimaryButton
import app.brarivel.ui.components.StatusBarScrim
import app.loader.LoaderBox
import app.brarivel.ui.main.MainDestinations
import app.brarivel.ui.main.MainViewModel
import ui.theme.AppTypography
import app.brarivel.ui.theme.InsetsType
import app.brarivel.ui.theme.LocalMoColors
import ui.theme.SizeConstants
import app.brarivel.ui.theme.insetsContentPadding
import app.brarivel.ui.theme.insetsPadding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import theme.Spacing

/**
 * Хедер домашнего экрана с приветствием, прозрачность которого задаётся [alpha].
 */
@Composable
fun HomeHeader(header: HeaderState?, alpha: Float) {
    // The row has a fixed height of HomeDimens.largeSize and always paints its background, because
    // alpha is applied only to the inner Column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(HomeDimens.largeSize.dp)
            .background(LocalMoColors.current.surface.primary)
            .padding(start = SizeConstants.horizontalPadding, top = SizeConstants.headerTopPadding),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .alpha(alpha),
            verticalArrangement = Arrangement.spacedBy(SizeConstants.headerSpacing),
        ) {
            // A null header leaves the row empty, but it still takes its full height and
            // background.
            if (header != null) {
                // A trailing comma is added to the title, so a title of "Hello" is shown as
                // "Hello,".
                Text(
                    text = "${header.title.asString()},",
                    color = LocalMoColors.current.text.primary,
                    style = AppTypography.headerTitle,
                )
                Text(
                    text = header.subtitle.asString(),
                    color = LocalMoColors.current.text.primary,
                    style = AppTypography.headerSubtitle,
                )
            }
        }
    }
}

/**
 * Основной контейнер для экрана домашней страницы.
 * Получает состояние из [HomeViewModel], прокручивает список наверх при повторном выборе вкладки
 * и передаёт навигационные события в навигатор.
 *
 * @param navigator Экземпляр навигатора для навигации между экранами.
 */
@Composable
internal fun HomeScreen(navigator: AppNavigator) {
    // If the context is not a FragmentActivity, nothing is composed, since the navigator and the
    // MainViewModel scope both need the activity.
    val activity = LocalContext.current as? FragmentActivity ?: return

    // The view model key is taken from activity.toString(), so which instance is found depends on
    // that string.
    val viewModel: HomeViewModel = hiltViewModel(key = activity.toString())
    val state by viewModel.collectAsState()

    // This view model is scoped to the activity, so every screen that asks for it from the same
    // activity gets the same instance.
    val mainViewModel: MainViewModel = hiltViewModel(activity)
    // The flow is remembered so HomeContent keeps collecting the same instance across
    // recompositions. It has no replay or buffer, so an event emitted while nothing collects it is
    // lost.
    val scrollToTop = remember { MutableSharedFlow<Unit>() }

    // повторный выбор вкладки home прокручивает список наверх
    mainViewModel.collectSideEffect {
        // Only side effects whose destination is the Home tab cause a scroll to the top.
        if (it.destination == MainDestinations.Tab.Home) {
            scrollToTop.emit(Unit)
        }
    }
    // Every side effect from the home view model is passed to the navigator together with the
    // activity.
    viewModel.collectSideEffect { navigator.handleDestination(activity, it) }

    HomeContent(
        state = state,
        scrollToTop = scrollToTop,
        onCardClick = viewModel::onCardClick,
        onSubscribeClick = viewModel::onSubscribeClick,
        onSeeAllClick = viewModel::onSeeAllClick,
    )
}

/**
 * Основной экран домашней страницы.
 * Отображает хедер, список контент-блоков, затемнение под статус-баром и индикатор загрузки.
 *
 * @param state Состояние экрана: хедер, список контента и признак загрузки.
 * @param scrollToTop Поток событий прокрутки списка наверх.
 * @param onCardClick Лямбда, вызываемая при клике на элемент контент-блока.
 * @param onSubscribeClick Лямбда, вызываемая при клике на кнопку подписки.
 * @param onSeeAllClick Лямбда, вызываемая при клике на заголовок блока для отображения полного списка.
 */
@Composable
fun HomeContent(
    state: HomeState,
    scrollToTop: MutableSharedFlow<Unit>,
    onCardClick: (Parcelable, From) -> Unit,
    onSubscribeClick: () -> Unit,
    onSeeAllClick: (ContentBlock.CardsContentBlock) -> Unit,
) {
    // The Box draws its children in declaration order, so the list covers the header and the scrim
    // and loader are drawn on top.
    Box(
        Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background)
    ) {
        val listState = rememberLazyListState()
        // The alpha is 1 while item 0 is the first visible item, even when it is partly scrolled,
        // and 0 otherwise, with no fade between. derivedStateOf recomposes the header only when
        // this value changes, not on every scroll frame.
        val headerAlpha by remember {
            derivedStateOf { if (listState.firstVisibleItemIndex == 0) 1f else 0f }
        }
        // The header sits under the list, and the list's top content padding keeps its first item
        // clear of the header.
        HomeHeader(state.header, headerAlpha)

        val scope = rememberCoroutineScope()
        // The Unit key starts collection once for the lifetime of the composition. Each event
        // launches its own coroutine, so collection never waits for an animation, and a new scroll
        // request takes over from one still running.
        LaunchedEffect(Unit) {
            scrollToTop.collect {
                scope.launch { listState.animateScrollToItem(0) }
            }
        }

        // The list's top padding is the status bar height plus HomeDimens.smallSize, for example
        // 24dp plus smallSize dp.
        val statusBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        val contentPadding = insetsContentPadding(top = statusBarTop + HomeDimens.smallSize.dp)
        val content = state.content
        // Scrolling is turned off while the content list is empty, for example while only the
        // loader is shown.
        LazyColumn(
            state = listState,
            contentPadding = contentPadding,
            userScrollEnabled = content.isNotEmpty(),
        ) {
            homeListContent(state, onCardClick, onSeeAllClick, onSubscribeClick)
        }

        // затемнение под статус-баром появляется, когда список прокручен дальше отступа хедера
        val scrimThreshold = with(LocalDensity.current) { HomeDimens.smallSize.dp.toPx() }
        // The threshold is in pixels and is recomputed when density changes. With smallSize 100 at
        // density 2.0 it is 200px, so the scrim shows once item 0 has scrolled more than 200px or
        // any later item is first.
        val showScrim by remember(scrimThreshold) {
            derivedStateOf {
                listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > scrimThreshold
            }
        }
        // The scrim fades between 0 and 1 over 200ms whenever showScrim changes.
        StatusBarScrim(
            alpha = animateFloatAsState(
                targetValue = if (showScrim) 1f else 0f,
                animationSpec = tween(200),
                label = "homeStatusBarScrim",
            ).value
        )

        // The loader shows only while loading with no content, so a reload that keeps existing
        // content shows no loader.
        if (state.isLoading && content.isEmpty()) {
            // The loader's top padding matches the list's top padding plus Spacing.l, and it also
            // avoids the navigation bar.
            LoaderBox(
                Modifier
                    .padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() +
                            HomeDimens.smallSize.dp + Spacing.l
                    )
                    .insetsPadding(InsetsType.NavigationBars)
            )
        }
    }
}

/**
 * Shows a promo block with an optional trial subscription button, and calls onClick only when that
 * button is pressed.
 */
@Composable
internal fun PromoCard(
    count: Int,
    text: String,
    isSubscriptionVisible: Boolean,
    onClick: () -> Unit,
) {
    Column {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The image fills the width and is scaled to fill the height. The text column is laid
            // over its bottom centre.
            Image(
                painter = painterResource(R.drawable.ic_cloud),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillHeight,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SizeConstants.horizontalPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = text,
                    color = LocalMoColors.current.text.primary,
                    style = AppTypography.promoTitle,
                )
                // count picks the plural form under the current locale's rules, and that form is
                // joined to the updated subtitle with a single space.
                val subtitle = pluralStringResource(R.plurals.people_plural, count) + " " +
                    stringResource(R.string.main_sections_meditateNowSection_updatedSubtitle)
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = SizeConstants.subtitleTopPadding),
                    color = LocalMoColors.current.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.promoSubtitle,
                )
            }
        }
        // кнопка пробной подписки
        if (isSubscriptionVisible) {
            // The button is composed only when isSubscriptionVisible is true.
            PrimaryButton(
                text = stringResource(R.string.subscriptions_tryForFree),
                modifier = Modifier
                    .padding(top = SizeConstants.buttonTopPadding)
                    .padding(horizontal = SizeConstants.horizontalPadding)
                    .fillMaxWidth(),
                onClick = onClick,
            )
        }
    }
}
