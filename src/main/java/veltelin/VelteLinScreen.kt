/*
 * Renders the session-rating bottom sheet and connects it to its view model. VelteLinScreen
 * gets the Hilt view model, forwards its side effects to the caller's handler, and passes the
 * collected state and the view model's rate, tag and send callbacks to VelteLinContent.
 * VelteLinContent holds only scroll and canSubmit state of its own. The close icon calls the
 * CloseHandler, the done icon calls send, and tag chips are laid out through TagList and TagChip.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.data.model.VelteLinTag
import app.header.HeaderAction
import app.navigation.CloseHandler
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.LocalTabsStyle
import app.theme.SpacingTokens
import app.ui.card.BottomSheet
import app.viewmodel.effects.CollectSideEffects
import app.viewmodel.state.collectState
import kotlinx.coroutines.launch

@Composable
fun VelteLinScreen(
    onClose: CloseHandler,
    onSideEffect: VelteLinSideEffectHandler
) {
    val viewModel: VelteLinViewModel = hiltViewModel()
    // Side effects are collected for as long as this stays in composition and go straight to
    // onSideEffect; nothing here reacts to them itself.
    CollectSideEffects(viewModel) { sideEffect ->
        onSideEffect.handle(sideEffect)
    }
    val state by viewModel.collectState()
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
    onClose: CloseHandler,
    onRateClick: (Int) -> Unit,
    onTagClick: (VelteLinTag) -> Unit,
    onSendClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Local flag that gates the auto-scroll below and is passed to the sheet body; it starts false
    // and survives recompositions.
    var canSubmit by remember { mutableStateOf(false) }

    val text = state.textState.text
    val textFieldHeight = 240.dp
    BottomSheet(
        header = null,
        leftHeaderIcon = HeaderAction(
            iconRes = R.drawable.ic_close_24dp,
            onClick = { onClose.close() },
            isFilled = false,
            isEnabled = true,
            tint = LocalTabsStyle.current.icons.primary.copy(alpha = 0.7f)
        ),
        rightHeaderIcon = HeaderAction(
            iconRes = R.drawable.ic_done_24,
            onClick = { onSendClick() },
            isEnabled = state.isSendEnabled
        ),
        showDivider = true
    ) {
        VelteLinBottomSheetContent(
            scrollState = scrollState,
            state = state,
            textFieldHeight = textFieldHeight,
            onRateClick = onRateClick,
            onTagClick = onTagClick,
            canSubmit = canSubmit
        )
    }

    // Keyed on text and canSubmit, so the effect restarts whenever either changes; when canSubmit
    // is true and the text is non-empty, each edit scrolls the sheet to its bottom.
    LaunchedEffect(text, canSubmit) {
        if (canSubmit && text.isNotEmpty()) {
            // Launched in the remembered scope rather than the effect's own coroutine, so a
            // running animation is not cancelled when the effect restarts on the next keystroke.
            scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
        }
    }
}

@Composable
fun TagChip(
    tag: RateTagUI,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val tintColor = LocalTabsStyle.current.moodCheck.primary
    // Selected chips invert their colours, with a tint fill and onPrimary text; unselected chips
    // get a 1.5 dp tint border and tint-coloured text.
    val textColor = if (tag.isSelected) {
        LocalTabsStyle.current.moodCheck.onPrimary
    } else {
        tintColor
    }
    Text(
        modifier = modifier
            .clip(AppShapes.chip)
            .then(
                if (tag.isSelected) {
                    Modifier.background(tintColor)
                } else {
                    Modifier.border(1.5.dp, tintColor, AppShapes.chip)
                }
            )
            .clickable { onClick() }
            .padding(
                horizontal = SpacingTokens.large,
                vertical = SpacingTokens.medium
            ),
        color = textColor,
        text = stringResource(tag.tag.getLocalized()),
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
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.medium),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.medium)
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
