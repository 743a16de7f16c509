/*
 * Lays out two content groups side by side: the first (month days) in a strip at the left, and the
 * second (headers) after a fixed horizontal offset. Headers are measured first because their
 * tallest height sets the height of every month-day item, and their widest width plus the offset
 * sets the layout width.
 */
package calendar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.theme.Dimens

class CalendarLayoutMeasurePolicy(
    private val spacing: Dp,
) : MultiContentMeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        // Expects at least two content groups in this order, month days first and headers second.
        val monthDaysMeasurables = measurables[0]
        val headersMeasurables = measurables[1]

        val spacingPx = spacing.roundToPx()
        // Horizontal space reserved in front of the headers
        val contentOffset = Dimens.largeSpacing.roundToPx() + spacingPx

        // For example, with an offset of 24 px and a max width of 300 px, headers get at most 276
        // px; a negative result is clamped to 0.
        val decreasedWidth = constraints.maxWidth - contentOffset
        val childConstraints =
            Constraints(maxWidth = decreasedWidth.coerceAtLeast(minimumValue = 0))

        val headersPlaceables = headersMeasurables.map { it.measure(childConstraints) }

        val headersMaxHeight = headersPlaceables.maxOfOrNull { it.height } ?: 0

        // Each month-day item is forced to exactly the spacing width and the tallest header
        // height, which is 0 when there are no headers.
        val monthDaysPlaceables = monthDaysMeasurables.map { measurable ->
            val monthConstraints =
                Constraints.fixed(spacingPx, headersMaxHeight)
            measurable.measure(monthConstraints)
        }

        val headersMaxWidth = headersPlaceables.maxOfOrNull { it.width } ?: 0

        return layout(
            width = headersMaxWidth + contentOffset,
            height = headersMaxHeight,
            alignmentLines = emptyMap()
        ) {
            monthDaysPlaceables.forEach { monthPlaceable ->
                monthPlaceable.place(0, 0)
            }

            headersPlaceables.forEach { textPlaceable ->
                textPlaceable.place(contentOffset, 0)
            }
        }
    }
}
