/*
 * Shows the mood details sheet: an optional header for the chosen mood emoji, a wrapping row of
 * tag chips and a free-text field. The public screen gets a view model from Koin and passes it
 * each newly chosen mood. It draws the view model's current state through a stateless content
 * composable. Tag clicks and the done button go to the view model. Any event the view model emits
 * then calls the caller's onDoneClick. The header uses a shared transition keyed by the mood tag,
 * so it can animate between this sheet and another screen that uses the same key.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class, ExperimentalLayoutApi::class)

package app.syvanix.details

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import app.header.HeaderAction
import app.header.MoodEmojiIcon
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import app.theme.AppTypography
import app.ui.card.SheetKt
import viewmodel.HandleSideEffect
import app.brarivel.mood.AuthEvent
import kotlinx.coroutines.launch
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun MoodDetailsScreen(
  sharedTransitionScope: SharedTransitionScope,
  animatedVisibilityScope: AnimatedVisibilityScope,
  shareConfig: SharedTransitionScope.SharedContentConfig,
  showHeader: Boolean,
  selectedMoodTag: MoodEmojiTag,
  onBackClick: () -> Unit,
  onDoneClick: (() -> Unit)?
) {
  // Resolved through Koin; its state and callbacks drive everything rendered below.
  val viewModel: MoodDetailsViewModel = hiltViewModel()
  // Every MoodDetailsEvent finishes the screen, whatever it carries. The done button calls the
  // view model rather than the caller, so the caller's onDoneClick runs only once the view model
  // emits. If onDoneClick is null, events are ignored.
  HandleSideEffect(viewModel.sideEffects) { event ->
    MoodDetailsCloseEffect(event as AuthEvent) { onDoneClick?.invoke() }
  }
  // Keyed on selectedMoodTag, so this runs on first composition and again only when the caller
  // passes a different tag, not on every recomposition.
  LaunchedEffect(selectedMoodTag) {
    viewModel.onMoodSelected(selectedMoodTag)
  }
  // The content only reads state and reports clicks. Reading collectState().value here makes the
  // screen recompose whenever the view model's state changes.
  MoodDetailsContent(
    sharedTransitionScope = sharedTransitionScope,
    animatedVisibilityScope = animatedVisibilityScope,
    showHeader = showHeader,
    selectedMoodTag = selectedMoodTag,
    shareConfig = shareConfig,
    state = viewModel.collectAsState().value,
    onTagClick = viewModel::onTagClick,
    onBackClick = onBackClick,
    onDoneClick = viewModel::onDoneClick
  )
}

@Composable
private fun MoodDetailsContent(
  sharedTransitionScope: SharedTransitionScope,
  animatedVisibilityScope: AnimatedVisibilityScope,
  showHeader: Boolean,
  selectedMoodTag: MoodEmojiTag,
  shareConfig: SharedTransitionScope.SharedContentConfig,
  state: MoodDetailsState,
  onTagClick: (MoodTag) -> Unit,
  onBackClick: () -> Unit,
  onDoneClick: () -> Unit
) {
  val scrollState = rememberScrollState()
  // derivedStateOf changes only when the offset crosses zero, so readers skip recomposing on every
  // scrolled pixel. Scrolling from 0 to 1 flips it to true; scrolling on from 1 to 200 leaves it
  // true with no change.
  val isScrolled by remember { derivedStateOf { scrollState.value > 0 } }
  val coroutineScope = rememberCoroutineScope()
  // Remembered so the same requester stays attached to the text field across recompositions.
  val bringIntoViewRequester = remember { BringIntoViewRequester() }
  // Keeps the field tall even when it is empty, giving a large tap target under the chips.
  val textFieldMinHeight = 340.dp

  // Left header button; isDone false separates it from the done button on the right.
  val headerAction = HeaderAction(
    iconRes = R.drawable.ic_arrow_back_24,
    onClick = { onBackClick() },
    isFilled = false
  )

  // Goes to the view model's onDoneClick, not straight to the caller.
  val doneAction = HeaderAction(
    iconRes = R.drawable.ic_done_24,
    onClick = { onDoneClick() },
    isFilled = true
  )
  // The divider shows only once the content has scrolled away from the top, and IME padding is
  // requested so the sheet can make room for the keyboard.
  val sheetContent: @Composable ColumnScope.() -> Unit = {
    // The same scrollState feeds isScrolled above, which ties the header divider to this column's
    // offset.
    Column(
      modifier = Modifier
        .verticalScroll(scrollState)
        .padding(horizontal = Dimens.spacingMedium.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // When showHeader is false, no shared element is composed here, so the transition has no
      // target on this screen.
      if (showHeader) {
        MoodTagHeader(
          sharedTransitionScope = sharedTransitionScope,
          animatedVisibilityScope = animatedVisibilityScope,
          shareConfig = shareConfig,
          tag = selectedMoodTag,
          modifier = Modifier.fillMaxWidth()
        )
      }
      Spacer(Modifier.height(Dimens.spacingLarge.dp))
      // Chips appear in the order of state.tags.
      MoodTagRow(tags = state.tags, onTagClick = onTagClick, modifier = Modifier)
      Spacer(Modifier.height(Dimens.spacingLarge.dp))
      // Bound straight to state.textState, so typed text is held in the state object and not in a
      // local remember.
      BasicTextField(
        state = state.textState,
        modifier = Modifier
          .fillMaxWidth()
          .heightIn(min = textFieldMinHeight)
          .bringIntoViewRequester(bringIntoViewRequester)
          .onFocusEvent { focusState ->
            // Keeps the focused input visible above the keyboard
            if (focusState.isFocused) {
              // bringIntoView suspends and onFocusEvent is not a coroutine, so it is launched in
              // the composition's scope.
              coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
            }
          }
      )
    }
  }
  SheetKt.BottomSheet(Modifier, null, headerAction, doneAction, true, true, isScrolled, true,
    sheetContent as ComposableLambda, currentComposer, 0, 0)
}

/**
 * Emoji and localized mood name, moved together as one shared element.
 */
@Composable
private fun MoodTagHeader(
  sharedTransitionScope: SharedTransitionScope,
  animatedVisibilityScope: AnimatedVisibilityScope,
  shareConfig: SharedTransitionScope.SharedContentConfig,
  tag: MoodEmojiTag,
  modifier: Modifier
) {
  with(sharedTransitionScope) {
    // The tag itself is the key, so only an element registered under the same tag on the other
    // screen pairs with this one.
    val sharedContentState = rememberSharedContentState(tag, shareConfig)
    // The bounds animate with a default tween; the transform is remembered so the same instance is
    // reused across recompositions.
    Column(
      modifier
        .sharedElement(
          sharedContentState,
          animatedVisibilityScope,
          boundsTransform = remember { BoundsTransform { _, _ -> tween() } }
        ),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      MoodEmojiIcon(tag, Modifier.size(34.dp))
      Spacer(Modifier.height(Dimens.spacingLarge.dp))
      // Drawn in the transition overlay so the label stays above other content while it moves.
      Text(
        text = stringResource(tag.localized),
        modifier = Modifier.renderInSharedTransitionScopeOverlay(),
        style = AppTypography.headlineMedium,
        color = Color(LocalMoColors.current.textColors.primary.toULong()),
        textAlign = TextAlign.Center
      )
    }
  }
}

/**
 * FlowRow wraps chips onto new lines when the width runs out, with small spacing both across and
 * between lines.
 */
@Composable
private fun MoodTagRow(tags: List<MoodTagUI>, onTagClick: (MoodTag) -> Unit, modifier: Modifier) {
  FlowRow(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall.dp),
    verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall.dp)
  ) {
    // The click reports the underlying MoodTag, not the UI wrapper; the new selection comes back
    // through state.
    tags.forEach { tagUI ->
      MoodTagChip(tag = tagUI, onClick = { onTagClick(tagUI.tag) })
    }
  }
}

@Composable
internal fun MoodTagChip(tag: MoodTagUI, onClick: () -> Unit, modifier: Modifier = Modifier) {
  val colors = LocalMoColors.current
  // Harmful-habit tags use the negative accent; all others use the tag accent.
  val isHarmfulHabitTag = tag.tag.isHarmfulHabitTag
  val backgroundColor = if (isHarmfulHabitTag) {
    Color(colors.accent.red.toULong())
  } else {
    Color(colors.moodCheck.tagColor.toULong())
  }
  // An unselected chip draws text in its outline colour. A selected harmful-habit chip uses
  // primary text on the negative fill. Any other selected chip uses onAccent on the tag accent.
  val textColor = if (!tag.isSelected) {
    backgroundColor
  } else if (isHarmfulHabitTag) {
    Color(colors.textColors.primary.toULong())
  } else {
    Color(colors.moodCheck.selectedTagTextColor.toULong())
  }
  val shape = SpacingTokens.space8

  // Clip comes first so the fill and the click ripple follow the shape. Padding comes after
  // clickable, so the whole padded chip takes taps.
  Text(
    modifier = modifier
      .clip(shape)
      .then(
        // Selected chips are filled, unselected ones are outlined
        if (tag.isSelected) {
          Modifier.background(backgroundColor)
        } else {
          Modifier.border(1.5.dp, backgroundColor, shape)
        }
      )
      .clickable { onClick() }
      .padding(horizontal = Dimens.spacingMedium.dp, vertical = Dimens.spacingSmall.dp),
    text = stringResource(tag.tag.localized),
    style = AppTypography.captionText,
    color = textColor
  )
}
