/*
 * Renders a mood calendar screen: a top bar with back, settings menu and close, over a lazy list
 * holding a weekday header, a pager of month grids, and then either an empty message or a timeline
 * of day history groups. CheckInScreen links the screen to the view model. Its state flows down
 * into CalendarScreenContent, user actions flow back up as lambdas, and one-shot events go to
 * CalendarEffectHandler. Month grids draw connector lines behind the day cells. History rows pair
 * TimelineIndicator with TwoSlotLayout so each line segment is exactly as tall as the item beside
 * it. The expanded state of each note lives in the item model, and ReadMoreText only reports
 * changes upward.
 */
package calendar

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.header.MoodEmojiIcon
import app.header.listFadingAlpha
import app.common.dialogs.AlertDialogs
import viewmodel.HandleSideEffect
import app.brarivel.R
import app.brarivel.data.model.MoodTag
import app.brarivel.navigation.NavigationCoordinator
import app.text.moreLinkText
import app.theme.AppTypography
import app.header.SpacingTokens2
import app.theme.Dimens
import app.theme.LocalColorHolder
import app.theme.LocalMessageHelperHolder
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter

/** Pager over the calendar months, starting at the most recent one. */
@Composable
fun MoodWeekPager(months: List<MonthUiModel>) {
    // The page count is read from the list size, and the initial page is the last index, so the
    // months list is expected in chronological order.
    val pagerState = rememberPagerState(initialPage = months.lastIndex) { months.size }
    // Identical dividers frame the pager above and below, so the month grids sit between two 1dp
    // lines in the divider color.
    HorizontalDivider(color = Color(LocalMoColors.current.divider.primary.toULong()), thickness = 1.dp)
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.background(Color(LocalMoColors.current.calendar.background.toULong()), RectangleShape),
        verticalAlignment = Alignment.Top,
    ) { page ->
        WeekRow(month = months[page])
    }
    HorizontalDivider(color = Color(LocalMoColors.current.divider.primary.toULong()), thickness = 1.dp)
}

@Composable
fun CheckInScreen(
    checkInLauncher: NavigationCoordinator,
    contentLauncher: () -> Unit,
) {
    // The screen is only shown inside a FragmentActivity; render nothing otherwise.
    val activity = LocalContext.current as? FragmentActivity ?: return
    val messageHelper = LocalMessageHelperHolder.localMessageHelper.current as AlertDialogs
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model survives recomposition.
    val viewModel = hiltViewModel<CalendarViewModel>()
    // Keyed on Unit, this effect runs onScreenShown once when the route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown(activity)
    }
    // Always enabled, so system back is routed to the view model's onBackClick, the same handler
    // as the top-bar arrow, instead of the default back dispatch.
    BackHandler(enabled = true) { viewModel.onBackClick() }
    // The view model is itself the state flow, which always holds a state.
    val state = viewModel.collectAsState().value
    // One-shot events from the view model go to the effect handler together with the activity and
    // content launcher, so the content composable never navigates itself.
    HandleSideEffect(viewModel.sideEffects) { event ->
        CalendarEffectHandler(messageHelper, activity, contentLauncher).handle(event as CalendarAction)
    }
    // The close button bypasses the view model and launches check-in directly. All other actions
    // go back to the view model.
    CalendarScreenContent(
        state = state,
        onBackClick = viewModel::onBackClick,
        onCloseClick = { NavigationCoordinator.showSheet(activity) },
        onCheckInBeforeSessionChange = viewModel::changeCheckInBeforeSession,
        onItemClick = { item, expanded -> viewModel.onNoteExpandChange(item, expanded) },
    )
}

@Composable
fun CalendarScreenContent(
    state: CalendarScreenState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onCheckInBeforeSessionChange: () -> Unit,
    onItemClick: (HistoryEntry, Boolean) -> Unit,
) {
    // Only the menu's open flag and the switch's displayed value are held here. The stored setting
    // itself arrives as state.isCheckInBeforeSession.
    val menuExpanded = remember { mutableStateOf(false) }
    val checkInBeforeSession = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // The progress sets the top bar's background alpha. The bar is transparent at the top of the
    // list and fills with the background color as content scrolls under it. coerceIn clamps the
    // value to 0..1.
    val scrollProgress = listFadingAlpha(listState)
    // Keyed on the menu flag, so the effect runs on every open and every close. Closing changes
    // nothing, and opening overwrites the local value with the state's value at that moment.
    LaunchedEffect(menuExpanded.value) {
        // Sync the switch with the stored setting whenever the menu opens.
        if (menuExpanded.value) {
            checkInBeforeSession.value = state.isCheckInBeforeSession
        }
    }
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalMoColors.current.background.copy(alpha = scrollProgress.coerceIn(0f, 1f)))
                    .statusBarsPadding(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // The weighted spacer pushes the menu and close buttons to the end of the bar.
                Spacer(modifier = Modifier.weight(1f))
                Box {
                    IconButton(onClick = { menuExpanded.value = true }) {
                        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                    }
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false },
                    ) {
                        // The switch has no onCheckedChange, so it ignores taps itself and the
                        // whole item handles the click. The click flips the local value for
                        // immediate feedback and asks the caller to change the stored setting. The
                        // menu stays open afterward.
                        DropdownMenuItem(
                            text = { Switch(checked = checkInBeforeSession.value, onCheckedChange = null) },
                            onClick = {
                                checkInBeforeSession.value = !checkInBeforeSession.value
                                onCheckInBeforeSessionChange()
                            },
                        )
                    }
                }
                IconButton(onClick = onCloseClick) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        },
        containerColor = LocalMoColors.current.background,
    ) { padding ->
        LazyColumn(state = listState, contentPadding = padding) {
            item { WeekDaysHeader(days = state.weekDayHeaders) }
            // The pager opens on the last month, so it is composed only once months are loaded.
            if (state.months.isNotEmpty()) {
                item { MoodWeekPager(months = state.months) }
            }
            // The header always appears. The history section is either one empty message
            // or one row per day group, and each row gets first and last flags so the timeline can
            // hide its top and close its line.
            if (state.history.isEmpty()) {
                item { EmptyState() }
            } else {
                itemsIndexed(state.history) { index, group ->
                    SessionRow(
                        history = group,
                        isLast = index == state.history.lastIndex,
                        isFirst = index == 0,
                        onItemClick = onItemClick,
                    )
                }
            }
        }
    }
}

@Composable
fun DayCell(day: DayUiModel) {
    // The fixed 32dp size matches the header column width and the cell size assumed by the
    // connector math in WeekRow.
    Box(modifier = Modifier.size(32.dp)) {
        DayLabel(day = day)
        if (day.hasHarmfulHabit) {
            // A 10dp background-colored ring with a 4dp red center is nudged 1dp right and 1dp up
            // so it overlaps the cell's top-end corner.
            NotificationDot(
                size = 10.dp,
                innerSize = 4.dp,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 1.dp, y = (-1).dp),
            )
        }
    }
}

/** Day number or mood emoji, circled when the day has activity. */
@Composable
fun DayLabel(day: DayUiModel) {
    // Clipping before the border keeps the 2dp ring inside the circular bounds of the cell.
    val border = if (day.hasMeditation) {
        Modifier
            .clip(CircleShape)
            .border(2.dp, Color(LocalMoColors.current.calendar.dayWithMeditationBorder.toULong()), CircleShape)
    } else {
        Modifier
    }
    Box(
        modifier = Modifier.fillMaxSize().then(border),
        contentAlignment = Alignment.Center,
    ) {
        val mood = day.moodEmojiTag
        // A logged mood replaces the day number entirely, so a day with a mood shows an emoji and
        // no date.
        if (mood != null) {
            MoodEmojiIcon(moodTag = mood, modifier = Modifier.size(20.dp))
        } else {
            // Future days are dimmed with the secondary text color, and today's number uses the
            // bold style.
            val color = if (day.isInFuture) {
                Color(LocalMoColors.current.textColors.secondary.toULong())
            } else {
                Color(LocalMoColors.current.textColors.primary.toULong())
            }
            Text(
                text = day.date.dayOfMonth.toString(),
                color = color,
                textAlign = TextAlign.Center,
                style = if (day.isToday) AppTypography.buttonText else AppTypography.bodyLarge,
            )
        }
    }
}

@Composable
fun SessionRow(
    history: DayHistoryGroup,
    isLast: Boolean,
    isFirst: Boolean,
    onItemClick: (HistoryEntry, Boolean) -> Unit,
) {
    // A group with at least one session draws its line in the active color. Groups with only mood
    // items use the muted color.
    val lineColor = if (history.entries.any { it is ListenedContentEntry }) {
        Color(LocalMoColors.current.calendar.dayWithMeditationBorder.toULong())
    } else {
        Color(LocalMoColors.current.calendar.timeline.toULong())
    }
    val position = history.streakPosition
    // True when the timeline carries on past this group. It is used below to decide whether a
    // group's last item gets a rounded line end.
    val continuesBelow = position == CalendarMood.MIDDLE || position == CalendarMood.END
    val dotSize = 10.dp
    val density = LocalDensity.current
    val titleStyle = AppTypography.captionText
    // Centers the dot on the first line of the title.
    val dotTopOffset = (with(density) { titleStyle.lineHeight.toDp() } - dotSize) / 2
    val timelineWidth = 18.dp
    Column(
        modifier = Modifier
            .padding(start = Dimens.spacingMedium.dp, end = Dimens.spacingMedium.dp)
            .fillMaxWidth(),
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height.
        // This gives the indicator's fillMaxHeight a bounded title-column height instead of an
        // unbounded one.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens2.mediumSpacing.dp),
        ) {
            // The line above the dot takes the group color only for MIDDLE and START positions.
            // END and null fall back to the muted color.
            val topLineColor = if (position == CalendarMood.MIDDLE || position == CalendarMood.START) {
                lineColor
            } else {
                Color(LocalMoColors.current.calendar.timeline.toULong())
            }
            Column {
                // For the first group, hideTopLine removes the colored segment above the dot, so
                // the visible timeline begins at the first dot.
                TimelineIndicator(
                    modifier = Modifier.width(timelineWidth).fillMaxHeight(),
                    dotSize = dotSize,
                    dotTopOffset = dotTopOffset,
                    topLineColor = topLineColor,
                    lineColor = lineColor,
                    dotColor = lineColor,
                    position = history.streakPosition,
                    isEnd = history.streakPosition == CalendarMood.END,
                    roundBottom = false,
                    hideTopLine = isFirst,
                )
            }
            Column {
                Text(
                    text = history.label.asString(),
                    color = Color(LocalMoColors.current.textColors.secondary.toULong()),
                    style = titleStyle,
                )
                Spacer(modifier = Modifier.height(Dimens.spacingLarge.dp))
            }
        }
        // Each item gets its own TwoSlotLayout, so the line segment beside it matches the item's
        // measured height exactly.
        history.entries.forEachIndexed { index, item ->
            val isLastItem = index == history.entries.lastIndex
            // isTimelineEnd is true only for the last item of the last group. roundLineEnd is true
            // for a group's last item when it neither ends the whole timeline nor belongs to a
            // MIDDLE or END group. For example, the last item of a START group that is not the
            // last group gets a rounded bottom. The last item of the last group instead passes
            // isTimelineEnd as the indicator's roundLineEnd parameter.
            val isTimelineEnd = isLast && isLastItem
            val roundLineEnd = isLastItem && !isTimelineEnd && !continuesBelow
            TwoSlotLayout(
                slotWidth = timelineWidth,
                left = {
                    TimelineIndicator(
                        modifier = Modifier.fillMaxSize(),
                        dotSize = 0.dp,
                        dotTopOffset = 0.dp,
                        topLineColor = lineColor,
                        lineColor = lineColor,
                        dotColor = lineColor,
                        position = history.streakPosition,
                        isEnd = isLastItem,
                        roundBottom = roundLineEnd,
                        hideTopLine = true,
                        showDot = false,
                        roundLineEnd = isTimelineEnd,
                    )
                },
                right = {
                    Column {
                        ItemContent(item = item, onItemClick = onItemClick)
                        // No gap is added after the final item, so the list ends flush with the
                        // end of the timeline.
                        if (!isTimelineEnd) {
                            Spacer(modifier = Modifier.height(Dimens.spacingMedium.dp))
                        }
                    }
                },
            )
        }
    }
}

@Composable
fun EmptyState() {
    // navigationBarsPadding keeps the message above the system navigation bar, since it is the
    // last item in the list.
    Box(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.calendar_noActivity),
            color = Color(LocalMoColors.current.textColors.secondary.toULong()),
            style = AppTypography.bodyMedium,
        )
    }
}

/** Note text that stays collapsed with a "more" link until expanded. */
@Composable
fun ReadMoreText(
    text: String,
    expanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val style = AppTypography.bodyMedium
    val textColor = Color(LocalMoColors.current.textColors.primary.toULong())
    val linkColor = Color(LocalMoColors.current.textColors.link.toULong())
    val moreLabel = stringResource(R.string.base_moreTruncation)
    // rememberUpdatedState lets the remembered link call the latest onExpandChange without
    // rebuilding it. moreText is recreated only when the label or link color changes.
    val currentOnExpandChange = rememberUpdatedState(onExpandChange)
    val moreText = remember(moreLabel, linkColor) {
        moreLinkText(moreLabel, linkColor) { currentOnExpandChange.value(true) }
    }
    val textMeasurer = rememberTextMeasurer()
    // animateContentSize animates the height change over 300ms when the text switches between its
    // one-line form and its full form.
    BoxWithConstraints(modifier = modifier.animateContentSize(animationSpec = tween(durationMillis = 300))) {
        // The text is measured at the box's full max width with the same style, so this line count
        // matches what Text will lay out.
        val layout = textMeasurer.measure(
            text = text,
            style = style,
            constraints = Constraints(maxWidth = constraints.maxWidth),
        )
        // When the note is expanded, or fits on one line, it is shown whole with no link.
        if (expanded || layout.lineCount <= 1) {
            Text(text = text, color = textColor, style = style)
        } else {
            val firstLineEnd = layout.getLineEnd(0, visibleEnd = true)
            // This reserves room on the first line for the link plus two characters, the ellipsis
            // and space appended below. For example, a first line ending at index 40 with a
            // 4-character link gives visibleEnd 34. coerceAtLeast(0) keeps substring valid when
            // the link is longer than the line.
            val visibleEnd = (firstLineEnd - moreText.length - 2).coerceAtLeast(0)
            Text(
                text = buildAnnotatedString {
                    // trimEnd drops trailing spaces at the cut, so the ellipsis sits directly
                    // after the last visible character.
                    append(text.substring(0, visibleEnd).trimEnd())
                    append("\u2026 ")
                    append(moreText)
                },
                color = textColor,
                style = style,
            )
        }
    }
}

/** Red dot on a background-colored ring. */
@Composable
fun NotificationDot(size: Dp, innerSize: Dp, modifier: Modifier) {
    // The outer circle uses the screen background color, so the dot looks cut out of the cell or
    // thumbnail it overlaps.
    Box(
        modifier = modifier
            .size(size)
            .background(LocalMoColors.current.background, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(innerSize)
                .background(Color(LocalMoColors.current.accent.red.toULong()), CircleShape),
        )
    }
}

@Composable
fun ItemContent(
    item: HistoryEntry,
    modifier: Modifier = Modifier,
    onItemClick: (HistoryEntry, Boolean) -> Unit,
) {
    Row(modifier = modifier) {
        // Session items render as content cards and mood items as mood rows. The item is bound
        // into the callback here, so MoodListRow reports only the new expanded flag.
        when (item) {
            is ListenedContentEntry -> CardContent(item = item)
            is MoodItem -> MoodListRow(item = item, onItemClick = { expanded -> onItemClick(item, expanded) })
        }
    }
}

@Composable
fun CardContent(item: ListenedContentEntry, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
    ) {
        // In inspection mode, as in previews, a bundled drawable is painted instead of loading
        // item.imageUrl through the shared Coil image loader.
        val painter = if (LocalInspectionMode.current) {
            painterResource(R.drawable.player_bg)
        } else {
            rememberAsyncImagePainter(model = item.imageUrl, imageLoader = LocalColorHolder.localImageLoader.current as ImageLoader)
        }
        // The thumbnail is a fixed 48dp, cropped and clipped to the thumbnail shape. The
        // placeholder background shows behind it until the image paints.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(SpacingTokens.space8)
                .background(LocalMoColors.current.coverPlaceholder, RectangleShape),
            contentScale = ContentScale.Crop,
        )
        // The 48dp minimum height matches the thumbnail, so short text is centered against it and
        // longer text grows the row.
        Box(
            modifier = Modifier.heightIn(min = 48.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(SpacingTokens2.smallSpacing.dp)) {
                Text(
                    text = item.title.asString(),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.bodyMedium,
                )
                // The subtitle line is composed only when subtitle is non-null.
                item.subtitle?.let { subtitle ->
                    Text(
                        text = subtitle.asString(),
                        color = Color(LocalMoColors.current.textColors.primary.toULong()),
                        style = AppTypography.bodyMedium,
                    )
                }
                // Label by content type.
                val typeLabel = when (item.contentType) {
                    ListenedContentType.MEDITATION -> stringResource(R.string.cards_meditation_type)
                    ListenedContentType.SLEEP_STORY -> stringResource(R.string.cards_bedtimestory_type)
                    ListenedContentType.MUSIC -> stringResource(R.string.cards_music_type)
                    ListenedContentType.SOUND -> stringResource(R.string.cards_sounds_type)
                    ListenedContentType.ARTICLE -> stringResource(R.string.cards_article_type)
                    ListenedContentType.BREATHING -> stringResource(R.string.cards_tool_type)
                }
                Text(
                    text = typeLabel,
                    color = Color(LocalMoColors.current.textColors.secondary.toULong()),
                    style = AppTypography.bodyMedium,
                )
            }
        }
    }
}

/** Month grid: one row of seven cells per week, four to six weeks. */
@Composable
fun WeekRow(month: MonthUiModel) {
    val horizontalPadding = 24.dp
    val lineColor = Color(LocalMoColors.current.calendar.streakBackground.toULong())
    val fadeColor = LocalMoColors.current.background.copy(alpha = 0f)
    // The week count is days.size / 7, held to 4..6. For example, 42 days give 6 weeks and 35 days
    // give 5. Days are read at index week * 7 + dayIndex, so the list must be laid out in whole
    // weeks.
    val weekCount = (month.days.size / 7).coerceIn(4, 6)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.spacingMedium.dp),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens2.mediumSpacing.dp),
    ) {
        for (week in 0 until weekCount) {
            val weekDays = (0 until 7).map { month.days[week * 7 + it] }
            Box {
                // The canvas is composed before the Row, so the connector lines draw behind the
                // cells. It is 32dp tall and bottom-aligned like the cells, so center.y passes
                // through the cell centers even when a month title sits above a cell.
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .align(Alignment.BottomCenter),
                ) {
                    val paddingPx = horizontalPadding.toPx()
                    val cellSize = size.height
                    // step is the distance between neighboring cell centers. SpaceBetween spreads
                    // 7 cells of cellSize over the width minus both paddings, which gives (width −
                    // 2·padding − cellSize) / 6. For example, width 360px, padding 24px and cell
                    // 32px give (360 − 48 − 32) / 6 ≈ 46.7px.
                    val step = (size.width - paddingPx * 2 - cellSize) / 6
                    // zipWithNext yields six pairs per week. Each pair's line runs from one cell
                    // center to the next and uses the line color only when both days have
                    // activity. Otherwise it uses a fully transparent color and shows nothing.
                    weekDays.zipWithNext().forEachIndexed { index, (current, next) ->
                        val color = if (current.hasMeditation && next.hasMeditation) lineColor else fadeColor
                        val startX = paddingPx + cellSize / 2 + step * index
                        drawLine(
                            color = color,
                            start = Offset(startX, center.y),
                            end = Offset(startX + step, center.y),
                            strokeWidth = 2.dp.toPx(),
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    for (dayIndex in 0 until 7) {
                        val day = month.days[week * 7 + dayIndex]
                        // Days outside the month keep an empty 32dp box, so the columns stay
                        // evenly spaced.
                        if (day.isInCurrentMonth) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // The month title sits above day 1 in whichever column that day
                                // falls. The Row's bottom alignment keeps all cells level despite
                                // the extra height.
                                if (day.date.dayOfMonth == 1) {
                                    Text(
                                        text = month.label.asString(),
                                        color = Color(LocalMoColors.current.textColors.primary.toULong()),
                                        maxLines = 1,
                                        style = AppTypography.bodyMedium,
                                    )
                                    Spacer(modifier = Modifier.height(SpacingTokens2.mediumSpacing.dp))
                                }
                                DayCell(day = day)
                            }
                        } else {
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
fun MoodListRow(
    item: MoodItem,
    modifier: Modifier = Modifier,
    onItemClick: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
    ) {
        Box(modifier = Modifier.size(48.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(SpacingTokens.space8)
                    .background(Color(LocalMoColors.current.calendar.moodBackground.toULong()), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                MoodEmojiIcon(moodTag = item.mood, modifier = Modifier.size(24.dp))
            }
            // The dot is shifted outward by Tiny on both axes so it overlaps the thumbnail's
            // top-end corner.
            if (item.hasHarmfulContent) {
                NotificationDot(
                    size = 14.dp,
                    innerSize = 6.dp,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = SpacingTokens2.smallSpacing.dp, y = -SpacingTokens2.smallSpacing.dp),
                )
            }
        }
        Box(
            modifier = Modifier.heightIn(min = 48.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Column {
                Text(
                    text = item.icon.asString(),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.bodyMedium,
                )
                // Tags wrap onto new lines in a FlowRow. The spacer and row are added only when at
                // least one tag exists.
                if (item.tags.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(Dimens.spacingLarge.dp))
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens2.smallSpacing.dp),
                        verticalArrangement = Arrangement.spacedBy(SpacingTokens2.smallSpacing.dp),
                    ) {
                        item.tags.forEach { tag -> MoodTagChip(tag = tag) }
                    }
                }
                val note = item.comment
                if (note != null) {
                    Spacer(modifier = Modifier.height(Dimens.spacingLarge.dp))
                    // Expansion is read from item.isNoteExpanded, and changes go out through
                    // onItemClick. The row holds no expansion state of its own, so the note stays
                    // collapsed until the model reports it expanded.
                    ReadMoreText(
                        text = note,
                        expanded = item.isNoteExpanded,
                        onExpandChange = onItemClick,
                    )
                }
            }
        }
    }
}

@Composable
fun MoodTagChip(tag: MoodTag, modifier: Modifier = Modifier) {
    // Harmful-habit tags use the alert color for both border and text. All other tags use the chip
    // color.
    val color = if (tag.isHarmfulHabitTag) {
        Color(LocalMoColors.current.accent.red.toULong())
    } else {
        Color(LocalMoColors.current.calendar.moodTagColor.toULong())
    }
    val shape = SpacingTokens.space100
    Text(
        text = stringResource(tag.localized),
        modifier = modifier
            .clip(shape)
            .border(1.dp, color, shape)
            .padding(horizontal = SpacingTokens2.smallSpacing.dp, vertical = SpacingTokens2.smallSpacing.dp),
        color = color,
        style = AppTypography.bodyMedium,
    )
}

/** Vertical timeline line with an optional dot. */
@Composable
fun TimelineIndicator(
    modifier: Modifier,
    dotSize: Dp,
    dotTopOffset: Dp,
    topLineColor: Color,
    lineColor: Color,
    dotColor: Color,
    position: CalendarMood?,
    isEnd: Boolean,
    roundBottom: Boolean,
    hideTopLine: Boolean = false,
    showDot: Boolean = true,
    bottomExtension: Dp = 0.dp,
    bottomExtensionColor: Color = lineColor,
    roundLineEnd: Boolean = false,
) {
    val outlineColor = Color(LocalMoColors.current.calendar.streakBackground.toULong())
    // This is the dot's bottom edge in pixels. When isEnd or roundBottom is set, the canvas line
    // stops here instead of running down the full height.
    val dotBottomPx = with(LocalDensity.current) { (dotTopOffset + dotSize).toPx() }
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        // The canvas line is drawn only when position is non-null. With hideTopLine it starts at
        // the dot's top in the outline color; otherwise it starts at the top in topLineColor.
        if (position != null) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val centerX = size.width / 2
                val lineBottom = if (isEnd || roundBottom) dotBottomPx else size.height - bottomExtension.toPx()
                drawLine(
                    color = if (hideTopLine) outlineColor else topLineColor,
                    start = Offset(centerX, if (hideTopLine) dotTopOffset.toPx() else 0f),
                    end = Offset(centerX, lineBottom),
                    strokeWidth = 2.dp.toPx(),
                )
            }
        }
        // A 2dp-wide segment fills the space above the dot, from the top down to dotTopOffset.
        if (!hideTopLine) {
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height(dotTopOffset)
                    .background(topLineColor, RectangleShape),
            )
        }
        // Below the dot's top, a column fills the remaining height with a weighted bar in
        // lineColor and then a box bottomExtension tall. For example, with an 8dp extension the
        // bar ends 8dp above the bottom and those last 8dp use bottomExtensionColor.
        Column(
            modifier = Modifier
                .padding(top = dotTopOffset)
                .width(2.dp)
                .fillMaxHeight(),
        ) {
            // Any of the three flags gives the bar 50% bottom corners, which on a 2dp width form a
            // rounded cap.
            val roundedBottom = roundBottom || bottomExtension > 0.dp || roundLineEnd
            val lineShape = if (roundedBottom) {
                RoundedCornerShape(
                    topStartPercent = 0,
                    topEndPercent = 0,
                    bottomEndPercent = 50,
                    bottomStartPercent = 50,
                )
            } else {
                RectangleShape
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(lineColor, lineShape),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bottomExtension)
                    .background(bottomExtensionColor, RectangleShape),
            )
        }
        // The dot is the last child, so it draws over the lines at the same top offset.
        if (showDot) {
            Box(
                modifier = Modifier
                    .padding(top = dotTopOffset)
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(dotColor, RectangleShape),
            )
        }
    }
}

/** Places [left] in a fixed-width slot next to [right], both as tall as [right]. */
@Composable
fun TwoSlotLayout(
    slotWidth: Dp,
    left: @Composable () -> Unit,
    right: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val measurePolicy = remember {
        // The two measurable lists arrive in the order of contents, left first and then right.
        MultiContentMeasurePolicy { (leftMeasurables, rightMeasurables), constraints ->
            val slotWidthPx = slotWidth.roundToPx()
            val rightConstraints = constraints.copy(
                minWidth = 0,
                maxWidth = (constraints.maxWidth - slotWidthPx).coerceAtLeast(0),
            )
            // The right slot is measured first because its height sets the left slot. Its max
            // width is reduced by the slot width and clamped at zero, with min width zero.
            val rightPlaceables = rightMeasurables.map { it.measure(rightConstraints) }
            // With an empty right slot, the height is 0. For example, an 18dp slot at density 2 is
            // 36px, so a 600px max width leaves the right slot up to 564px.
            val height = rightPlaceables.maxOfOrNull { it.height } ?: 0
            // The left slot is forced to exactly slot width by the right slot's height.
            val leftPlaceables = leftMeasurables.map { it.measure(Constraints.fixed(slotWidthPx, height)) }
            // The layout takes the full max width. The left slot is placed at x 0 and the right
            // slot at slotWidthPx, both at the top.
            layout(constraints.maxWidth, height) {
                leftPlaceables.forEach { it.place(0, 0) }
                rightPlaceables.forEach { it.place(slotWidthPx, 0) }
            }
        }
    }
    Layout(contents = listOf(left, right), modifier = modifier, measurePolicy = measurePolicy)
}

@Composable
fun WeekDaysHeader(days: List<WeekDayHeader>) {
    Row(
        modifier = Modifier
            .padding(horizontal = Dimens.spacingMedium.dp)
            .padding(top = Dimens.spacingMedium.dp)
            .padding(bottom = SpacingTokens2.mediumSpacing.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Each label is centered in a 32dp box, the width of a DayCell, and SpaceBetween spreads
        // the boxes across the row.
        for (day in days) {
            Box(
                modifier = Modifier.width(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = day.label.asString(),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.bodyMedium,
                )
            }
        }
    }
}
