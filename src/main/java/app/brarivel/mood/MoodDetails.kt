/*
 * Shows the mood-details bottom sheet for one chosen mood and its tag chips. MoodDetailsScreen
 * gets the view model from Hilt, copies the caller's selectedMoodTag into its state whenever that
 * tag changes, and renders the collected state through the stateless MoodDetailsContent. The
 * content wraps a height-capped scrolling column in BottomSheetLayout, with a shared-element mood
 * label on top and a wrapping row of chips below. Chip taps and the done button go to the view
 * model, while any event the view model emits calls the caller's onDoneClick.
 */
package app.brarivel.mood

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.SharedTransitionScope.SharedContentConfig
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import app.ui.components.HeaderAction
import app.brarivel.ui.components.MoodEmojiIcon
import app.brarivel.ui.theme.AppShapes
import ui.theme.AppTypography
import ui.theme.Dimens
import app.brarivel.ui.theme.LocalMoColors
import app.brarivel.ui.utils.ObserveEvents
import sheet.BottomSheetLayout

@Composable
fun SharedTransitionScope.MoodDetailsScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    shareConfig: SharedContentConfig,
    showComments: Boolean,
    selectedMoodTag: MoodEmojiTag,
    onBackClick: () -> Unit,
    onDoneClick: (() -> Unit)?
) {
    val viewModel: MoodDetailsViewModel = hiltViewModel()

    // The event payload is ignored, and each event only calls onDoneClick, which does nothing when
    // the caller passes null.
    ObserveEvents(viewModel) { onDoneClick?.invoke() }

    // Keyed on selectedMoodTag, so the copy runs on first composition and again each time the
    // caller passes a different tag.
    LaunchedEffect(selectedMoodTag) {
        viewModel.updateState { copy(selectedMoodTag = selectedMoodTag) }
    }

    // Recomposes the content on each new state the view model emits.
    val state by viewModel.state.collectAsState()

    // The label takes the selectedMoodTag parameter directly rather than state.selectedMoodTag, so
    // it shows the caller's tag even before the effect above has updated the state.
    MoodDetailsContent(
        animatedVisibilityScope = animatedVisibilityScope,
        showComments = showComments,
        tag = selectedMoodTag,
        shareConfig = shareConfig,
        state = state,
        onTagClick = viewModel::onTagClick,
        onBackClick = onBackClick,
        onDoneClick = viewModel::onDoneClick
    )
}

@Composable
fun SharedTransitionScope.MoodDetailsContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    showComments: Boolean,
    tag: MoodEmojiTag,
    shareConfig: SharedContentConfig,
    state: MoodDetailsState,
    onTagClick: (MoodTag) -> Unit,
    onBackClick: () -> Unit,
    onDoneClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // derivedStateOf limits recomposition to the moment the boolean flips, not every scrolled
    // pixel, and the header is elevated only while the column is scrolled away from the top.
    val isScrolled by remember { derivedStateOf { scrollState.value > 0 } }
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Content taller than this cap scrolls inside the sheet instead of growing it.
    val maxContentHeight = 340.dp

    BottomSheetLayout(
        headerStart = HeaderAction(R.drawable.ic_arrow_back_24, { onBackClick() }, false),
        headerEnd = HeaderAction(R.drawable.ic_done_24, { onDoneClick() }, true),
        showHeader = true,
        dismissible = true,
        elevateHeader = isScrolled,
        scrollable = true,
    ) {
        // heightIn comes before verticalScroll, so the cap bounds the visible viewport while the
        // scrolled content is measured at its full height.
        Column(Modifier.heightIn(max = maxContentHeight).verticalScroll(scrollState)) {
            MoodTagLabel(animatedVisibilityScope, shareConfig, tag, modifier = Modifier.fillMaxWidth())
            MoodTagsRow(state.tags, onTagClick, Modifier.padding(Dimens.size16))
        }
    }
}

@Composable
fun SharedTransitionScope.MoodTagLabel(
    animatedVisibilityScope: AnimatedVisibilityScope,
    shareConfig: SharedContentConfig,
    tag: MoodEmojiTag,
    modifier: Modifier
) {
    // Keyed by the mood tag, so an element on another screen with the same key and config animates
    // into this label during the transition.
    val sharedContentState = rememberSharedContentState(tag, shareConfig)
    // Remembered so the same transform is reused across recompositions; every bounds change
    // animates with a default tween.
    val boundsTransform = remember { BoundsTransform { _, _ -> tween() } }
    Column(
        modifier = modifier.sharedElement(sharedContentState, animatedVisibilityScope, boundsTransform),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MoodEmojiIcon(
            tag,
            Modifier.size(34.dp)
        )
        Spacer(Modifier.height(Dimens.labelSpacing))
        // skipToLookaheadSize lays the text out at its final lookahead size during the transition,
        // so the title is not re-wrapped as the shared bounds animate.
        Text(
            modifier = Modifier.skipToLookaheadSize(),
            text = stringResource(tag.localized),
            style = AppTypography.titleLarge,
            color = LocalMoColors.current.textColors.primary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun MoodTagChip(tag: MoodTagUI, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val borderColor = LocalMoColors.current.accent.primary
    // Selected text uses onPrimary against the filled accent background, and unselected text
    // shares the accent colour of the outline.
    val textColor = if (tag.isSelected) LocalMoColors.current.accent.onPrimary else borderColor
    val shape = AppShapes.chip
    // Clip comes first so the fill and the click ripple follow the chip shape, and padding comes
    // last so it lies inside both the tappable and the coloured area.
    Text(
        modifier = modifier
            .clip(shape)
            .then(
                // Selected chips are filled, the others only outlined
                if (tag.isSelected) Modifier.background(borderColor)
                else Modifier.border(1.5.dp, borderColor, shape)
            )
            .clickable { onClick() }
            .padding(horizontal = Dimens.chipHorizontalPadding, vertical = Dimens.size8),
        text = stringResource(tag.tag.localized),
        color = textColor,
        style = AppTypography.bodyMedium
    )
}

@Composable
fun MoodTagsRow(
    tags: List<MoodTagUI>,
    onTagClick: (MoodTag) -> Unit,
    modifier: Modifier,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.size8),
        verticalArrangement = Arrangement.spacedBy(Dimens.size8),
    ) {
        // Each chip reports the underlying MoodTag, not its UI wrapper, to onTagClick.
        tags.forEachIndexed { index, mood ->
            MoodTagChip(
                tag = mood,
                onClick = { onTagClick(mood.tag) }
            )
        }
    }
}
