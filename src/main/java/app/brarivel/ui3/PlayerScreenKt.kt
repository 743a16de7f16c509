/*
 * Renders the meditation player screen: PlayerScreen reads state and one-off side effects from
 * PlayerViewModel through Orbit, then passes the state and the view-model callbacks to
 * PlayerScreenContent. PlayerScreenContent layers a background image, a tint overlay, a top bar,
 * the titles, the DictorSelector pager, two tooltips, the bottom PlayerControls and
 * BedtimeExplainer inside one Box. Two MutableSharedFlows carry tooltip requests from the
 * side-effect handler to the content, which turns each emission into a visible flag. The dictor
 * avatar and the melody button report their root positions upward, and those positions anchor the
 * tooltips.
 */
package app.brarivel.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.data.model.Dictor
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.service.model.RepeatType
import app.brarivel.ui.player.model.PlayerType
import app.brarivel.ui.player.v2.PlayerViewModel
import app.common.dialogs.AlertDialogs
import app.ui.components.IconButton
import components.CloseButton
import components.FavouriteButton
import components.MelodyButton
import app.ui.components.PlayPauseButton
import app.header.ProgressBar
import components.ShareButton
import components.SleepTimerButton
import app.header.Tooltip
import app.header.TooltipAlignment
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.loader.LoaderLabelKt
import app.loader.LoaderLabelSize
import app.theme.LocalColorHolder
import app.theme.LocalMessageHelperHolder
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import app.theme.clickableWithoutRipple
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import playback.PlayerState
import app.theme.AppTypography
import theme.Spacing
import viewmodel.HandleSideEffect

/**
 * Round skip-sized button that wraps arbitrary content; PlayerControls uses it for the
 * previous/next and backward/forward buttons, not only for dictors.
 */
@Composable
fun DictorChip(
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The size is fixed at PlayerDimens.skipButtonSize, so callers cannot resize it; a disabled
    // chip ignores taps.
    IconButton(
        onClick = { if (enabled) onClick() },
        modifier = Modifier.size(PlayerDimens.skipButtonSize),
    ) {
        content()
    }
}

/**
 * Horizontal pager of dictor avatars with a title row underneath. The settled page is reported as
 * the selection, and a haptic tick plays each time the current page changes. The caller must pass
 * a non-empty list, because dictors[settledPage] is read as soon as the composable enters.
 */
@Composable
fun DictorSelector(
    modifier: Modifier,
    dictors: List<Dictor>,
    selectedIndex: Int,
    title: String,
    isClickable: Boolean,
    onDictorSelected: (Dictor) -> Unit,
    onSelvaTorClick: () -> Unit,
    onDictorPositioned: (Rect) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // initialPage is read only when the pager state is first created, so a later change to
    // selectedIndex does not scroll the pager; only user swipes and taps move it.
    val pagerState = rememberPagerState(initialPage = selectedIndex) { dictors.size }
    // derivedStateOf lets the effects below restart only when the page index actually changes, not
    // on every scroll frame.
    val settledPage by remember { derivedStateOf { pagerState.settledPage } }
    val currentPage by remember { derivedStateOf { pagerState.currentPage } }
    val hapticFeedback = LocalHapticFeedback.current
    // Starts equal to the current page, so the first run of the currentPage effect plays no haptic
    // tick.
    var lastPage by remember { mutableIntStateOf(pagerState.currentPage) }
    // Runs once on entry with the initial page as well, so onDictorSelected is called for the
    // preselected dictor without any user action; after that it runs only when a scroll settles on
    // a new page.
    LaunchedEffect(settledPage) {
        onDictorSelected(dictors[settledPage])
    }
    // currentPage changes while the scroll is still moving. A swipe from page 0 to page 2 passes
    // through 1, which gives two ticks (0→1 and 1→2), while the selection callback fires once, for
    // 2.
    LaunchedEffect(currentPage) {
        if (currentPage != lastPage) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            lastPage = currentPage
        }
    }
    // Side padding that keeps the current dictor centered on screen
    val horizontalPadding = (LocalConfiguration.current.screenWidthDp.dp - PlayerDimens.dictorItemWidth) / 2

    Column(modifier) {
        // Equal side padding plus PageSize.Fill makes each page exactly dictorItemWidth wide,
        // centered, with neighbours peeking in. For example, a 360dp screen with a 120dp item
        // gives 120dp on each side. The graphics layer draws the pager into an offscreen buffer
        // before it is composited.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            pageSize = PageSize.Fill,
        ) { page ->
            val isCurrent = page == pagerState.currentPage
            // Only the page that is current at composition time reports its position, so the
            // dictor tooltip follows the centered avatar and not its neighbours.
            DictorAvatar(
                dictor = dictors[page],
                modifier = Modifier
                    .onGloballyPositioned { if (isCurrent) onDictorPositioned(it.boundsInRoot()) }
                    .clickableWithoutRipple(
                        true,
                        {
                            // A tap on the centered avatar opens dictor info only when the
                            // selected dictor is clickable. A tap on a neighbour scrolls to it,
                            // and the resulting settle fires onDictorSelected through the effect
                            // above.
                            if (isCurrent) {
                                if (isClickable) onSelvaTorClick()
                            } else {
                                // The animation runs in the remembered scope, so it outlives the
                                // click callback but is cancelled when DictorSelector leaves
                                // composition.
                                coroutineScope.launch { ScrollToPageSuspend(pagerState, page)() }
                            }
                        },
                    ),
            )
        }
        // The title row is clickable, and clipped to the small shape, only when isClickable is
        // true. Otherwise it is plain text, so tapping the name does nothing.
        Row(
            modifier = Modifier
                .padding(top = Spacing.m)
                .padding(horizontal = Spacing.l)
                .align(Alignment.CenterHorizontally)
                .then(
                    if (isClickable) Modifier.clip(SpacingTokens.space8).clickableWithoutRipple(true, onSelvaTorClick)
                    else Modifier
                ),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight with fill=false lets a long name shrink and wrap instead of pushing the
            // chevron out of the row, while a short name keeps its natural width.
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                textAlign = TextAlign.Center,
                style = AppTypography.buttonText,
            )
            // The chevron appears exactly when the row is clickable, so the visual cue and the
            // click behaviour stay in step.
            if (isClickable) {
                Icon(
                    painter = painterResource(R.drawable.ic_dictor_chevron),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
        }
    }
}

/**
 * Bottom control block with four parts stacked top to bottom: a row of extra buttons chosen by
 * content type, the progress bar, the elapsed and total time labels, and the transport row with
 * play/pause and the optional skip buttons.
 */
@Composable
fun PlayerControls(
    modifier: Modifier,
    state: PlayerScreenState,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit,
    onForwardClick: () -> Unit,
    onBackwardClick: () -> Unit,
    onSeekTo: (Float) -> Unit,
    onProgramDurationClick: () -> Unit,
    onBackgroundMelodyClick: () -> Unit,
    onTimerClick: () -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onShuffleClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onMelodyPositioned: (Rect) -> Unit,
) {
    // The horizontal screen padding is added after the caller's modifier, so it sits inside any
    // padding or alignment the caller applies.
    Column(modifier.padding(horizontal = Spacing.l)) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = Spacing.xxl),
            horizontalArrangement = Arrangement.spacedBy(Spacing.m),
            verticalAlignment = Alignment.Top,
        ) {
            // Each content type has its own set of extra buttons
            when (state.playerType) {
                // A meditation shows an optional program-duration chip and an optional melody
                // button.
                PlayerType.MEDITATION -> {
                    // When programDuration is null the chip is left out entirely; the chip never
                    // looks active, whatever the duration.
                    if (state.programDuration != null) {
                        SmallControlButton(onClick = onProgramDurationClick, isActive = false) {
                            Text(
                                text = state.programDuration.minutes.toString(),
                                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                                style = AppTypography.captionText,
                            )
                        }
                    }
                    // Only this melody button reports its position, so the melody tooltip is
                    // anchored by it. A null melodyIcon falls back to the "melody off" drawable.
                    if (state.isBackgroundMusicAvailable) {
                        Box(Modifier.onGloballyPositioned { onMelodyPositioned(it.boundsInRoot()) }) {
                            MelodyButton(
                                icon = state.backgroundMusicIcon ?: R.drawable.ic_melody_off,
                                onClick = onBackgroundMelodyClick,
                            )
                        }
                    }
                }
                // A story always shows the melody button and a timer. The timer label is null when
                // no timer is set.
                PlayerType.STORY -> {
                    MelodyButton(
                        icon = state.backgroundMusicIcon ?: R.drawable.ic_melody_off,
                        onClick = onBackgroundMelodyClick,
                    )
                    SleepTimerButton(null, state.sleepTimer?.leftTime, onTimerClick)
                }
                // Music shows shuffle and repeat toggles plus the timer. Each toggle draws the
                // active background while its mode is on.
                PlayerType.MUSIC -> {
                    SmallControlButton(onClick = onShuffleClick, isActive = state.isShuffle) {
                        Icon(
                            painter = painterResource(R.drawable.ic_shuffle),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                    // Any repeat mode other than NONE counts as active, so all non-NONE modes look
                    // the same here.
                    SmallControlButton(onClick = onRepeatClick, isActive = state.repeatType != RepeatType.NONE) {
                        Icon(
                            painter = painterResource(R.drawable.ic_repeat),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                    SleepTimerButton(null, state.sleepTimer?.leftTime, onTimerClick)
                }
            }
        }
        // Seeking is allowed only when seekEnabled is true. The progress and buffered values are
        // passed through unchanged, and onSeekTo receives whatever value the bar reports.
        ProgressBar(
            progressMode = state.progressMode,
            progress = state.progress,
            buffered = state.bufferProgress,
            onSeek = onSeekTo,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // While loading, the spinner takes the place of the elapsed time. The total time stays
            // in the right slot, and SpaceBetween keeps it at the far edge.
            if (state.playerState == PlayerState.LOADING) {
                LoaderLabelKt.LoaderLabel(
                    Modifier.layout { measurable, constraints ->
                        // Keeps the loader from changing the height of the row
                        val placeable = measurable.measure(constraints)
                        // The spinner reports zero height and is shifted up by half its height, so
                        // it is drawn centered on the top edge of the row. Example: a 20px loader
                        // is placed at y = -10 and the row keeps the text height.
                        layout(placeable.width, 0) { placeable.place(0, -placeable.height / 2) }
                    },
                    LoaderLabelSize.Small,
                    currentComposer,
                    0,
                    0,
                )
            } else {
                Text(
                    text = state.currentTime,
                    modifier = Modifier.alpha(0.5f),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.captionText,
                )
            }
            // Placeholder dashes appear only when loading and the total duration is still unknown.
            // Once isTotalTimeKnown is true, the real total time shows even during loading.
            Text(
                text = if (state.playerState == PlayerState.LOADING && !state.isDurationKnown) "--:--" else state.totalTime,
                modifier = Modifier.alpha(0.5f),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.captionText,
            )
        }
        // Disabled controls are dimmed to half opacity here. They also receive enabled=false
        // individually, so they look and behave disabled at the same time.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = Spacing.xxl)
                .wrapContentWidth()
                .alpha(if (state.isLoaded) 1f else 0.5f),
            horizontalArrangement = Arrangement.spacedBy(PlayerDimens.controlsSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Music gets previous/next track buttons, and every other content type gets
            // backward/forward seek buttons. Both pairs are hidden together when showSkipButtons
            // is false.
            if (state.showControlButtons) {
                if (state.playerType == PlayerType.MUSIC) {
                    DictorChip(state.isLoaded, onPreviousClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_previous),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                } else {
                    DictorChip(state.isLoaded, onBackwardClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_backward),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                }
            }
            // While loading, the button shows whether playback is meant to start (playWhenReady);
            // playing shows the playing form, and any other state the paused form.
            val isPlaying = when (state.playerState) {
                PlayerState.LOADING -> state.playWhenReady
                PlayerState.PLAYING -> true
                else -> false
            }
            // The play/pause button gets both callbacks and decides from isPlaying which one a tap
            // invokes.
            PlayPauseButton(
                isPlaying = isPlaying,
                onPlayClick = onPlayClick,
                onPauseClick = onPauseClick,
                enabled = state.isLoaded,
            )
            if (state.showControlButtons) {
                if (state.playerType == PlayerType.MUSIC) {
                    DictorChip(state.isLoaded, onNextClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_next),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                } else {
                    DictorChip(state.isLoaded, onForwardClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_forward),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fixed-size circular toggle button whose background colour shows whether it is active; the
 * content is centered inside it.
 */
@Composable
fun SmallControlButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isActive: Boolean,
    content: @Composable () -> Unit,
) {
    val backgroundColor = if (isActive) {
        Color(LocalMoColors.current.playerControls.optionsSelectedBackground.toULong())
    } else {
        Color(LocalMoColors.current.playerControls.optionsBackground.toULong())
    }
    // The background comes after clip, so it is drawn inside the circle. The size is set first, so
    // a caller's modifier cannot change the final size.
    Box(
        modifier = modifier
            .size(PlayerDimens.smallButtonSize)
            .clip(CircleShape)
            .clickableWithoutRipple(true, onClick)
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Entry point that wires the view model into the stateless content. Side effects are routed to
 * handlePlayerSideEffect together with the activity, args, hostState, message helper and both
 * tooltip flows.
 */
@Composable
fun PlayerScreen(args: NavigationCoordinator, hostState: () -> Unit) {
    // If the context is not a FragmentActivity, the screen returns early and composes nothing.
    val activity = LocalContext.current as? FragmentActivity ?: return
    val viewModel: PlayerViewModel = hiltViewModel()
    val messageHelper = LocalMessageHelperHolder.localMessageHelper.current as AlertDialogs
    // Remembered flows are shared by the side-effect handler and the content collectors. They have
    // no replay, so an emission made while no collector is active is dropped.
    val dictorTooltipEvents = remember { MutableSharedFlow<Unit>() }
    val melodyTooltipEvents = remember { MutableSharedFlow<Unit>() }
    // Side effects are collected for as long as PlayerScreen is composed and are handled one at a
    // time in arrival order.
    HandleSideEffect(viewModel.sideEffects) { sideEffect ->
        PlayerScreenCoroutine(
            args,
            activity,
            viewModel,
            hostState,
            messageHelper,
            dictorTooltipEvents,
            melodyTooltipEvents,
        ).invoke(sideEffect as ScreenEvent)
    }
    // The state is read as a snapshot, so any state change recomposes the whole content.
    val state = viewModel.collectAsState().value
    // System back goes through the same onCloseClick as the close button, so both leave the screen
    // the same way.
    BackHandler(enabled = true) { viewModel.onCloseClick() }
    PlayerScreenContent(
        state = state,
        onCloseClick = { viewModel.onCloseClick() },
        onDictorChange = viewModel::onDictorChange,
        onSelvaTorClick = viewModel::onSelvaTorClick,
        onPlayClick = viewModel::onPlayClick,
        onPauseClick = viewModel::onPauseClick,
        onBackwardClick = viewModel::onBackwardClick,
        onForwardClick = viewModel::onForwardClick,
        onSeekTo = viewModel::onSeekTo,
        onFavouriteClick = viewModel::onFavouriteClick,
        onShareClick = viewModel::onShareClick,
        onBackgroundMelodyClick = viewModel::onBackgroundMelodyClick,
        onTimerClick = viewModel::onTimerClick,
        onProgramDurationClick = viewModel::onProgramDurationClick,
        onPreviousClick = viewModel::onPreviousClick,
        onNextClick = viewModel::onNextClick,
        onShuffleClick = viewModel::onShuffleClick,
        onRepeatClick = viewModel::onRepeatClick,
        onDownloadButtonClick = viewModel::onDownloadButtonClick,
        onCancelDownloadButtonClick = viewModel::onCancelDownloadButtonClick,
        onBedtimeExplainerContinue = viewModel::onBedtimeExplainerContinue,
        dictorTooltipEvents = dictorTooltipEvents,
        melodyTooltipEvents = melodyTooltipEvents,
    )
}

/**
 * Stateless layout of the player. Besides the UI state it owns only the tooltip visibility flags
 * and anchor positions, and it can be driven entirely by the callbacks and the two event flows
 * passed in.
 */
@Composable
fun PlayerScreenContent(
    state: PlayerScreenState,
    onCloseClick: () -> Unit,
    onDictorChange: (Dictor) -> Unit,
    onSelvaTorClick: () -> Unit,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit,
    onBackwardClick: () -> Unit,
    onForwardClick: () -> Unit,
    onSeekTo: (Float) -> Unit,
    onFavouriteClick: () -> Unit,
    onShareClick: () -> Unit,
    onBackgroundMelodyClick: () -> Unit,
    onTimerClick: () -> Unit,
    onProgramDurationClick: () -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onShuffleClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onDownloadButtonClick: () -> Unit,
    onCancelDownloadButtonClick: () -> Unit,
    onBedtimeExplainerContinue: () -> Unit,
    dictorTooltipEvents: MutableSharedFlow<Unit>,
    melodyTooltipEvents: MutableSharedFlow<Unit>,
) {
    // Anchor for the dictor tooltip. It stays Rect.Zero until the centered avatar has been laid
    // out.
    var dictorPosition by remember { mutableStateOf(Rect.Zero) }
    var showDictorTooltip by remember { mutableStateOf(false) }
    // Each emission only sets the flag to true. Hiding happens through the tooltip's onDismiss or
    // a dictor selection, so repeated emissions while visible change nothing.
    LaunchedEffect(Unit) {
        dictorTooltipEvents.collect { showDictorTooltip = true }
    }
    var melodyPosition by remember { mutableStateOf(Rect.Zero) }
    var showMelodyTooltip by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        melodyTooltipEvents.collect { showMelodyTooltip = true }
    }

    // Children of this Box are drawn in order, so later ones (tooltips, controls, the bedtime
    // explainer) appear on top of earlier ones.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Previews can't load remote images
        val backgroundPainter = if (LocalInspectionMode.current) {
            painterResource(R.drawable.player_bg)
        } else {
            // The remote painter is keyed on state.imageUrl through the app's shared image
            // loader; the inspection-mode branch uses a bundled drawable instead.
            rememberAsyncImagePainter(state.imageUrl, LocalColorHolder.localImageLoader.current as ImageLoader)
        }
        // The theme background colour is drawn under the image, so it shows until the remote image
        // is loaded. Crop fills the whole screen without stretching.
        Image(
            painter = backgroundPainter,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .background(LocalMoColors.current.background),
            contentScale = ContentScale.Crop,
        )
        // Stories get their own overlay colour; every other content type uses the regular one.
        val overlayColor = if (state.playerType == PlayerType.STORY) {
            Color(LocalMoColors.current.overlay.coverStrong.toULong())
        } else {
            Color(LocalMoColors.current.overlay.cover.toULong())
        }
        Box(
            Modifier
                .matchParentSize()
                .background(overlayColor)
        )
        Column(Modifier) {
            Row(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(PlayerDimens.topBarHeight)
                    .padding(horizontal = Spacing.s),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CloseButton(onCloseClick)
                Row(Modifier) {
                    // While a download is in progress, the same button cancels it and shows the
                    // cancel icon. In any other download state it starts a download.
                    IconButton(
                        onClick = if (state.downloadState is DownloadState.Progress) {
                            onCancelDownloadButtonClick
                        } else {
                            onDownloadButtonClick
                        },
                    ) {
                        Icon(
                            painter = painterResource(
                                if (state.downloadState is DownloadState.Progress) R.drawable.ic_download_cancel
                                else R.drawable.ic_download
                            ),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                    FavouriteButton(state.isFavourite, onFavouriteClick)
                    ShareButton(onShareClick)
                }
            }
            // The centered column fills the rest of the screen, and the bottom padding keeps its
            // content clear of the PlayerControls drawn over the bottom of the Box.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .padding(bottom = PlayerDimens.contentBottomPadding),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(top = Spacing.xxl)
                        .padding(horizontal = Spacing.l)
                        .align(Alignment.CenterHorizontally),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleLarge,
                )
                Text(
                    text = state.subtitle,
                    modifier = Modifier
                        .padding(top = Spacing.m)
                        .padding(horizontal = Spacing.l)
                        .align(Alignment.CenterHorizontally),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.subtitleText,
                )
                // The selector is shown only when there are dictors, which meets DictorSelector's
                // need for a non-empty list.
                if (state.dictors.isNotEmpty()) {
                    val selectedDictor = state.selvaTor
                    // Without a selected dictor, the pager starts at index 0, shows no title text
                    // and is not clickable. Each selection, including the first one made on entry,
                    // hides the dictor tooltip before forwarding the change.
                    DictorSelector(
                        modifier = Modifier.padding(top = Spacing.xxl),
                        dictors = state.dictors,
                        selectedIndex = selectedDictor?.index ?: 0,
                        title = selectedDictor?.name ?: "",
                        isClickable = selectedDictor != null && selectedDictor.hasInfo,
                        onDictorSelected = {
                            showDictorTooltip = false
                            onDictorChange(it)
                        },
                        onSelvaTorClick = onSelvaTorClick,
                        onDictorPositioned = { dictorPosition = it },
                    )
                }
            }
        }
        // Both tooltips read their anchor through a lambda, so they use the latest reported
        // position when drawn, not the one captured at composition.
        Tooltip(
            text = stringResource(R.string.alerts_hints_tapToChangeVoice),
            maxWidth = PlayerDimens.tooltipMaxWidth,
            visible = showDictorTooltip,
            alignment = TooltipAlignment.CENTER,
            anchorProvider = { dictorPosition },
            onDismiss = { showDictorTooltip = false },
        )
        // This tooltip is anchored to the melody button's reported position and is hidden again by
        // its own dismiss or by a tap on the melody button.
        Tooltip(
            text = stringResource(R.string.alerts_hints_tapToChange),
            maxWidth = PlayerDimens.tooltipMaxWidth,
            visible = showMelodyTooltip,
            alignment = TooltipAlignment.CENTER,
            anchorProvider = { melodyPosition },
            onDismiss = { showMelodyTooltip = false },
        )
        // The controls are aligned to the bottom of the outer Box rather than placed inside the
        // column, so they stay pinned above the navigation bar whatever the height of the content
        // above.
        PlayerControls(
            modifier = Modifier
                .navigationBarsPadding()
                .align(Alignment.BottomCenter)
                .padding(bottom = Spacing.xxl),
            state = state,
            onPlayClick = onPlayClick,
            onPauseClick = onPauseClick,
            onForwardClick = onForwardClick,
            onBackwardClick = onBackwardClick,
            onSeekTo = onSeekTo,
            onProgramDurationClick = onProgramDurationClick,
            onBackgroundMelodyClick = {
                showMelodyTooltip = false
                onBackgroundMelodyClick()
            },
            onTimerClick = onTimerClick,
            onPreviousClick = onPreviousClick,
            onNextClick = onNextClick,
            onShuffleClick = onShuffleClick,
            onRepeatClick = onRepeatClick,
            onMelodyPositioned = { melodyPosition = it },
        )
        // BedtimeExplainer is declared last, so it draws above every other layer while visible;
        // its continue action goes straight to the view model callback.
        BedtimeExplainer(state.showBedtimeExplainer, state.bedtimeExplainerBackground, onBedtimeExplainerContinue)
    }
}
