/*
 * Builds a check-in calendar screen from a view model's state: a weekday header, a swipeable month
 * grid and a timeline of history groups, all in one lazy list. CheckInRoute connects the state,
 * side effects and back handling to CheckInScaffold, which hands each piece of the state to its
 * own composable. Each history group draws a vertical bar with MoodBar beside its title and beside
 * each entry. Entries show as listened-content cards or as mood cards with tag chips and a note
 * that collapses to three lines with a tappable "more" link. Whether a note is expanded is read
 * from the state, and taps go back through onEntryExpandChange.
 */
package app.calendar.listened

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.common.BackHandler
import app.brarivel.navigation.ReloadCallReference
import app.brarivel.R
import app.brarivel.data.model.MoodTag
import glide.AppNavigator
import app.ui.components.AppDivider
import app.ui.components.CheckInInfoDialog
import app.ui.components.MoodEmojiIcon
import app.header.TopBar
import app.ui.components.rememberScrollElevation
import app.ui.theme.AppShapes
import ui.theme.AppTypography
import ui.theme.Dimens
import app.ui.theme.LocalImageLoader
import app.ui.theme.LocalMoColors
import app.ui.theme.LocalRouter
import coil.compose.rememberAsyncImagePainter
import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun CalendarPager(months: List<MonthUiModel>) {
    // The pager opens on the last element of months, and the page count is a lambda so it is read
    // again if the list size changes.
    val pagerState = rememberPagerState(
        initialPage = months.size - 1,
        pageCount = { months.size }
    )

    // Dividers above and below the pager set the month area apart from the header and the
    // timeline.
    AppDivider(color = LocalMoColors.current.lines.divider, thickness = 1.dp)
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.background(LocalMoColors.current.fills.card),
        verticalAlignment = Alignment.Top
    ) { page ->
        MonthGrid(month = months[page])
    }
    AppDivider(color = LocalMoColors.current.lines.divider, thickness = 1.dp)
}

@Composable
internal fun CheckInRoute(
    appNavigator: AppNavigator,
    resultSender: ReloadCallReference
) {
    val context = LocalContext.current
    // If the context is not a FragmentActivity, the route returns before creating the view model,
    // so nothing is drawn.
    val activity = context as? FragmentActivity ?: return
    val router = LocalRouter.current
    val viewModel: CalendarViewModel = koinViewModel()
    // Keyed on Unit, this effect runs once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown(activity)
    }
    // System back goes to the view model, the same handler as the top bar's back icon, so both
    // back paths behave alike.
    BackHandler(enabled = true) { viewModel.onBackClick() }
    val state by viewModel.collectAsState()
    // Every side effect is forwarded to the router together with the activity and resultSender, so
    // navigation is decided outside this composable.
    viewModel.collectSideEffect { sideEffect ->
        router.handle(sideEffect, activity, resultSender)
    }
    // onDismiss calls the navigator directly and does not go through the view model, unlike
    // onBackClick.
    CheckInScaffold(
        state = state,
        onBackClick = viewModel::onBackClick,
        onDismiss = { appNavigator.back(activity) },
        onCheckInBeforeSession = viewModel::changeCheckInBeforeSession,
        onEntryExpandChange = { entry, expanded -> viewModel.onExpandChange(entry, expanded) }
    )
}

@Composable
fun CheckInScaffold(
    state: CalendarScreenState,
    onBackClick: () -> Unit,
    onDismiss: () -> Unit,
    onCheckInBeforeSession: () -> Unit,
    onEntryExpandChange: (HistoryItem, Boolean) -> Unit
) {
    var showInfoDialog by remember { mutableStateOf(false) }
    // Holds the check-in setting the info dialog displays. It is copied from state only when the
    // dialog opens, not on every state change.
    var showInfoDialogOnClose by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val topBarElevation = rememberScrollElevation(listState)

    // Keyed on showInfoDialog, so the copy is refreshed only when the dialog opens or closes.
    // While the dialog is open, toggling via onCheckInBeforeSession does not change the value the
    // dialog receives.
    LaunchedEffect(showInfoDialog) {
        if (showInfoDialog) {
            showInfoDialogOnClose = state.checkInBeforeSession
        }
    }

    Scaffold(
        topBar = {
            TopBar(
                backIcon = R.drawable.ic_back,
                onBackIconClick = onBackClick,
                title = stringResource(R.string.calendar_title),
                titleActionIcon = R.drawable.info_full_icon,
                titleActionIconDescription = stringResource(R.string.alt_info),
                onTitleActionIconClick = { showInfoDialog = true },
                elevation = topBarElevation
            )
            if (showInfoDialog) {
                CheckInInfoDialog(
                    checkInBeforeSession = showInfoDialogOnClose,
                    onCheckInBeforeSessionClick = onCheckInBeforeSession,
                    onSettingsClick = onDismiss,
                    onDismiss = { showInfoDialog = false }
                )
            }
        },
        containerColor = LocalMoColors.current.background
    ) { paddingValues ->
        LazyColumn(
            state = listState,
            contentPadding = paddingValues
        ) {
            // List order is the weekday header, then the month pager, then either the empty
            // message or the history groups.
            item { TextList(list = state.weekdays) }
            item { CalendarPager(months = state.months) }
            // When history is empty, itemsIndexed below emits nothing, so EmptyState is the only
            // item after the pager.
            if (state.history.isEmpty()) {
                item { EmptyState() }
            }
            // isFirst and isLast let WeekRow drop the bar segment above the first group and the
            // spacing after the very last entry.
            itemsIndexed(state.history) { index, group ->
                WeekRow(
                    group = group,
                    isLast = index == state.history.lastIndex,
                    isFirst = index == 0,
                    onExpandChange = onEntryExpandChange
                )
            }
        }
    }
}

@Composable
fun DayCell(
    day: DayUiModel
) {
    // Today gets a 2dp accent ring. Other days get no extra modifier.
    val todayModifier = if (day.isToday) {
        Modifier
            .clip(CircleShape)
            .border(2.dp, LocalMoColors.current.fills.accent, CircleShape)
    } else {
        Modifier
    }

    Box(
        modifier = Modifier
            .size(32.dp)
            .then(todayModifier),
        contentAlignment = Alignment.Center
    ) {
        // A day with a mood tag shows the emoji in place of the day number. Otherwise the number
        // is shown, in the secondary color for future days and in bold for highlighted days.
        day.moodEmojiTag?.let {
            MoodEmojiIcon(
                tag = it,
                modifier = Modifier.size(20.dp),
            )
        } ?: Text(
            text = day.date.dayOfMonth.toString(),
            color = if (day.isFuture) LocalMoColors.current.text.secondary else LocalMoColors.current.text.primary,
            textAlign = TextAlign.Center,
            style = if (day.isHighlighted) AppTypography.dayBold else AppTypography.day
        )
    }
}


@Composable
fun WeekRow(
    group: DayHistoryGroup,
    isLast: Boolean,
    isFirst: Boolean,
    onExpandChange: (HistoryItem, Boolean) -> Unit
) {
    // The whole group's bar uses the accent color as soon as one entry is listened content. Groups
    // holding only mood entries use the inactive color.
    val barColor = if (group.entries.any { it is ListenedContentEntry }) LocalMoColors.current.fills.accent
    else LocalMoColors.current.fills.inactive
    val position = group.position
    // The bar keeps running from an earlier group
    val continuesBar = position == TimelinePosition.MIDDLE || position == TimelinePosition.END

    Column(
        modifier = Modifier
            .padding(start = Dimens.listPadding, end = Dimens.screenPadding)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The short segment above the title circle takes the group color only for MIDDLE or
            // START. For END or any other position it is drawn inactive.
            val lineColor = if (position == TimelinePosition.MIDDLE || position == TimelinePosition.START) barColor
            else LocalMoColors.current.fills.inactive
            Column {
                // The title row draws a 10dp circle 8dp from the top. For END groups the
                // background band begins below the circle, and for the first group the segment
                // above the circle is hidden.
                MoodBar(
                    modifier = Modifier
                        .width(18.dp)
                        .fillMaxHeight(),
                    circleSize = 10.dp,
                    topOffset = 8.dp,
                    color1 = lineColor,
                    color2 = barColor,
                    color3 = barColor,
                    position = group.position,
                    isGroupEnd = group.position == TimelinePosition.END,
                    isBarEnd = false,
                    hideTopLine = isFirst
                )
            }
            Column {
                Spacer(modifier = Modifier.height(Dimens.titleTopSpacing))
                Text(
                    text = group.title.asString(),
                    modifier = Modifier.height(14.dp),
                    color = LocalMoColors.current.text.secondary,
                    style = AppTypography.caption
                )
                Spacer(modifier = Modifier.height(Dimens.itemSpacing))
            }
        }

        // Each entry gets its own row with a circle-less bar segment, so the bar runs unbroken
        // down the side of the group.
        group.entries.forEachIndexed { index, entry ->
            val isLastEntry = index == group.entries.lastIndex
            // Only the last entry of the last group is final; that entry gets no trailing spacer.
            val isFinalEntry = isLast && isLastEntry
            // A tail is added under the last entry of a group that is not MIDDLE or END and is not
            // the final group. Example: a START group with two entries, not last: entry 0 has no
            // tail; entry 1 gets a screenPadding tail in the inactive color, and since isBarEnd is
            // also true its line gets a rounded bottom.
            val extendBar = isLastEntry && !isFinalEntry && !continuesBar
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                MoodBar(
                    modifier = Modifier
                        .width(18.dp)
                        .fillMaxHeight(),
                    circleSize = 6.dp,
                    topOffset = 21.dp,
                    color1 = barColor,
                    color2 = barColor,
                    color3 = barColor,
                    position = group.position,
                    isGroupEnd = false,
                    isBarEnd = position == TimelinePosition.START && isLastEntry,
                    showCircle = false,
                    bottomHeight = if (extendBar) Dimens.screenPadding else 0.dp,
                    color = LocalMoColors.current.fills.inactive
                )
                Column {
                    ItemContent(item = entry, onExpandChange = onExpandChange)
                    // The spacer under the final entry is left out so the list ends flush with the
                    // last item.
                    if (!isFinalEntry) {
                        Spacer(modifier = Modifier.height(Dimens.screenPadding))
                    }
                }
            }
        }
    }
}

@Composable
fun EmptyState() {
    // Navigation-bar padding keeps the message clear of the system bar when it is the last item in
    // the list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.calendar_noActivity),
            style = AppTypography.body,
            color = LocalMoColors.current.text.secondary
        )
    }
}

@Composable
internal fun TruncatedText(
    text: String,
    expanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val moreText = stringResource(R.string.base_moreTruncation)
    // Leading dots or ellipsis of the "more" label, and the label without them
    val ellipsis = moreText.takeWhile { it == '.' || it == '\u2026' }
    val moreLabel = moreText.drop(ellipsis.length).trimStart()
    val style = AppTypography.small
    val textColor = LocalMoColors.current.text.primary
    val linkColor = LocalMoColors.current.text.link
    val textMeasurer = rememberTextMeasurer()
    // Keyed on text, so a new note resets this to null and is measured again. Collapsing after an
    // expand reuses the cached value.
    var truncatedText by remember(text) { mutableStateOf<AnnotatedString?>(null) }

    // The 300ms size animation smooths the height change between three lines and the full note.
    Column(modifier = modifier.animateContentSize(animationSpec = tween(durationMillis = 300))) {
        // The annotated version is used only while collapsed and once a layout pass has produced
        // it. Otherwise the plain Text below is shown, and its layout callback builds the
        // annotated version.
        val truncated = truncatedText?.takeIf { !expanded && it.text.isNotEmpty() }
        if (truncated != null) {
            Text(
                text = truncated,
                maxLines = 3,
                style = style
            )
        } else {
            Text(
                text = text,
                color = textColor,
                overflow = if (!expanded) TextOverflow.Ellipsis else TextOverflow.Visible,
                maxLines = if (expanded) Int.MAX_VALUE else 3,
                onTextLayout = { result ->
                    if (!expanded && result.hasVisualOverflow) {
                        // Cut the last visible line so that the "more" link fits after it
                        val suffixWidth = textMeasurer.measure("$ellipsis $moreLabel", style).size.width
                        val lastLine = result.lineCount - 1
                        var end = result.getLineEnd(lastLine, visibleEnd = true)
                        // The loop steps end back one character at a time until the suffix fits
                        // after that point, stopping at the start of the last line. Example:
                        // layout 300px wide and suffix 60px, so end moves left until its x
                        // position is at most 240px.
                        while (end > result.getLineStart(lastLine) &&
                            result.getHorizontalPosition(end, usePrimaryDirection = true) + suffixWidth > result.size.width
                        ) {
                            end--
                        }
                        truncatedText = buildAnnotatedString {
                            withStyle(SpanStyle(color = textColor)) {
                                // trimEnd drops spaces left before the cut, so the ellipsis sits
                                // right after the last visible word.
                                append(text.substring(0, end).trimEnd())
                                append(ellipsis)
                                append(' ')
                            }
                            // Only the label is clickable; a tap reports onExpandChange(true), and
                            // the full text is shown once the caller passes expanded back in.
                            withLink(LinkAnnotation.Clickable(moreText) { onExpandChange(true) }) {
                                withStyle(SpanStyle(color = linkColor)) {
                                    append(moreLabel)
                                }
                            }
                        }
                    }
                },
                style = style
            )
        }
    }
}

@Composable
fun ItemContent(
    item: HistoryItem,
    modifier: Modifier = Modifier,
    onExpandChange: (HistoryItem, Boolean) -> Unit
) {
    Row(modifier = modifier) {
        // Listened content becomes a card. A mood entry becomes a section card, and its expand
        // callback is tied to this item before it reaches the shared callback.
        when (item) {
            is ListenedContentEntry -> CardItem(entry = item)
            is MoodEntry -> SectionCard(
                section = item,
                onExpandChange = { expanded -> onExpandChange(item, expanded) }
            )
        }
    }
}


@Composable
fun CardItem(
    entry: ListenedContentEntry,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        // In an inspection or preview context, a fixed drawable is used instead of loading
        // entry.imageUrl. Otherwise the image is loaded with the app-wide image loader, over a
        // placeholder background.
        val painter = if (LocalInspectionMode.current) {
            painterResource(R.drawable.player_bg)
        } else {
            rememberAsyncImagePainter(model = entry.imageUrl, imageLoader = LocalImageLoader.current)
        }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(AppShapes.thumbnail)
                .background(LocalMoColors.current.imagePlaceholder),
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier.heightIn(min = 48.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(space = Dimens.tinySpacing)
            ) {
                Text(
                    text = entry.title.asString(),
                    style = AppTypography.body,
                    color = LocalMoColors.current.text.primary,
                )
                entry.subtitle?.let {
                    Text(
                        text = it.asString(),
                        style = AppTypography.small,
                        color = LocalMoColors.current.text.primary,
                    )
                }
                // Used as an expression, this when must cover every ListenedContentType, so a new
                // type will not compile until it gets a label here.
                val type = when (entry.contentType) {
                    ListenedContentType.MEDITATION -> stringResource(R.string.cards_meditation_type)
                    ListenedContentType.BEDTIME_STORY -> stringResource(R.string.cards_bedtimestory_type)
                    ListenedContentType.MUSIC -> stringResource(R.string.cards_music_type)
                    ListenedContentType.SOUND -> stringResource(R.string.cards_sounds_type)
                    ListenedContentType.ARTICLE -> stringResource(R.string.cards_article_type)
                    ListenedContentType.TOOL -> stringResource(R.string.cards_tool_type)
                }
                Text(
                    text = type,
                    style = AppTypography.small,
                    color = LocalMoColors.current.text.secondary,
                )
            }
        }
    }
}



@Composable
fun MonthGrid(
    month: MonthUiModel
) {
    val horizontalPadding = 24.dp
    val weekBackground = LocalMoColors.current.fills.weekBackground
    val fadeColor = LocalMoColors.current.background.copy(alpha = 0f)
    // Days are read in full weeks, clamped to 4–6 rows. 35 days give 5 rows and 42 give 6. A count
    // of 38 gives 5 rows, so the last 3 days are not drawn. The list must hold at least rows × 7
    // entries.
    val rows = (month.days.size / 7).coerceIn(4, 6)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.listPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.weekSpacing)
    ) {
        repeat(rows) { weekIndex ->
            val week = (0 until 7).map { month.days[weekIndex * 7 + it] }
            Box {
                // The canvas paints a 32dp band at the bottom of each week, one rectangle per day
                // column. Days outside the month get a fully transparent fill, so the band covers
                // only this month's days.
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    val paddingPx = horizontalPadding.toPx()
                    // The columns split the width inside the padding into seven equal parts. A
                    // 360dp row gives (360 − 48) / 7 ≈ 44.6dp per column.
                    val cellWidth = (size.width - paddingPx * 2) / week.size
                    week.forEachIndexed { index, day ->
                        drawRect(
                            color = if (day.isInCurrentMonth) weekBackground else fadeColor,
                            topLeft = Offset(paddingPx + cellWidth * index, 0f),
                            size = Size(cellWidth, size.height)
                        )
                    }
                }
                // Items are aligned to the bottom, so the month title above day 1 makes only that
                // cell taller while all day cells stay on the band.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    repeat(7) { dayIndex ->
                        val index = weekIndex * 7 + dayIndex
                        val day = month.days[index]

                        if (day.isInCurrentMonth) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // The month title appears once, stacked above the first day of the
                                // month in that day's column.
                                if (day.date.dayOfMonth == 1) {
                                    Text(
                                        text = month.title.asString(),
                                        color = LocalMoColors.current.text.primary,
                                        maxLines = 1,
                                        style = AppTypography.body
                                    )
                                    Spacer(modifier = Modifier.height(Dimens.weekSpacing))
                                }
                                DayCell(day = day)
                            }
                        } else {
                            // Days outside the month keep an empty 32dp slot, so the seven columns
                            // stay in place under SpaceBetween.
                            Box(modifier = Modifier.size(32.dp))
                        }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SectionCard(
    section: MoodEntry,
    modifier: Modifier = Modifier,
    onExpandChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(AppShapes.thumbnail)
                .background(LocalMoColors.current.fills.moodIcon),
            contentAlignment = Alignment.Center
        ) {
            MoodEmojiIcon(
                tag = section.moodEmojiTag,
                modifier = Modifier.size(24.dp)
            )
        }
        Box(
            modifier = Modifier.heightIn(min = 48.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Column {
                Text(
                    text = section.title.asString(),
                    style = AppTypography.body,
                    color = LocalMoColors.current.text.primary
                )

                // The spacer and chip flow are added only when the entry has tags, so an entry
                // without tags has no blank gap under the title.
                if (section.tags.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(Dimens.smallSpacing))
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.tinySpacing),
                        verticalArrangement = Arrangement.spacedBy(Dimens.tinySpacing)
                    ) {
                        section.tags.forEach { tag ->
                            MoodTagChip(tag)
                        }
                    }
                }

                // The note is optional. Whether it is expanded comes from the entry, and toggles
                // are reported to the caller rather than kept here.
                section.note?.let { note ->
                    Spacer(modifier = Modifier.height(Dimens.smallSpacing))
                    TruncatedText(
                        text = note,
                        expanded = section.isNoteExpanded,
                        onExpandChange = onExpandChange
                    )
                }
            }
        }
    }
}


@Composable
fun MoodTagChip(
    tag: MoodTag,
    modifier: Modifier = Modifier
) {
    val tagColor = LocalMoColors.current.fills.tag

    // getLocalized gives a string resource id. The chip's outline and text share the tag color.
    Text(
        text = stringResource(tag.getLocalized()),
        modifier = modifier
            .clip(AppShapes.tag)
            .border(1.dp, tagColor, AppShapes.tag)
            .padding(horizontal = Dimens.smallSpacing, vertical = Dimens.tinySpacing),
        color = tagColor,
        style = AppTypography.small
    )
}


/**
 * Stacks the timeline layers in one box. A background band is drawn when position is non-null.
 * Above it come a top segment of height topOffset in color1, a 2dp line from topOffset down in
 * color2 with an optional tail of bottomHeight in color, and a circle at topOffset in color3.
 */
@Composable
fun MoodBar(
    modifier: Modifier,
    circleSize: Dp,
    topOffset: Dp,
    color1: Color,
    color2: Color,
    color3: Color,
    position: TimelinePosition?,
    isGroupEnd: Boolean,
    isBarEnd: Boolean,
    hideTopLine: Boolean = false,
    showCircle: Boolean = true,
    bottomHeight: Dp = 0.dp,
    color: Color = color2,
) {
    val backgroundColor = LocalMoColors.current.fills.weekBackground
    // Distance from the top to the bottom edge of the circle
    val circleBottom = with(LocalDensity.current) { (topOffset + circleSize).toPx() }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        if (position != null) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                // For a group end the band starts below the circle, otherwise at the top of the
                // line.
                val top = if (isGroupEnd) circleBottom else topOffset.toPx()
                // The band stops above the tail whenever one is drawn. coerceAtLeast keeps a box
                // shorter than the band's start from producing a negative height.
                val bottom = if (isBarEnd || bottomHeight > 0.dp) size.height - bottomHeight.toPx() else size.height
                drawRect(
                    color = backgroundColor,
                    topLeft = Offset(0f, top),
                    size = Size(size.width, (bottom - top).coerceAtLeast(0f))
                )
            }
        }
        if (!hideTopLine) {
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height(topOffset)
                    .background(color1)
            )
        }
        Column(
            modifier = Modifier
                .padding(top = topOffset)
                .width(2.dp)
                .fillMaxHeight()
        ) {
            // On a 2dp-wide line, 50% bottom corners give a round cap where the bar ends or a tail
            // follows.
            val roundedBottom = isBarEnd || bottomHeight > 0.dp
            val shape = if (roundedBottom) {
                RoundedCornerShape(
                    topStartPercent = 0,
                    topEndPercent = 0,
                    bottomEndPercent = 50,
                    bottomStartPercent = 50
                )
            } else {
                RectangleShape
            }
            // The weighted box takes all height left after the tail, so the tail stays
            // bottomHeight tall and the line fills the rest.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(color2, shape)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bottomHeight)
                    .background(color)
            )
        }
        // The circle is padded by the same topOffset as the line, so it sits on the line's upper
        // end.
        if (showCircle) {
            Box(
                modifier = Modifier
                    .padding(top = topOffset)
                    .size(circleSize)
                    .clip(CircleShape)
                    .background(color3)
            )
        }
    }
}


@Composable
fun TextList(
    list: List<WeekdayUiModel>
) {
    Row(
        modifier = Modifier
            .padding(horizontal = Dimens.screenPadding)
            .padding(top = Dimens.headerTopPadding)
            .padding(bottom = Dimens.headerBottomPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        for (item in list) {
            // Each weekday label sits in a 32dp box, the same width as a DayCell, and is spread
            // with SpaceBetween as the day cells are.
            Box(
                modifier = Modifier.width(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.title.asString(),
                    style = AppTypography.small,
                    color = LocalMoColors.current.text.primary
                )
            }
        }
    }
}
