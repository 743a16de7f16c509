/*
 * Builds the mood tracker screen: a centred title, which includes the user's name when the
 * selection state has one, above the grid of mood tags. The state's tag list is turned both into
 * rows of three and into localized labels, both in the same order, and both are handed to
 * MoodTagsLayout. That layout fits one font size to the labels within the padded width that
 * BoxWithConstraints measures. It draws the rows with that size. The text measurer and current
 * density come from this composition, so labels are measured as they will be drawn.
 */
package app.moodtracker

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.brarivel.data.model.MoodEmojiTag
import app.components.MoodSelectionState
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors

@OptIn(ExperimentalSharedTransitionApi::class)
class MoodTrackerContent(
    val content: MoodSelectionState,
    val scope: AnimatedVisibilityScope,
    val pagerState: SharedTransitionScope,
    val pagerConfig: SharedTransitionScope.SharedContentConfig,
    val onTagSelected: (MoodEmojiTag) -> Unit,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            val titleModifier = Modifier
                .padding(horizontal = Dimens.spacingMedium.dp)
                .padding(top = Dimens.spacingLarge.dp)

            val userName = content.userName
            // A null userName selects the plain title. Otherwise the trimmed name fills the title
            // format.
            val name = userName?.trim()
            // A name that is blank after trimming still takes the name format, which places an
            // empty string in the title.
            val screenTitle = if (name == null) {
                stringResource(R.string.moodTracker_title)
            } else {
                stringResource(R.string.moodTracker_titleWithName, name)
            }

            Text(
                text = screenTitle,
                modifier = titleModifier,
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                textAlign = TextAlign.Center,
                style = AppTypography.titleLarge,
            )

            val rawMoodTagList = content.moodTagList
            // Three tags per row.
            val rows = rawMoodTagList.chunked(3)

            // Labels are resolved during composition, so they follow the current locale and a
            // language change recomputes the fitted font size.
            val tagLabels = rawMoodTagList.map { stringResource(it.localized) }

            val textMeasurer = rememberTextMeasurer()
            val defaultDensity = LocalDensity.current

            // The horizontal padding is taken off before maxWidth is measured, so font fitting
            // sees only the width the rows actually get.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacingMedium.dp)
                    .padding(top = Dimens.spacingMedium.dp),
            ) {
                // A new MoodTagsLayout is built on every recomposition; its remembered font size
                // lives at this call site, so it survives as long as maxWidth and the labels stay
                // the same.
                MoodTagsLayout(
                    tagLabels,
                    scope,
                    textMeasurer,
                    defaultDensity,
                    rows,
                    pagerState,
                    pagerConfig,
                    onTagSelected,
                ).invoke(this)
            }
        }
    }
}
