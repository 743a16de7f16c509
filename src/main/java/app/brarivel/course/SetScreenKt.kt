/*
 * Renders a course (set) screen in Jetpack Compose: a scrolling list of cover and title, start
 * button, description, numbered item rows and an optional author card, with a fading top bar that
 * holds the back and download buttons. SetScreen connects SetViewModel to the stateless
 * SetContent. It forwards view-model events either to navigation, to a confirm dialog, or to a
 * shared flow that makes the list scroll to the first locked item and show a tooltip. SetContent
 * tracks the list scroll, the measured title height and the bounds of locked rows, and from these
 * derives the top-bar alpha and whether the tooltip anchor is on screen.
 */
package app.brarivel.course

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.data.model.Dictor
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.collectAsState
import app.common.dialogs.AlertDialogs
import app.di.AlertDialogsEntryPoint
import app.header.ButtonDimensions
import app.header.ClickableBox
import app.header.PrimaryButton
import app.header.Tooltip
import app.header.TooltipAlignment
import app.header.TooltipPosition
import app.header.TopBarBackground
import app.loader.LoaderBoxKt
import app.theme.LocalColorHolder
import app.theme.LocalMessageHelperHolder
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import app.theme.clickableWithoutRipple
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import dagger.hilt.EntryPoints
import androidx.compose.runtime.currentComposer
import viewmodel.HandleSideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.brarivel.navigation.NavigationCoordinator
import app.theme.AppTypography
import theme.Spacing

/**
 * Shows an optional heading, then the description split into paragraphs. Each part between blank
 * lines ("\n\n") becomes its own Text, spaced 16dp apart.
 */
@Composable
fun DescriptionBlock(state: SetUiState) {
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.xl)
            .padding(top = Spacing.xxxl),
        verticalArrangement = Arrangement.spacedBy(Spacing.l),
        horizontalAlignment = Alignment.Start
    ) {
        // A null descriptionTitle drops the heading completely, so the paragraphs move up to the
        // top padding.
        if (state.descriptionTitle != null)
            Text(
                text = state.descriptionTitle.asString(),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.displaySmall
            )

        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Kotlin's split always returns at least one element, so an empty description still
            // produces one empty Text. Three newlines in a row leave a leading "\n" on the next
            // paragraph.
            val description = state.description.split("\n\n")
            description.forEach { item ->
                Text(
                    text = item,
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.bodyMedium
                )
            }
        }
    }
}

/**
 * Draws the avatar, the name, a fixed author label and, when present, the author's description
 * beside the avatar.
 */
@Composable
fun AuthorCard(dictor: Dictor) {
    // A blank description hides its Text. With only the two short lines left, the row centres them
    // against the avatar instead of aligning to the top.
    val hide = dictor.description.isNullOrBlank()

    Row(
        modifier = Modifier
            .padding(top = Spacing.xxl)
            .padding(horizontal = Spacing.xl)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(Spacing.m),
        verticalAlignment = if (!hide) Alignment.Top else Alignment.CenterVertically
    ) {
        // Preview and inspection mode cannot load remote images, so a bundled drawable is used
        // there in place of dictor.avatar.
        val avatar = if (LocalInspectionMode.current) {
            painterResource(R.drawable.preview_dictor)
        } else {
            val imageLoader = LocalColorHolder.localImageLoader.current as ImageLoader
            rememberAsyncImagePainter(dictor.image, imageLoader)
        }
        // Cropped into a circle of avatarSize. The placeholder colour shows behind the image until
        // it loads.
        Image(
            painter = avatar,
            contentDescription = null,
            modifier = Modifier
                .size(SetDimens.avatarSize)
                .clip(CircleShape)
                .background(LocalMoColors.current.coverPlaceholder),
            contentScale = ContentScale.Crop
        )

        Column(verticalArrangement = Arrangement.spacedBy(Spacing.xxs)) {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.xxxs)) {
                Text(
                    text = dictor.name,
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.labelLarge
                )

                // The label uses the primary text colour at half alpha, which makes it visibly
                // secondary to the name.
                Text(
                    text = stringResource(R.string.set_courseAuthor),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()).copy(alpha = 0.5f),
                    style = AppTypography.titleSmall
                )
            }

            if (!hide) {
                Text(
                    text = dictor.description.orEmpty(),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.titleSmall,
                )
            }
        }
    }
}


/**
 * Draws the top bar that sits over the list: a background whose look is driven by headerHeight,
 * with the back button and a download button in a row of topBarHeight. SetContent passes its 0–1
 * topBarAlpha as headerHeight.
 */
@Composable
fun DownloadControl(
    headerHeight: Float,
    downloadState: DownloadState,
    onBackClick: () -> Unit,
    onDownloadSetClick: () -> Unit,
    onCancelDownloadSetClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        TopBarBackground(headerHeight)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(SetDimens.topBarHeight)
                .padding(horizontal = Spacing.xxs),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ClickableBox(
                onClick = onBackClick,
            ) {
                Icon(painter = painterResource(R.drawable.ic_back_24), contentDescription = null)
            }

            // Each download state maps to an icon. NotAvailable maps to null, which means no
            // download button is drawn.
            val iconResId = when (downloadState) {
                is DownloadState.NotAvailable -> null
                is DownloadState.Completed -> R.drawable.ic_download_finish_24
                is DownloadState.NotStarted -> R.drawable.ic_cloud_download_24px
                is DownloadState.Progress -> R.drawable.ic_download_stop_24
                else -> null
            }

            // The Spacer is the size of a round button. With SpaceBetween it keeps the back button
            // at the start, so the row is laid out the same with or without a download button.
            if (iconResId == null) {
                Spacer(modifier = Modifier.size(ButtonDimensions.buttonHeight.dp))
            } else {
                // While a download is in progress the button cancels it. In the Completed and
                // NotStarted states it calls onDownloadSetClick.
                val clickAction = when (downloadState) {
                    is DownloadState.Progress -> onCancelDownloadSetClick
                    else -> onDownloadSetClick
                }
                ClickableBox(onClick = clickAction) {
                    // CrossfadeIcon animates between icons as iconResId changes, for example from
                    // the download icon to the stop icon when progress starts.
                    Crossfade(iconResId) { res ->
                        Icon(painter = painterResource(res), contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * Full-width main button whose label and icon depend on listening progress and on the current
 * item.
 */
@Composable
fun StartButton(
    state: SetUiState,
    onClick: () -> Unit) {
    // Checks run in order, so isListeningStarted wins over isPlayButtonEnabled. For example, when
    // both flags are true the label is the start-over text, not the continue text.
    val title = when {
        state.isListeningStarted -> stringResource(R.string.alerts_startOver_button)
        state.isPlayButtonEnabled -> stringResource(R.string.base_continue)
        else -> stringResource(R.string.base_start)
    }

    // The book icon appears only when listening has not started and currentItem has a non-null
    // article. A null currentItem also gives the play icon.
    val iconRes = if (state.isListeningStarted || state.currentItem()?.articleItem == null) R
        .drawable.ic_player_play else R.drawable.ic_book
    // The book icon is sized to ContentSpacing (20dp). The play icon gets its own padding and
    // size.
    val iconModifier = if (iconRes == R.drawable.ic_book) {
        Modifier.size(ContentSpacing.dp)
    } else {
        Modifier
            .padding(SetDimens.playIconPadding)
            .size(SetDimens.playIconSize)
    }

    // isLoading is passed through so MainButton can show its loading look while the view model
    // prepares playback.
    PrimaryButton(
        text = title,
        modifier = Modifier
            .padding(top = SetDimens.startButtonTopPadding)
            .padding(horizontal = Spacing.xl)
            .fillMaxWidth(),
        leadingContent = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = iconModifier,
                tint = Color(LocalMoColors.current.textColors.primary.toULong())
            )
            Spacer(modifier = Modifier.width(Spacing.s))
        },
        enabled = !state.isLoading,
        onClick = onClick
    )
}

/**
 * Used in StartButton as the dp size of the book icon.
 */
internal const val ContentSpacing = 20f


/**
 * Header of fixed headerHeight, built from four layers in this order: cover image, a tint overlay,
 * a bottom gradient into the background, and then the title column. It also reports the title's
 * top offset within the header in pixels to the caller.
 */
@Composable
fun TitleSection(state: SetUiState, onTitlePositioned: (Float) -> Unit) {

    Box(modifier = Modifier
        .height(SetDimens.headerHeight)
        .fillMaxWidth()) {

        // The same preview fallback as the avatar: a bundled drawable, because remote images
        // cannot load in inspection mode.
        val cover = if (LocalInspectionMode.current) {
            painterResource(R.drawable.player_bg)
        } else {
            val imageLoader = LocalColorHolder.localImageLoader.current as ImageLoader
            rememberAsyncImagePainter(state.imageUrl, imageLoader)
        }
        Image(
            painter = cover,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .background(LocalMoColors.current.coverPlaceholder),
            contentScale = ContentScale.Crop
        )
        // A tint over the cover that keeps the white-on-image title readable. It must come after
        // the Image so that it draws on top.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color(LocalMoColors.current.overlay.imageTint.toULong()))
        )

        val density = LocalDensity.current
        // Brush.verticalGradient takes pixels measured from the top of the gradient Box, so the dp
        // stops are converted with the current density first.
        val gradientStart = with(density) { SetDimens.gradientStart.toPx() }
        val gradientEnd = with(density) { SetDimens.gradientEnd.toPx() }
        // fades the cover into the screen background
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(SetDimens.headerGradientHeight)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            LocalMoColors.current.background.copy(alpha = 0f),
                            LocalMoColors.current.background
                        ),
                        startY = gradientStart,
                        endY = gradientEnd
                    )
                )
        )

        val textStyle = AppTypography.headlineMedium

        // Pinned to the bottom of the header, above the gradient, so the title always sits over
        // the faded part of the cover.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = Spacing.xl)
                .padding(bottom = SetDimens.titleBottomPadding),
            verticalArrangement = Arrangement.spacedBy(Spacing.l),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Only the title Text's top within the header is reported, in pixels. SetContent uses
            // it to decide when the top bar fades in. It fires again whenever the layout changes,
            // for example when a longer title wraps to more lines.
            Text(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                            val header = coordinates.parentLayoutCoordinates?.parentLayoutCoordinates
                            if (header != null) {
                                onTitlePositioned(header.localPositionOf(coordinates, Offset.Zero).y)
                            }
                        },
                text = state.title,
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                textAlign = TextAlign.Center,
                style = textStyle
            )

            if (state.subtitle != null) {
                Text(
                    text = state.subtitle,
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleMedium
                )
            }

        }
    }

}


/**
 * One numbered row of the course. It holds a number circle, a title with an optional check mark,
 * an optional duration line, and a trailing lock, bookmark or empty slot. onPositioned, when
 * given, receives the number circle's bounds in root coordinates.
 */
@Composable
fun SetItemRow(
    item: SetItem,
    onClick: () -> Unit,
    onAddToFavouriteClick: () -> Unit,
    onPositioned: ((Rect) -> Unit)?
) {
    val itemState = item.state
    // Rows in the UNAVAILABLE state get no click handling at all, so tapping them does nothing.
    val clickModifier = if (itemState == ItemState.UNAVAILABLE) Modifier else Modifier.clickableWithoutRipple(true, onClick)

    Row(
        modifier = Modifier
            .padding(vertical = Spacing.s)
            .fillMaxWidth()
            .defaultMinSize(minHeight = SetDimens.itemMinHeight)
            .then(clickModifier),
        horizontalArrangement = Arrangement.spacedBy(Spacing.l),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val circleColor = when (itemState) {
            // Completed items share the highlight circle, current and unordered ones the soft
            // success colour, and every other state has no visible circle.
            ItemState.COMPLETED, ItemState.UNORDERED_COMPLETED -> Color(LocalMoColors.current.setItem.completed.toULong())
            ItemState.CURRENT, ItemState.UNORDERED -> Color(LocalMoColors.current.setItem.current.toULong())
            else -> Color.Transparent
        }
        // The same four states use primary text. The rest fall back to secondary text.
        val textColor = when (itemState) {
            ItemState.COMPLETED, ItemState.CURRENT, ItemState.UNORDERED, ItemState.UNORDERED_COMPLETED -> Color(LocalMoColors.current.textColors.primary.toULong())
            else -> Color(LocalMoColors.current.textColors.secondary.toULong())
        }
        // Duration text and icons are half as opaque as the title for those four states. For
        // other states they match the already secondary title colour.
        val iconColor = when (itemState) {
            ItemState.COMPLETED, ItemState.CURRENT, ItemState.UNORDERED, ItemState.UNORDERED_COMPLETED -> textColor.copy(alpha = 0.5f)
            else -> textColor
        }

        // Only rows that receive a callback pay for position tracking. SetContent passes one only
        // for the first locked item.
        val positionModifier = if (onPositioned != null) {
            Modifier.onGloballyPositioned { coordinates -> onPositioned(coordinates.boundsInRoot()) }
        } else {
            Modifier
        }
        // positionModifier comes before clip and background, so the reported rectangle is exactly
        // the number circle. The tooltip anchors to it.
        Box(
            modifier = Modifier
                .size(SetDimens.itemNumberSize)
                .then(positionModifier)
                .clip(CircleShape)
                .background(circleColor)
        ) {
            Text(
                text = item.number,
                modifier = Modifier.align(Alignment.Center),
                color = textColor,
                style = AppTypography.titleMedium
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.xs)
        ) {
            // Both completed states show the same check mark.
            val isCompleted = itemState == ItemState.COMPLETED || itemState == ItemState.UNORDERED_COMPLETED

            // the check mark is glued to the last word by a word joiner
            val title = buildAnnotatedString {
                // Trimming stops trailing spaces from opening a line-break point before the joined
                // icon.
                append(item.title.trim())
                if (isCompleted) {
                    append('\u2060')
                    // The id must match the key of the inlineContent map below, or no icon is
                    // drawn in the placeholder.
                    appendInlineContent(id = "completedIcon", alternateText = "\ufffd")
                }
            }

            val inlineContent = if (isCompleted) {
                val density = LocalDensity.current
                // The placeholder width adds Spacing.xs to leave room for the icon's start
                // padding. Dp.toSp divides by the font scale, so the placeholder keeps a fixed dp
                // size even when the user enlarges text.
                val iconWidth = with(density) { (Spacing.xs + SetDimens.completedIconSize).toSp() }
                val iconHeight = with(density) { SetDimens.completedIconSize.toSp() }
                val completedColor = Color(LocalMoColors.current.accent.green.toULong())
                // Keyed on size and colour, so the map and its composable lambda are rebuilt only
                // when one of those changes, not on every recomposition.
                remember(iconWidth, iconHeight, completedColor) {
                    mapOf(
                        "completedIcon" to InlineTextContent(
                            Placeholder(iconWidth, iconHeight, PlaceholderVerticalAlign.Center)
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_completed),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = Spacing.xs)
                                    .size(SetDimens.completedIconSize),
                                tint = completedColor
                            )
                        }
                    )
                }
            } else {
                // Rows that are not completed pass an empty map, which is fine because their title
                // contains no inline-content marker.
                emptyMap()
            }

            Text(
                text = title,
                color = textColor,
                inlineContent = inlineContent,
                style = AppTypography.titleMedium
            )

            // Rows without a duration skip the whole line, icon included.
            val duration = item.length
            if (duration != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.xs),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A fixed box keeps book and play icons in the same slot, so the duration
                    // texts line up across rows.
                    Box(
                        modifier = Modifier.size(SetDimens.durationIconWidth, SetDimens.durationIconHeight),
                        contentAlignment = Alignment.Center
                    ) {
                        if (item.articleItem != null) {
                            // requiredWidth makes the book icon take the full slot width even if
                            // the box's constraints would pass a different width.
                            Icon(
                                painter = painterResource(R.drawable.ic_book),
                                contentDescription = null,
                                modifier = Modifier.requiredWidth(SetDimens.durationIconWidth),
                                tint = iconColor
                            )
                        } else {
                            Icon(
                                painter = painterResource(R.drawable.ic_player_play),
                                contentDescription = null,
                                modifier = Modifier.size(SetDimens.durationIconHeight),
                                tint = iconColor
                            )
                        }
                    }

                    Text(
                        text = duration.asString(),
                        color = iconColor,
                        style = AppTypography.titleSmall
                    )
                }
            }
        }

        // A locked row shows a lock instead of a bookmark, so it cannot be added to favourites
        // from here. Unavailable rows never show the lock.
        if (item.isLocked && itemState != ItemState.UNAVAILABLE) {
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.size(SetDimens.trailingIconSize),
                tint = Color(LocalMoColors.current.icons.primary.toULong())
            )
        } else if (itemState != ItemState.NEXT && itemState != ItemState.UNAVAILABLE) {
            val bookmark = if (item.isFavourite) {
                painterResource(R.drawable.ic_bookmark_filled_24dp)
            } else {
                painterResource(R.drawable.ic_bookmark_24dp)
            }
            Icon(
                painter = bookmark,
                contentDescription = null,
                modifier = Modifier
                    .size(SetDimens.trailingIconSize)
                    .clickable { onAddToFavouriteClick() },
                tint = Color(LocalMoColors.current.icons.primary.toULong())
            )
        } else {
            // An empty box of the same size keeps the title column's width equal across rows.
            Box(modifier = Modifier.size(SetDimens.trailingIconSize))
        }
    }
}


/**
 * Stateful entry point that obtains SetViewModel through Hilt, collects its state and events, and
 * hosts the remove-downloads dialog above SetContent.
 */
@Composable
fun SetScreen(
    navigation: NavigationCoordinator,
    onBackClick: () -> Unit
    ) {

    // Navigation needs a FragmentActivity. If the context is not one, the composable returns early
    // and the screen shows nothing.
    val activity = LocalContext.current as? FragmentActivity ?: return
    val viewModel = hiltViewModel<SetViewModel>()
    val alertDialogs: AlertDialogs = remember { EntryPoints.get(activity, AlertDialogsEntryPoint::class.java) }.alertDialogs()
    val state by viewModel.collectAsState()
    // Relays scroll requests from the view model to SetContent's collector. With no replay, an
    // emit made while no collector is running is dropped.
    val scrollToLockedEvents = remember { MutableSharedFlow<Unit>() }
    // Local UI state: it is set by a view-model event and cleared by either dialog button.
    var showDialog by remember { mutableStateOf(false) }

    // Events not handled here, that is anything other than the scroll and dialog events, go to the
    // navigation coordinator together with the activity and message helper.
    val startOverDialogVisible = remember { mutableStateOf(false) }
    HandleSideEffect(viewModel.sideEffects) { event ->
        when (event) {
            SetEvent.ShowRemoveDownloadDialog -> showDialog = true
            else -> SetScreenEffectCollector(activity, navigation, alertDialogs, viewModel, scrollToLockedEvents, startOverDialogVisible).handle(event as SetEvent)
        }
    }

    // Confirming closes the dialog before the view model removes the downloads. Dismissing only
    // closes it.
    if (showDialog) {
        ActionDialog(
            onDismissRequest = { showDialog = false },
            onConfirm = {
                showDialog = false
                viewModel.onRemoveDownloadsConfirmed()
            }
        )
    }
    // The start-over confirmation: confirming closes it and resets the set's listened progress.
    if (startOverDialogVisible.value) {
        ActionDialog(
            onDismissRequest = { startOverDialogVisible.value = false },
            onConfirm = {
                startOverDialogVisible.value = false
                viewModel.onStartOverConfirmed()
            },
            title = "Start the course over?",
            text = "All sessions in the course will be marked as incomplete.",
            confirmText = stringResource(R.string.alerts_startOver_button),
        )
    }

    SetContent(
        state = state,
        scrollToLockedEvents = scrollToLockedEvents,
        onBackClick = onBackClick,
        onItemClick = viewModel::onItemClick,
        onAddToFavouriteClick = viewModel::onAddToFavouriteClick,
        onPlayButtonClick = viewModel::onPlayButtonClick,
        onDownloadSetClick = viewModel::onDownloadSetClick,
        onCancelDownloadSetClick = viewModel::onCancelDownloadSetClick
    )
}

/**
 * Stateless screen body. It draws the loading screen or the list with its tooltip, and always
 * draws the top bar on top. It keeps all scroll-derived state itself so that it can be driven with
 * plain values and a flow.
 */
@Composable
fun SetContent(
    state: SetUiState,
    scrollToLockedEvents: Flow<Unit>,
    onBackClick: () -> Unit,
    onItemClick: (SetItem) -> Unit,
    onAddToFavouriteClick: (SetItem) -> Unit,
    onPlayButtonClick: () -> Unit,
    onDownloadSetClick: () -> Unit,
    onCancelDownloadSetClick: () -> Unit,
) {
    // Root bounds are used to test whether a locked row's rectangle is still inside the visible
    // screen.
    var rootBounds by remember { mutableStateOf(Rect.Zero) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates -> rootBounds = coordinates.boundsInRoot() }
            .background(LocalMoColors.current.background)
    ) {
        val density = LocalDensity.current
        val isPreview = LocalInspectionMode.current
        val listState = rememberLazyListState()
        val topBarHeightPx = with(density) { SetDimens.topBarHeight.toPx() }
        // Rounded down to an Int, because it is added to integer pixel offsets for the scroll
        // below.
        val statusBarHeight = with(density) {
            WindowInsets.statusBars.asPaddingValues().calculateTopPadding().toPx()
        }.toInt()
        val fadeDistance = with(density) { 72.dp.toPx() }

        // Float.MAX_VALUE before the title is measured makes the alpha formula strongly negative,
        // so the top bar stays transparent until onTitlePositioned reports a real position.
        var titleHeight by remember { mutableFloatStateOf(Float.MAX_VALUE) }
        val scrollOffset by remember {
            derivedStateOf {
                when {
                    isPreview -> 0f
                    // Once the first list item (the header) has scrolled away, the offset is
                    // treated as unlimited, which drives topBarAlpha to 1.
                    listState.firstVisibleItemIndex > 0 -> Float.MAX_VALUE
                    else -> listState.firstVisibleItemScrollOffset.toFloat()
                }
            }
        }
        // the top bar background fades in while the title scrolls under it
        val topBarAlpha by remember(statusBarHeight) {
            derivedStateOf {
                ((scrollOffset + statusBarHeight + fadeDistance - titleHeight) / fadeDistance).coerceIn(0f, 1f)
            }
        }

        var lockedItemBounds by remember { mutableStateOf<Rect?>(null) }
        // A lambda remembered once that reads both state values on every call, so the tooltip
        // always gets the current bounds. It returns null when the locked row no longer overlaps
        // the screen.
        val tooltipAnchor: () -> Rect? = remember {
            { lockedItemBounds?.takeIf { it.overlaps(rootBounds) } }
        }
        val tooltipMinTop = statusBarHeight + topBarHeightPx
        // The anchor counts as visible only when its top is at or below the status bar plus top
        // bar. A row hidden behind the overlaid top bar does not anchor the tooltip.
        val isAnchorVisible by remember(tooltipMinTop) {
            derivedStateOf {
                val anchor = tooltipAnchor()
                anchor != null && anchor.top >= tooltipMinTop
            }
        }
        // This maps the position in state.items to a LazyColumn index. Example: if items[1] is the
        // first locked item, the result is 4. It stays -1 when nothing is locked, and is
        // recomputed when state changes.
        val currentState by rememberUpdatedState(state)
        val firstLockedIndex by remember {
            derivedStateOf {
                val index = currentState.items.indexOfFirst { it.isLocked }
                // title, start button and description come before the items
                if (index < 0) index else index + 3
            }
        }
        // Set after a scroll-to-locked request and cleared by the tooltip's onDismiss.
        var isTooltipShown by remember { mutableStateOf(false) }
        val scrollOffsetPx = with(LocalDensity.current) { SetDimens.scrollOffset.roundToPx() }

        // Keyed on Unit, so it collects for the whole life of SetContent, including while the
        // loading screen is shown.
        LaunchedEffect(Unit) {
            scrollToLockedEvents.collect {
                val index = firstLockedIndex
                if (index >= 0) {
                    // The negative offset leaves the locked row below the status bar, the top bar
                    // and an extra scrollOffset margin, so it is not hidden under the overlay. The
                    // tooltip is only armed after the scroll animation finishes.
                    listState.animateScrollToItem(index, -(topBarHeightPx.toInt() + statusBarHeight + scrollOffsetPx))
                    isTooltipShown = true
                }
            }
        }

        // While loading, the list and the tooltip are not composed, but DownloadControl below is
        // still drawn.
        if (state.isLoading) {
            LoaderBoxKt.LoaderBox(0, 1, currentComposer, Modifier)
        } else {
            // The bottom padding adds the navigation-bar inset, so the last item can scroll clear
            // of the system bar.
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + Spacing.xxxl
                )
            ) {
                // The first three items are fixed. firstLockedIndex relies on this count when it
                // converts item positions.
                item {
                    TitleSection(state = state, onTitlePositioned = { titleHeight = it })
                }
                item {
                    StartButton(state = state, onClick = onPlayButtonClick)
                }
                item {
                    DescriptionBlock(state = state)
                }
                // Only the first locked row reports its bounds, which are stored in lockedItemBounds
                // for the tooltip anchor.
                val firstLockedItem = state.items.firstOrNull { it.isLocked }
                items(state.items) { setItem ->
                    SetItemRow(
                        item = setItem,
                        onClick = { onItemClick(setItem) },
                        onAddToFavouriteClick = { onAddToFavouriteClick(setItem) },
                        onPositioned = if (setItem === firstLockedItem) {
                            { bounds: Rect -> lockedItemBounds = bounds }
                        } else {
                            null
                        }
                    )
                }
                // The author card is appended only when state.dictor is non-null.
                state.dictors.forEach { dictor ->
                    item { AuthorCard(dictor = dictor) }
                }
            }

            // Shown above the locked row's number circle and aligned to its start. It needs both
            // the armed flag and an anchor visible below the top bar.
            Tooltip(
                text = stringResource(R.string.alerts_contentNotAvailableBought_title),
                maxWidth = SetDimens.tooltipMaxWidth,
                visible = isTooltipShown && isAnchorVisible,
                alignment = TooltipAlignment.START,
                anchorProvider = { tooltipAnchor() ?: Rect.Zero },
                position = TooltipPosition.ABOVE,
                textStyle = AppTypography.captionText,
                onDismiss = { isTooltipShown = false }
            )
        }

        // Composed last in the Box, so it draws over the list. The derived alpha is passed as
        // headerHeight.
        DownloadControl(
            headerHeight = topBarAlpha,
            downloadState = state.downloadState,
            onBackClick = onBackClick,
            onDownloadSetClick = onDownloadSetClick,
            onCancelDownloadSetClick = onCancelDownloadSetClick
        )
    }
}


/**
 * Confirmation dialog, by default for removing downloads. The confirm button calls onConfirm,
 * while cancel and an outside tap both call onDismissRequest.
 */
@Composable
fun ActionDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String = stringResource(R.string.alerts_removeDownloads_title),
    text: String = stringResource(R.string.alerts_removeDownloads_text),
    confirmText: String = stringResource(R.string.base_delete),
) {

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextActionButton(text = confirmText, onClick = onConfirm)
        },
        modifier = Modifier
            .padding(horizontal = DialogDimens.horizontalPadding)
            .widthIn(max = DialogDimens.maxWidth)
            .fillMaxWidth(),
        dismissButton = {
            TextActionButton(text = stringResource(R.string.base_cancel), onClick = onDismissRequest)
        },
        title = { Text(text = title) },
        text = { Text(text = text) },
        shape = SpacingTokens.paddingSquare28,
        containerColor = Color(LocalMoColors.current.dialog.background.toULong()),
        titleContentColor = Color(LocalMoColors.current.dialog.content.toULong()),
        textContentColor = Color(LocalMoColors.current.dialog.content.toULong()),
        properties = DialogProperties(usePlatformDefaultWidth = false)
    )

}

/**
 * Text button used for both dialog actions, with the dialog's content colour and shared padding so
 * the two buttons match.
 */
@Composable
fun TextActionButton(text: String, onClick: () -> Unit) {

    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = Color(LocalMoColors.current.dialog.content.toULong())),
        contentPadding = DialogDimens.buttonPadding
    ) {
        Text(text = text, style = AppTypography.labelMedium)
    }
}
