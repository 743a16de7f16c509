/*
 * Renders the comment section inside the sheet's fade-in: a title, the row of selectable tags and
 * a comment text field. The tag row reads its tags from the shared state and reports clicks to the
 * click handler, and the text field edits the state's text state. When the field gets focus, a
 * scroll through the bring-into-view requester starts in the given scope, because the request
 * suspends and focus callbacks cannot.
 */
package app.brarivel.mood

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.brarivel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.theme.AppTypography
import ui.theme.Dimens
import ui.theme.LocalMoColors

@OptIn(ExperimentalFoundationApi::class)
internal class MoodDetailsCommentSection(
    private val state: MoodDetailsState,
    private val onTagClick: MoodTagClickRef,
    private val scrollState: BringIntoViewRequester,
    private val scope: CoroutineScope,
    private val bottomPadding: Dp,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column {
            val textColor = LocalMoColors.current.textColors.primary
            Text(
                text = stringResource(R.string.moodTracker_addTags),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.titleBottomPadding),
                color = textColor,
                style = AppTypography.headlineSmall,
            )
            MoodTagsRow(
                tags = state.tags,
                onTagClick = onTagClick,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(Dimens.tagsBottomSpacing))
            // The requester is attached to this wrapper column and not to the field, so the scroll
            // targets the column's bounds. onFocusEvent here reports the focus state of the field
            // inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(scrollState)
                    .onFocusEvent { focusState ->
                        // Scrolls the comment field into view once it gets focus
                        if (focusState.isFocused) {
                            scope.launch { MoodDetailsAnimationEffect(scrollState).invoke() }
                        }
                    },
            ) {
                // heightIn caps the field's height at bottomPadding, whatever its content.
                PlaceholderTextField(
                    state = state.textState,
                    placeholder = stringResource(R.string.velteLin_yourComment),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .heightIn(max = bottomPadding),
                )
            }
        }
    }
}
