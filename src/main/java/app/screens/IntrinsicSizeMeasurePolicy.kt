/*
 * Lays out five slots, given in the list order bottom sheet, close, start, title, end, and sized
 * as title, a centre column (bottom sheet, start and close stacked) and end side by side. measure
 * gives each child only the room left after those measured before it. It then derives layout type
 * 1, 2 or 3 from which slots are filled and hands the sizes to calculateHeight and placeContent.
 * Both height intrinsics replay that budgeting with intrinsic queries in maxIntrinsicSize, and
 * both width intrinsics sum the slots in minIntrinsicSize. Only the first child of a slot is used,
 * and an empty slot counts as size zero.
 */
package app.screens

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.sp
import sizing.subtractConstraintSafely
import kotlin.math.max

class IntrinsicSizeMeasurePolicy : MultiContentMeasurePolicy {

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int = maxIntrinsicSize(measurables, width, IntrinsicMeasurable::maxIntrinsicHeight)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int = minIntrinsicSize(measurables, height, IntrinsicMeasurable::maxIntrinsicWidth)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int = maxIntrinsicSize(measurables, width, IntrinsicMeasurable::minIntrinsicHeight)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int = minIntrinsicSize(measurables, height, IntrinsicMeasurable::minIntrinsicWidth)

    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        // At least five slot lists are required in this order; fewer throws
        // IndexOutOfBoundsException.
        val bottomSheetPlaceables = measurables[0]
        val closePlaceables = measurables[1]
        val startPlaceables = measurables[2]
        val titlePlaceables = measurables[3]
        val endPlaceables = measurables[4]

        // Dropping the minimums lets each child measure smaller than the parent's minimum size.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val horizontalPadding = (startHorizontalSpacing + endHorizontalSpacing).roundToPx()

        // The title and end intrinsic widths are probed before measuring, to estimate the width
        // start will get so its height can be tested below.
        val titleMinWidth = titlePlaceables.firstOrNull()?.minIntrinsicWidth(constraints.maxHeight) ?: 0
        val endMinWidth = endPlaceables.firstOrNull()?.minIntrinsicWidth(constraints.maxHeight) ?: 0
        val remainingWidth = looseConstraints.maxWidth.subtractConstraintSafely(titleMinWidth + endMinWidth + horizontalPadding)
        // Start counts as wide when its minimum height at that width exceeds 30.sp in pixels.
        // Together with the divider flag, this picks the spacing used to shrink the measuring
        // constraints.
        val isStartLayoutWide = (startPlaceables.firstOrNull()?.minIntrinsicHeight(remainingWidth) ?: 0) > 30.sp.roundToPx()
        val showDivider = closePlaceables.firstOrNull() != null && startPlaceables.firstOrNull() != null
        val spacing = if (showDivider || isStartLayoutWide) wideSpacing else narrowSpacing
        // Removes both horizontal spacings and twice the vertical spacing. For example, a 400 px
        // max width with 32 px padding leaves 368 px.
        val paddedConstraints = looseConstraints.offset(-horizontalPadding, -(spacing * 2).roundToPx())

        // Order matters: title measures first, end gets the width minus title, and bottom sheet
        // and start get the width minus both. Start also loses the bottom sheet's height, and
        // close loses the whole centre height above it.
        val titlePlaceable = titlePlaceables.firstOrNull()?.measure(paddedConstraints)
        val titleWidth = titlePlaceable?.width ?: 0
        val endPlaceable = endPlaceables.firstOrNull()?.measure(paddedConstraints.offset(horizontal = -titleWidth))
        val sideWidth = titleWidth + (endPlaceable?.width ?: 0)
        val bottomSheetPlaceable = bottomSheetPlaceables.firstOrNull()?.measure(paddedConstraints.offset(horizontal = -sideWidth))
        val bottomSheetHeight = bottomSheetPlaceable?.height ?: 0
        val startPlaceable = startPlaceables.firstOrNull()?.measure(paddedConstraints.offset(-sideWidth, -bottomSheetHeight))
        val centerHeight = bottomSheetHeight + (startPlaceable?.height ?: 0)
        // Differing first and last baselines mean the start content spans several lines
        val startIsMultiline = startPlaceable != null && startPlaceable[FirstBaseline] != startPlaceable[LastBaseline]
        val closePlaceable = closePlaceables.firstOrNull()?.measure(paddedConstraints.offset(-sideWidth, -centerHeight))
        // Layout variant (1, 2 or 3); variant 3 selects the wide vertical spacing
        val layoutType = when {
            // && binds tighter than ||, so type 3 means close and start are both present, or start
            // is multiline. Type 1 means neither is present, and type 2 means exactly one is
            // present on a single line. This post-measure choice can differ from the spacing
            // picked above.
            closePlaceable != null && startPlaceable != null || startIsMultiline -> 3
            closePlaceable == null && startPlaceable == null -> 1
            else -> 2
        }

        val verticalSpacing = if (layoutType == 3) wideSpacing else narrowSpacing
        // A fixed width is used as is. Otherwise the width is padding + title + widest centre
        // child + end, for example 32 + 40 + max(100, 80, 120) + 24 = 216.
        val width = if (constraints.hasFixedWidth) {
            constraints.maxWidth
        } else {
            horizontalPadding + (titlePlaceable?.width ?: 0) +
                max(bottomSheetPlaceable?.width ?: 0, max(closePlaceable?.width ?: 0, startPlaceable?.width ?: 0)) +
                (endPlaceable?.width ?: 0)
        }
        // calculateHeight receives every child height, the layout type, twice the vertical spacing
        // in pixels and the incoming constraints.
        val height = calculateHeight(
            titlePlaceable?.height ?: 0,
            endPlaceable?.height ?: 0,
            bottomSheetPlaceable?.height ?: 0,
            closePlaceable?.height ?: 0,
            startPlaceable?.height ?: 0,
            layoutType,
            (verticalSpacing * 2).roundToPx(),
            constraints
        )
        val isImagesLayout = layoutType == 3
        val leadingSpacing = startHorizontalSpacing.roundToPx()
        val trailingSpacing = endHorizontalSpacing.roundToPx()
        val verticalSpacingPx = verticalSpacing.roundToPx()
        return layout(width, height) {
            placeContent(
                titlePlaceable = titlePlaceable,
                leadingSpacing = leadingSpacing,
                isImagesLayout = isImagesLayout,
                verticalSpacing = verticalSpacingPx,
                bottomSheetPlaceable = bottomSheetPlaceable,
                closePlaceable = closePlaceable,
                startPlaceable = startPlaceable,
                height = height,
                endPlaceable = endPlaceable,
                width = width,
                trailingSpacing = trailingSpacing,
            )
        }
    }

    /**
     * Spends the width budget as measure does. Padding comes off first, then title and end are
     * each queried at the remaining width and charged their maximum intrinsic width. Close, bottom
     * sheet and start are all queried at what is left. measureSize is the height query chosen by
     * the caller.
     */
    fun IntrinsicMeasureScope.maxIntrinsicSize(
        measurables: List<List<IntrinsicMeasurable>>,
        size: Int,
        measureSize: IntrinsicMeasurable.(Int) -> Int,
    ): Int {
        val bottomSheetPlaceables = measurables[0]
        val closePlaceables = measurables[1]
        val startPlaceables = measurables[2]
        val titlePlaceables = measurables[3]
        val endPlaceables = measurables[4]
        var remainingSize = size.subtractConstraintSafely((startHorizontalSpacing + endHorizontalSpacing).roundToPx())
        val titlePlaceable = titlePlaceables.firstOrNull()
        val titleHeight = if (titlePlaceable != null) {
            val measured = titlePlaceable.measureSize(remainingSize)
            remainingSize = remainingSize.subtractConstraintSafely(titlePlaceable.maxIntrinsicWidth(Constraints.Infinity))
            measured
        } else {
            0
        }
        val endPlaceable = endPlaceables.firstOrNull()
        val endHeight = if (endPlaceable != null) {
            val measured = endPlaceable.measureSize(remainingSize)
            remainingSize = remainingSize.subtractConstraintSafely(endPlaceable.maxIntrinsicWidth(Constraints.Infinity))
            measured
        } else {
            0
        }
        val closeHeight = closePlaceables.firstOrNull()?.measureSize(remainingSize) ?: 0
        val bottomSheetHeight = bottomSheetPlaceables.firstOrNull()?.measureSize(remainingSize) ?: 0
        val startHeight = startPlaceables.firstOrNull()?.measureSize(remainingSize) ?: 0
        val isStartLayoutWide = startHeight > 30.sp.roundToPx()
        // Presence is inferred from a non-zero height, so a filled slot whose query returns 0
        // counts as empty. For example, close 0 and start 20 give type 2 unless 20 exceeds 30.sp
        // in pixels.
        val hasClose = closeHeight > 0
        val hasStart = startHeight > 0
        val layoutType = when {
            hasClose && hasStart || isStartLayoutWide -> 3
            !hasClose && !hasStart -> 1
            else -> 2
        }
        // A default Constraints() is passed here, with minimum 0 and unbounded maximum.
        return calculateHeight(
            titleHeight,
            endHeight,
            bottomSheetHeight,
            closeHeight,
            startHeight,
            layoutType,
            ((if (layoutType == 3) wideSpacing else narrowSpacing) * 2).roundToPx(),
            Constraints()
        )
    }

    /**
     * Returns padding + title + widest of bottom sheet, close and start + end, each queried at the
     * given height. Destructuring needs at least five slot lists.
     */
    fun IntrinsicMeasureScope.minIntrinsicSize(measurables: List<List<IntrinsicMeasurable>>, height: Int, measureSize: IntrinsicMeasurable.(Int) -> Int): Int {
        val (
            bottomSheetPlaceables,
            closePlaceables,
            startPlaceables,
            titlePlaceables,
            endPlaceables
        ) = measurables

        val titleMinWidth = titlePlaceables.firstOrNull()?.measureSize(height) ?: 0
        val endMinWidth = endPlaceables.firstOrNull()?.measureSize(height) ?: 0
        val bottomSheetMinWidth = bottomSheetPlaceables.firstOrNull()?.measureSize(height) ?: 0
        val closeMinWidth = closePlaceables.firstOrNull()?.measureSize(height) ?: 0
        val startMinWidth = startPlaceables.firstOrNull()?.measureSize(height) ?: 0

        val horizontalPadding = (startHorizontalSpacing + endHorizontalSpacing).roundToPx()
        val constraints = Constraints()
        return when {
            constraints.hasFixedWidth -> constraints.maxWidth
            else -> horizontalPadding + titleMinWidth + maxOf(bottomSheetMinWidth, closeMinWidth, startMinWidth) + endMinWidth
        }
    }
}
