/*
 * Builds the set detail screen in Jetpack Compose. SetScreen gets a Hilt view model, collects its
 * Orbit state and side effects, and passes that state and the view-model callbacks to SetContent.
 * SetContent lays out a lazy list with one header item, holding the title image, start button,
 * description and author, followed by one SetItemRow per set item. A top bar with back and
 * download buttons is drawn over the list, and its progress bar follows how far the title has
 * scrolled. A MutableSharedFlow created in SetScreen goes to both handleSideEffect and SetContent;
 * each emission scrolls to the first locked row and shows a tooltip anchored to that row's number
 * circle.
 */
package set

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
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
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ui.theme.AppShapes
import ui.theme.AppTypography
import ui.theme.BottomContentPadding
import ui.theme.Dimens2
import ui.theme.FadeContent
import ui.theme.LocalImageLoader
import ui.theme.LocalServices
import ui.theme.MoColorsTheme
import ui.theme.clickableItem
import ui.theme.imageModel
import app.ui.components.ButtonSizes
import app.ui.components.DownloadProgress
import app.ui.components.IconButton
import app.ui.components.TextLabel
import app.ui.components.Tooltip
import app.ui.components.TooltipAlignment
import app.ui.components.TooltipPlacement
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.loader.LoadingIndicator
import glide.AppNavigator

/**
 * In this file it sets the size of the book icon in StartButton.
 */
val defaultSpacing = 20.dp

/**
 * Shows an optional section title, then the description split on blank-line separators, with each
 * paragraph in its own Text 16dp apart. For example, "A\n\nB" gives two Texts, "A\nB" stays one
 * Text with a line break, and "A\n\n\nB" gives "A" and "\nB". An empty description still gives one
 * empty Text.
 */
@Composable
fun DescriptionBlock(state: SetScreenState) {
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens2.horizontalPadding)
            .padding(top = Dimens2.descriptionTopPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens2.sectionSpacing)
    ) {
        // Copying the property into a local lets the null check smart-cast it for the call below.
        val descriptionTitle = state.descriptionTitle
        if (descriptionTitle != null) {
            Text(
                text = descriptionTitle.resolve(),
                color = MoColorsTheme.current.text.primary,
                style = AppTypography.sectionTitle
            )
        }

        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            state.description.split("\n\n").forEach { paragraph ->
                Text(
                    text = paragraph,
                    color = MoColorsTheme.current.text.primary,
                    style = AppTypography.paragraph
                )
            }
        }
    }
}

/**
 * Shows the author's round avatar, name, a fixed author caption and an optional description.
 * Whether the description is blank decides two things: if it has text, the description Text
 * appears and the row is top-aligned so the avatar lines up with the name; if it is blank, the
 * description is dropped and the avatar is centred against the two text lines.
 */
@Composable
fun AuthorInfo(dictor: Dictor) {
    val isDescriptionBlank = dictor.description.isBlank()
    Row(
        modifier = Modifier
            .padding(top = Dimens2.blockTopPadding)
            .padding(horizontal = Dimens2.horizontalPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.spacedBy(Dimens2.rowSpacing),
        verticalAlignment = if (!isDescriptionBlank) Alignment.Top else Alignment.CenterVertically
    ) {
        // In inspection mode (previews), a bundled drawable is drawn instead of loading
        // dictor.avatar through the app's image loader.
        val painter = if (LocalInspectionMode.current) {
            painterResource(R.drawable.preview_dictor)
        } else {
            rememberAsyncImagePainter(dictor.avatar, LocalImageLoader.current)
        }
        // Background is applied after the clip, so the placeholder colour fills only the circle
        // until the image paints; Crop fills the square before the circle clip.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(SetScreenDimens.avatarSize)
                .clip(CircleShape)
                .background(MoColorsTheme.current.imagePlaceholder),
            contentScale = ContentScale.Crop
        )
        Column(verticalArrangement = Arrangement.spacedBy(Dimens2.contentSpacing)) {
            Column(verticalArrangement = Arrangement.spacedBy(Dimens2.textSpacing)) {
                Text(
                    text = dictor.name,
                    color = MoColorsTheme.current.text.primary,
                    style = AppTypography.headline
                )
                // Same colour as the name at 50% alpha, so the label reads as secondary.
                Text(
                    text = stringResource(R.string.set_courseAuthor),
                    color = MoColorsTheme.current.text.primary.copy(alpha = 0.5f),
                    style = AppTypography.caption
                )
            }

            if (!isDescriptionBlank) {
                Text(
                    text = dictor.description,
                    color = MoColorsTheme.current.text.primary,
                    style = AppTypography.caption
                )
            }
        }
    }
}

/**
 * The screen's top bar: a DownloadProgress bar above a fixed-height row with a back button at the
 * start and a download-state button at the end. SetContent passes its scroll-driven top-bar fade
 * value (0 to 1) as progress.
 */
@Composable
fun DownloadButton(
    progress: Float,
    downloadState: DownloadState,
    onBackClick: () -> Unit,
    onDownloadSetClick: () -> Unit,
    onCancelDownloadSetClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DownloadProgress(progress)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(SetScreenDimens.topBarHeight)
                .padding(horizontal = Dimens2.contentSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBackClick,
                color = ButtonSizes.backgroundColor
            ) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }

            // Unavailable gives no button. Downloading is matched with "is", so any instance of
            // that subtype shows the stop icon.
            val icon = when (downloadState) {
                DownloadState.Unavailable -> null
                DownloadState.Downloaded -> R.drawable.ic_download_finish_24
                DownloadState.NotDownloaded -> R.drawable.ic_cloud_download_24px
                is DownloadState.Downloading -> R.drawable.ic_download_stop_24
            }

            // An empty slot the size of a button keeps the row's SpaceBetween layout the same as
            // when the button is present.
            if (icon == null) {
                Spacer(Modifier.size(ButtonSizes.size))
            } else {
                // Only Downloading maps to cancel; Downloaded and NotDownloaded both call
                // onDownloadSetClick.
                IconButton(
                    onClick = if (downloadState is DownloadState.Downloading) onCancelDownloadSetClick else onDownloadSetClick
                ) {
                    // The drawable id is passed to FadeContent as its value, and the lambda draws
                    // whichever id it is given.
                    FadeContent(icon) { iconRes ->
                        Icon(painterResource(iconRes), contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * The label is chosen in order: completed gives "start over" even if isStarted is also true, then
 * started gives "continue", and otherwise it is "start".
 */
@Composable
fun StartButton(
    state: SetScreenState,
    onClick: () -> Unit
) {
    val text = if (state.isCompleted) {
        stringResource(R.string.alerts_startOver_button)
    } else if (state.isStarted) {
        stringResource(R.string.base_continue)
    } else {
        stringResource(R.string.base_start)
    }

    // A text item shows a book icon instead of the play icon
    val isReading = !state.isCompleted && state.currentItem()?.article != null

    val imageResource = if (isReading) {
        R.drawable.ic_book
    } else {
        R.drawable.ic_player_play
    }

    // The book icon is sized to defaultSpacing alone; the play icon gets padding plus its own
    // size.
    val iconModifier = if (isReading) {
        Modifier.size(defaultSpacing)
    } else {
        Modifier
            .padding(SetScreenDimens.playIconPadding)
            .size(SetScreenDimens.playIconSize)
    }

    // Arguments are positional: text, modifier, a leading slot that draws the icon followed by a
    // spacer, then state.playButtonEnabled. onClick is passed through unchanged.
    TextLabel(
        text,
        Modifier
            .padding(top = SetScreenDimens.buttonTopPadding)
            .padding(horizontal = Dimens2.horizontalPadding)
            .fillMaxWidth(),
        {
            Icon(
                painter = painterResource(imageResource),
                contentDescription = null,
                modifier = iconModifier,
                tint = MoColorsTheme.current.text.primary
            )
            Spacer(Modifier.width(Dimens2.itemPadding))
        },
        state.playButtonEnabled,
        onClick = onClick
    )
}

/**
 * A fixed-height header drawn in layers: cover image, a dimming overlay, a bottom gradient that
 * fades into the screen background, then the centred title and optional subtitle pinned to the
 * bottom. It reports the title's bottom edge in root coordinates through onTitlePositioned, which
 * SetContent uses to time the top-bar fade.
 */
@Composable
fun TitleSection(
    state: SetScreenState,
    onTitlePositioned: (Float) -> Unit
) {
    Box(
        modifier = Modifier
            .height(SetScreenDimens.headerHeight)
            .fillMaxWidth()
    ) {
        val painter = if (LocalInspectionMode.current) {
            painterResource(R.drawable.player_bg)
        } else {
            rememberAsyncImagePainter(imageModel(state.image), LocalImageLoader.current)
        }
        val colors = MoColorsTheme.current
        // The placeholder background shows behind the image while it loads; Crop fills the header
        // box.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .background(colors.imagePlaceholder),
            contentScale = ContentScale.Crop
        )
        // Drawn after the image so it sits on top of it across the whole header.
        Box(
            Modifier
                .matchParentSize()
                .background(colors.overlay.medium)
        )

        val density = LocalDensity.current
        // Brush.verticalGradient takes pixel y values in the box's own space, so the dp offsets
        // are converted first. The colour goes from a transparent background at gradientStart to a
        // solid background at gradientEnd, and is clamped beyond those points.
        val gradientStart = with(density) { SetScreenDimens.gradientStartY.toPx() }
        val gradientEnd = with(density) { SetScreenDimens.gradientEndY.toPx() }
        Box(
            Modifier
                .fillMaxWidth()
                .height(SetScreenDimens.gradientHeight)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(colors.background.copy(alpha = 0f), colors.background),
                        gradientStart,
                        gradientEnd
                    )
                )
        )

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = Dimens2.horizontalPadding)
                .padding(bottom = SetScreenDimens.headerBottomPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens2.sectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Bottom edge = positionInRoot().y + height. For example, a title at y = 300px with a
            // height of 80px reports 380px. This value drops as the list scrolls, so the caller
            // adds the scroll offset back.
            Text(
                text = state.title,
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    onTitlePositioned(coordinates.positionInRoot().y + coordinates.size.height)
                },
                color = colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.largeTitle
            )

            // A local copy for the smart cast, the same as descriptionTitle in DescriptionBlock.
            val subtitle = state.subtitle
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body
                )
            }
        }
    }
}

/**
 * One list row: a numbered circle, the title with a check icon when completed, an optional
 * duration line, and a trailing slot that holds a lock, a favourite toggle or an empty box.
 * UNAVAILABLE rows get no click handler. onPositioned is non-null only for the row SetContent
 * chose as the tooltip anchor, and it receives the number circle's bounds in root coordinates.
 */
@Composable
fun SetItemRow(
    item: SetItem,
    onClick: () -> Unit,
    onTap: () -> Unit,
    onPositioned: ((Rect) -> Unit)?
) {
    val status = item.status
    // Every status except UNAVAILABLE calls onClick through clickableItem.
    val clickModifier = if (status == SetItemStatus.UNAVAILABLE) Modifier else Modifier.clickableItem(onClick)
    val colors = MoColorsTheme.current
    Row(
        modifier = Modifier
            .padding(vertical = Dimens2.itemPadding)
            .fillMaxWidth()
            .defaultMinSize(minHeight = SetScreenDimens.itemMinHeight)
            .then(clickModifier),
        horizontalArrangement = Arrangement.spacedBy(Dimens2.sectionSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Colours are picked by the enum's declaration order, not by name, so reordering
        // SetItemStatus changes the colours. Ordinals 0 and 5 are transparent, 1 and 4 muted, 2
        // and 3 accent; any ordinal past 5 throws at runtime.
        val circleColor = when (status.ordinal) {
            0 -> Color.Transparent
            1, 4 -> colors.text.muted
            2, 3 -> colors.accent.secondary
            5 -> Color.Transparent
            else -> throw NoWhenBranchMatchedException()
        }
        // Ordinals 1 to 4 use primary text, and details are primary at 50% alpha. Ordinals 0 and 5
        // use secondary text for both title and details.
        val isHighlighted = status.ordinal in 1..4
        val textColor = if (isHighlighted) colors.text.primary else colors.text.secondary
        val detailsColor = if (isHighlighted) textColor.copy(alpha = 0.5f) else textColor

        // The modifier is attached to the number circle after its size is set, so the reported
        // Rect is exactly the circle.
        val positionModifier = if (onPositioned != null) {
            Modifier.onGloballyPositioned { onPositioned(it.boundsInRoot()) }
        } else {
            Modifier
        }
        Box(
            Modifier
                .size(SetScreenDimens.numberSize)
                .then(positionModifier)
                .clip(CircleShape)
                .background(circleColor)
        ) {
            Text(
                text = item.number,
                modifier = Modifier.align(Alignment.Center),
                color = textColor,
                style = AppTypography.body
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing)
        ) {
            // Both COMPLETED and UNORDERED_COMPLETED get the check icon.
            val isCompleted = status == SetItemStatus.COMPLETED || status == SetItemStatus.UNORDERED_COMPLETED
            val title = buildAnnotatedString {
                // Trimming first lets the word joiner sit directly after the last word, with no
                // space for the line to break at.
                append(item.title.trim())
                if (isCompleted) {
                    // Word joiner keeps the icon on the same line as the last word
                    append('\u2060')
                    // The id must match the key in the inlineContent map below; the second
                    // argument is the alternate text for the placeholder.
                    appendInlineContent("completedIcon", "\ufffd")
                }
            }

            // Placeholder sizes are in sp, so the dp values are converted through the density. The
            // width includes itemSpacing because the icon is padded at its start by that amount.
            // For example, with 4dp spacing and a 16dp icon the placeholder is 20dp wide, and the
            // first 4dp is padding.
            val inlineContent = if (isCompleted) {
                val density = LocalDensity.current
                val width = with(density) { (Dimens2.itemSpacing + SetScreenDimens.completedIconSize).toSp() }
                val height = with(density) { SetScreenDimens.completedIconSize.toSp() }
                val tint = colors.status.success
                // The map is rebuilt only when size or tint changes, so Text gets the same
                // instance across recompositions.
                remember(width, height, tint) {
                    mapOf(
                        "completedIcon" to InlineTextContent(
                            Placeholder(width, height, PlaceholderVerticalAlign.Center)
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_done),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = Dimens2.itemSpacing)
                                    .size(SetScreenDimens.completedIconSize),
                                tint = tint
                            )
                        }
                    )
                }
            } else {
                // When the item is not completed, no placeholder id is appended, so an empty map
                // is enough.
                emptyMap()
            }

            Text(
                text = title,
                color = textColor,
                inlineContent = inlineContent,
                style = AppTypography.body
            )

            // The duration line appears only when duration is non-null. Its icon follows the same
            // rule as StartButton: a book when the item has an article, a play icon otherwise.
            val duration = item.duration
            if (duration != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.size(SetScreenDimens.durationIconWidth, SetScreenDimens.durationIconHeight),
                        contentAlignment = Alignment.Center
                    ) {
                        if (item.article != null) {
                            // The book fills the box, while the play icon is a square sized to the
                            // box height.
                            Icon(
                                painter = painterResource(R.drawable.ic_book),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                tint = detailsColor
                            )
                        } else {
                            Icon(
                                painter = painterResource(R.drawable.ic_player_play),
                                contentDescription = null,
                                modifier = Modifier.size(SetScreenDimens.durationIconHeight),
                                tint = detailsColor
                            )
                        }
                    }
                    Text(
                        text = duration.resolve(),
                        color = detailsColor,
                        style = AppTypography.caption
                    )
                }
            }
        }

        // Trailing slot, checked in order: a locked item that is not UNAVAILABLE shows the lock.
        // Otherwise, any status except NEXT and UNAVAILABLE shows the favourite toggle. The rest
        // get an empty box of the same size so the title column keeps the same width in every row.
        if (item.isLocked && status != SetItemStatus.UNAVAILABLE) {
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.size(SetScreenDimens.actionIconSize),
                tint = colors.premium.icon
            )
        } else if (status != SetItemStatus.NEXT && status != SetItemStatus.UNAVAILABLE) {
            val painter = if (item.isFavourite) {
                painterResource(R.drawable.ic_favorite_24px)
            } else {
                painterResource(R.drawable.ic_favorite_border_24px)
            }
            // This clickable is separate from the row's click, so a tap on the heart calls onTap
            // (add to favourites) rather than onClick.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(SetScreenDimens.actionIconSize)
                    .clickable { onTap() }
            )
        } else {
            Box(Modifier.size(SetScreenDimens.actionIconSize))
        }
    }
}

/**
 * Entry point. If the local context is not a FragmentActivity, it returns before composing
 * anything. Otherwise it gets the view model, routes side effects to handleSideEffect and shows
 * ConfirmationDialog while showDialog is true.
 */
@Composable
fun SetScreen(
    navigator: AppNavigator,
    close: () -> Unit
) {
    val activity = LocalContext.current as? FragmentActivity ?: return
    val viewModel: SetViewModel = hiltViewModel()
    val services = LocalServices.current
    val state by viewModel.collectAsState()
    // Remembered so the same flow instance reaches both handleSideEffect and SetContent's
    // collector. With the default MutableSharedFlow settings (no replay, no buffer), an emission
    // made while nobody is collecting is dropped.
    val scrollEvents = remember { MutableSharedFlow<Unit>() }
    // Handed to handleSideEffect together with the other values; while it is true the dialog below
    // is composed.
    val showDialog = remember { mutableStateOf(false) }

    viewModel.collectSideEffect { sideEffect ->
        handleSideEffect(sideEffect, navigator, activity, scrollEvents, services, viewModel, showDialog)
    }

    // Confirm calls the view model first and then closes the dialog; dismiss and cancel only close
    // it.
    if (showDialog.value) {
        ConfirmationDialog(
            onDismiss = { showDialog.value = false },
            onConfirm = {
                viewModel.onDialogConfirmClick()
                showDialog.value = false
            }
        )
    }

    // SetContent receives only state, the scroll flow and callbacks, and does not touch the view
    // model itself.
    SetContent(
        state = state,
        dataFlow = scrollEvents,
        onBackClick = close,
        onItemClick = viewModel::onItemClick,
        onAddToFavouriteClick = viewModel::onAddToFavouriteClick,
        onPlayButtonClick = viewModel::onPlayButtonClick,
        onDownloadSetClick = viewModel::onDownloadSetClick,
        onCancelDownloadSetClick = viewModel::onCancelDownloadSetClick
    )
}

/**
 * A root Box holding either a loading indicator or the list and tooltip, with DownloadButton drawn
 * last so it stays above the list. It derives the top-bar fade from the title position and scroll
 * offset. It also tracks the first locked row's bounds, so that each dataFlow emission can scroll
 * to that row and show a tooltip above it.
 */
@Composable
fun SetContent(
    state: SetScreenState,
    dataFlow: Flow<Unit>,
    onBackClick: () -> Unit,
    onItemClick: (SetItem) -> Unit,
    onAddToFavouriteClick: (SetItem) -> Unit,
    onPlayButtonClick: () -> Unit,
    onDownloadSetClick: () -> Unit,
    onCancelDownloadSetClick: () -> Unit
) {
    // The Box's own bounds in root coordinates, used to turn root-based row bounds into Box-local
    // ones for the tooltip.
    val rootBounds = remember { mutableStateOf(Rect.Zero) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { rootBounds.value = it.boundsInRoot() }
            .background(MoColorsTheme.current.background)
    ) {
        val density = LocalDensity.current
        val isPreview = LocalInspectionMode.current
        val listState = rememberLazyListState()
        val topBarHeightPx = with(density) { SetScreenDimens.topBarHeight.toPx() }
        val statusBarHeightPx = with(density) {
            WindowInsets.statusBars.asPaddingValues().calculateTopPadding().toPx()
        }.toInt()
        val fadeDistancePx = with(density) { 72.dp.toPx() }

        // Starts at Float.MAX_VALUE so that, before the title has been positioned, fadeStart is
        // huge and the progress stays at 0.
        val titleBottom = remember { mutableFloatStateOf(Float.MAX_VALUE) }
        // Gives 0 in previews. Once the header (list index 0) has scrolled off, it gives
        // Float.MAX_VALUE so the progress saturates at 1; otherwise it gives the pixel offset into
        // the header.
        val scrollOffset = remember {
            derivedStateOf {
                if (isPreview) {
                    0f
                } else if (listState.firstVisibleItemIndex > 0) {
                    Float.MAX_VALUE
                } else {
                    listState.firstVisibleItemScrollOffset.toFloat()
                }
            }
        }
        // Top bar background fades in while the title scrolls under it
        val topBarProgress = remember(statusBarHeightPx) {
            derivedStateOf {
                // Example: with titleBottom 800px, a status bar of 60px and a fade distance of
                // 180px, fadeStart is 560. A scroll offset of 650 then gives (650 − 560) / 180 =
                // 0.5, and any offset of 740 or more gives 1.
                val fadeStart = titleBottom.floatValue - statusBarHeightPx - fadeDistancePx
                ((scrollOffset.value - fadeStart) / fadeDistancePx).coerceIn(0f, 1f)
            }
        }

        // Number-circle bounds of the first locked row in root coordinates; null until that row
        // has been laid out.
        val itemBounds = remember { mutableStateOf<Rect?>(null) }
        // A remembered lambda that reads both states on every call, so the tooltip always gets
        // current Box-local bounds. It returns null while no anchor exists.
        val anchorBounds = remember {
            { itemBounds.value?.translate(-rootBounds.value.topLeft) }
        }
        val listTop = statusBarHeightPx + topBarHeightPx
        // The anchor counts as visible only while its top is at or below the bottom of the top
        // bar; with no anchor it is false.
        val isAnchorVisible = remember(listTop) {
            derivedStateOf { anchorBounds()?.let { it.top >= listTop } ?: false }
        }
        // The derived state below is created once, so it reads the latest state through this
        // wrapper rather than the first state it saw.
        val latestState by rememberUpdatedState(state)
        // Item 0 of the LazyColumn is the header, so a position in items is one less than its list
        // index. For example, items [free, free, locked] gives lockedIndex 2 and list index 3, the
        // locked row itself. With no locked item the result is −1.
        val targetIndex = remember {
            derivedStateOf {
                val lockedIndex = latestState.items.indexOfFirst { it.isLocked }
                if (lockedIndex < 0) -1 else lockedIndex + 1
            }
        }
        // Set to true after the scroll, and set back to false only by the tooltip's dismiss
        // request.
        var showTooltip by remember { mutableStateOf(false) }

        val scrollOffsetPx = with(density) { SetScreenDimens.scrollOffset.roundToPx() }
        // Keyed on Unit, so it collects for as long as this composable stays in the composition.
        // targetIndex is read at the moment of each emission. The negative offset stops the row
        // below the status bar, the top bar and the extra gap; for example, 60 + 140 + 40 places
        // it 240px down.
        LaunchedEffect(Unit) {
            dataFlow.collect {
                val index = targetIndex.value
                if (index >= 0) {
                    listState.animateScrollToItem(index, -(statusBarHeightPx + topBarHeightPx.toInt() + scrollOffsetPx))
                    showTooltip = true
                }
            }
        }

        // While loading, the list and tooltip are replaced by the indicator, but the top bar below
        // is still drawn.
        if (state.isLoading) {
            LoadingIndicator()
        } else {
            // Rows are matched to this item with ==, so every item equal to it also reports
            // bounds, and the last one to report wins.
            val firstLocked = state.items.firstOrNull { it.isLocked }
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + BottomContentPadding
                )
            ) {
                // The single header item; this is why targetIndex adds 1 and scrollOffset treats
                // index > 0 as fully scrolled.
                item {
                    Column {
                        // The reported bottom moves up as the list scrolls, so adding the current
                        // scroll offset stores the title's unscrolled position, which is what the
                        // fade formula compares against.
                        TitleSection(
                            state = state,
                            onTitlePositioned = { titleBottom.floatValue = it + listState.firstVisibleItemScrollOffset }
                        )
                        StartButton(state, onPlayButtonClick)
                        DescriptionBlock(state)
                        state.dictor?.let { AuthorInfo(it) }
                    }
                }
                itemsIndexed(state.items) { _, item ->
                    SetItemRow(
                        item = item,
                        onClick = { onItemClick(item) },
                        onTap = { onAddToFavouriteClick(item) },
                        onPositioned = if (item == firstLocked) { bounds -> itemBounds.value = bounds } else null
                    )
                }
            }

            // Shown only while both showTooltip and the anchor's visibility hold. Scrolling the
            // anchor under the top bar hides the tooltip without clearing showTooltip, so it
            // reappears when the row scrolls back.
            Tooltip(
                stringResource(R.string.alerts_contentNotAvailableBought_title),
                SetScreenDimens.tooltipOffset,
                showTooltip && isAnchorVisible.value,
                TooltipAlignment.START,
                anchorBounds,
                placement = TooltipPlacement.ABOVE,
                maxLines = 5,
                style = AppTypography.tooltip,
                onDismissRequest = { showTooltip = false }
            )
        }

        // The scroll-driven fade value is passed as the progress bar value.
        DownloadButton(
            progress = topBarProgress.value,
            downloadState = state.downloadState,
            onBackClick = onBackClick,
            onDownloadSetClick = onDownloadSetClick,
            onCancelDownloadSetClick = onCancelDownloadSetClick
        )
    }
}

/**
 * An OK/cancel dialog using the app's dialog colours and shape. usePlatformDefaultWidth = false
 * lets the modifier set the width: horizontal padding, a maximum width, then the full width left
 * within that limit.
 */
@Composable
fun ConfirmationDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val colors = MoColorsTheme.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ActionTextButton(stringResource(R.string.base_ok), onConfirm) },
        modifier = Modifier
            .padding(horizontal = DialogDimens.horizontalPadding)
            .widthIn(max = DialogDimens.maxWidth)
            .fillMaxWidth(),
        dismissButton = { ActionTextButton(stringResource(R.string.base_cancel), onDismiss) },
        title = { Text(stringResource(R.string.set_dialog_title)) },
        text = { Text(stringResource(R.string.set_dialog_message)) },
        shape = AppShapes.dialog,
        containerColor = colors.dialog.container,
        titleContentColor = colors.dialog.content,
        textContentColor = colors.dialog.content,
        tonalElevation = 0.dp,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    )
}

/**
 * A text button in the dialog content colour with the dialog's button padding, used for both the
 * confirm and the dismiss action.
 */
@Composable
fun ActionTextButton(text: String, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = MoColorsTheme.current.dialog.content),
        contentPadding = DialogDimens.buttonPadding
    ) {
        Text(
            text = text,
            style = AppTypography.button
        )
    }
}
