/*
 * Renders the session-rating bottom sheet and connects it to its view model. VelteLinScreen
 * gets the Hilt view model, forwards its side effects to the caller's handler, and passes the
 * collected state and the view model's rate, tag and send callbacks to VelteLinContent.
 * VelteLinContent holds only scroll and canSubmit state of its own. The close icon calls the
 * onClose callback, the done icon calls send, and tag chips are laid out through TagList and TagChip.
 */
package veltelin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.data.model.VelteLinTag
import app.header.HeaderAction
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import app.ui.card.SheetKt
import viewmodel.HandleSideEffect
import kotlinx.coroutines.launch

@Composable
fun VelteLinScreen(
    onClose: () -> Unit,
    onSideEffect: suspend (SessionState) -> Unit
) {
    val viewModel: VelteLinViewModel = hiltViewModel()
    // Side effects are collected for as long as this stays in composition and go straight to
    // onSideEffect; nothing here reacts to them itself.
    HandleSideEffect(viewModel.sideEffects) { sideEffect ->
        onSideEffect(sideEffect as SessionState)
    }
    val state by viewModel.collectAsState()
    VelteLinContent(
        state = state,
        onClose = onClose,
        onRateClick = viewModel::onRateClick,
        onTagClick = viewModel::onTagClick,
        onSendClick = viewModel::onSendClick
    )
}

@Composable
fun VelteLinContent(
    state: VelteLinState,
    onClose: () -> Unit,
    onRateClick: (Int) -> Unit,
    onTagClick: (VelteLinTag) -> Unit,
    onSendClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Local flag that gates the auto-scroll below and is passed to the sheet body; it starts false
    // and survives recompositions.
    val canSubmit = remember { mutableStateOf(false) }

    val text = state.textState.text
    val textFieldHeight = 240.dp
    val leftHeaderIcon = HeaderAction(
        iconRes = R.drawable.ic_close_24dp,
        onClick = { onClose() },
        isFilled = false,
        isEnabled = true,
        tint = Color(LocalMoColors.current.icons.primary.toULong()).copy(alpha = 0.7f)
    )
    val rightHeaderIcon = HeaderAction(
        iconRes = R.drawable.ic_done_24,
        onClick = { onSendClick() },
        isEnabled = state.isSendEnabled
    )
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        VelteLinBottomSheetContent(
            scrollState = scrollState,
            state = state,
            spacing = textFieldHeight,
            onStarClick = onRateClick,
            onTagSelect = onTagClick,
            commentEnabled = canSubmit
        ).invoke(this)
    }
    // The header divider is always shown (the sheet's expanded flag).
    SheetKt.BottomSheet(Modifier, null, leftHeaderIcon, rightHeaderIcon, true, true, true, true,
        sheetContent as ComposableLambda, currentComposer, 0, 0)

    // Keyed on text and canSubmit, so the effect restarts whenever either changes; when canSubmit
    // is true and the text is non-empty, each edit scrolls the sheet to its bottom.
    LaunchedEffect(text, canSubmit.value) {
        if (canSubmit.value && text.isNotEmpty()) {
            // Launched in the remembered scope rather than the effect's own coroutine, so a
            // running animation is not cancelled when the effect restarts on the next keystroke.
            scope.launch {
                withFrameNanos { }
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }
}

@Composable
fun TagChip(
    tag: RateTagUI,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val tintColor = Color(LocalMoColors.current.moodCheck.tagColor.toULong())
    // Selected chips invert their colours, with a tint fill and onPrimary text; unselected chips
    // get a 1.5 dp tint border and tint-coloured text.
    val textColor = if (tag.isSelected) {
        Color(LocalMoColors.current.moodCheck.selectedTagTextColor.toULong())
    } else {
        tintColor
    }
    Text(
        modifier = modifier
            .clip(SpacingTokens.space100)
            .then(
                if (tag.isSelected) {
                    Modifier.background(tintColor)
                } else {
                    Modifier.border(1.5.dp, tintColor, SpacingTokens.space100)
                }
            )
            .clickable { onClick() }
            .padding(
                horizontal = Dimens.spacingMedium.dp,
                vertical = Dimens.spacingLarge.dp
            ),
        color = textColor,
        text = stringResource(tag.tag.localized),
        style = AppTypography.titleMedium
    )
}

@Composable
fun TagList(
    tags: List<RateTagUI>,
    onTagClick: (VelteLinTag) -> Unit,
    modifier: Modifier
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(fraction = 1f),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp)
    ) {
        // Chips follow list order, a click reports the underlying VelteLinTag rather than the
        // UI wrapper, and selection is read only from tag.isSelected.
        tags.forEach { tag ->
            TagChip(
                tag = tag,
                onClick = {
                    onTagClick(tag.tag)
                },
            )
        }
    }
}
