/*
 * Lays out the lower part of the mood details sheet: a title, the flowing tag chips and a comment
 * field. Tag clicks go to the MoodTagClickHandler, which toggles selection in the view model. The
 * field edits state.textState, which MoodSaveHandler later trims and saves. The comment column is
 * tied to the BringIntoViewRequester, so that gaining focus launches a scroll request in the
 * caller's scope.
 */
package app.syvanix.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.brarivel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MoodCommentSectionContent(
    state: MoodDetailsState,
    onTagClick: MoodTagClickHandler,
    animationState: BringIntoViewRequester,
    scope: CoroutineScope,
    bottomPadding: Dp
) {
    Column {
        Text(
            text = stringResource(R.string.moodTracker_addTags),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.titleSpacing),
            color = LocalAppColors.current.text.primary,
            style = AppTypography.sectionTitle
        )

        // Chips are drawn from state.tags, so a toggle in the view model redraws them with the new
        // selection.
        MoodTagsFlow(state.tags, onTagClick, Modifier.fillMaxWidth())

        Spacer(Modifier.height(Dimens.sectionSpacing))

        // Keeps the comment field visible above the keyboard while it is focused
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(animationState)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // onFocusChanged is not a suspending callback, so the request is launched
                        // in the passed scope, once each time focus is gained.
                        scope.launch { MoodDetailsSuspendAction(animationState) }
                    }
                }
        ) {
            // bottomPadding is the field's minimum height, so the field can grow past it but never
            // renders shorter.
            MoodCommentField(
                state.textState,
                stringResource(R.string.velteLin_yourComment),
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = bottomPadding)
            )
        }
    }
}
