/*
 * Lays out mood tags as a column of rows, with each tag drawn by MoodEmojiItem at equal weight and
 * the whole column fading in and out with the visibility scope. Before drawing, it picks one font
 * size for all labels by shrinking each label from bodyLarge until it fits on one line in a third
 * of the row width, then taking the smallest of those sizes. The caller passes rows chunked in
 * threes and tags as the matching labels.
 */
package app.moodtracker

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.brarivel.data.model.MoodEmojiTag
import app.theme.AppTypography
import app.theme.Dimens

@OptIn(ExperimentalSharedTransitionApi::class)
class MoodTagsLayout(
    val tags: List<String>,
    val scope: AnimatedVisibilityScope,
    val textMeasurer: TextMeasurer,
    val density: Density,
    val rows: List<List<MoodEmojiTag>>,
    val pagerState: SharedTransitionScope,
    val pagerConfig: SharedTransitionScope.SharedContentConfig,
    val onTagSelected: (MoodEmojiTag) -> Unit,
) {

    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        val maxWidth = boxScope.maxWidth
        // Keyed on maxWidth and tags, so labels are measured again only when the width or the
        // labels change; rows do not affect the result.
        val fontSize = remember(maxWidth, tags) { fittedFontSize(maxWidth) }

        // Damping ratio 1 and stiffness 400 give a fade with no overshoot.
        val enter = fadeIn(spring(1.0f, 400.0f))
        val exit = fadeOut(spring(1.0f, 400.0f))
        val itemSpacing = Dimens.spacingLarge.dp
        Column(
            modifier = with(scope) { Modifier.animateEnterExit(enter, exit) }.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            for (row in rows) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    for (tag in row) {
                        // Remembered per tag, so each item keeps the same click lambda across
                        // recompositions while onTagSelected is unchanged.
                        val onClick = remember(onTagSelected, tag) { { onTagSelected(tag) } }
                        // weight(1.0f) splits the row evenly, so a last row with fewer than three
                        // tags gets wider items that still fit the fitted size.
                        MoodEmojiItem(pagerState, scope, tag, pagerConfig, fontSize, Modifier.weight(1.0f), onClick)
                    }
                }
            }
        }
    }

    /**
     * Returns bodyLarge's size unchanged for no labels, a non-positive width, or a tag width that
     * rounds to zero pixels or less.
     */
    private fun fittedFontSize(availableWidth: Dp): TextUnit {
        val labelStyle = AppTypography.bodyLarge
        if (tags.isEmpty() || availableWidth <= 0.dp) {
            return labelStyle.fontSize
        }
        // Width left for one of the three tags of a row.
        val spacing = Dimens.spacingLarge.dp
        val gaps = 2f
        // Two gaps separate three tags, and the padding is counted on both sides; e.g. with 360dp
        // available and 16dp spacing, (360 - 32) / 3 = 109.33dp, minus 12 gives 97.33dp per label.
        val tagWidth = (availableWidth - spacing * gaps) / 3 - tagHorizontalPadding * gaps
        val tagWidthPx = with(density) { tagWidth.roundToPx() }
        if (tagWidthPx <= 0) {
            return labelStyle.fontSize
        }
        val fittingSizes = ArrayList<TextUnit>(tags.size)
        for (label in tags) {
            var size = labelStyle.fontSize
            val minSize = spacingLarge
            // Shrink the font until the label fits on one line or the minimum is reached.
            while (size.value > minSize.value) {
                val result = textMeasurer.measure(
                    text = AnnotatedString(label),
                    style = labelStyle.copy(fontSize = size),
                    softWrap = false,
                    maxLines = 1,
                    constraints = Constraints(maxWidth = tagWidthPx),
                )
                if (!result.hasVisualOverflow) {
                    break
                }
                // Each step lowers the size by spacingSmall's value in sp and measures again.
                size = (size.value - spacingSmall.value).sp
            }
            // A step can pass below the minimum, e.g. from 13 with a step of 3 down to 10, so the
            // size is raised back; a label that still overflows at the minimum also gets the
            // minimum.
            if (size.value < minSize.value) {
                size = minSize
            }
            fittingSizes.add(size)
        }
        // The smallest size wins so every label fits with one shared size; the empty-list fallback
        // cannot be reached because of the early return.
        return fittingSizes.minByOrNull { it.value } ?: labelStyle.fontSize
    }

    private companion object {
        /** Room each tag leaves on either side of its label (the 6 of the example above). */
        val tagHorizontalPadding = 6.dp
    }
}
