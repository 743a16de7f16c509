/*
 * Draws the streak bands behind one row of seven day cells, as a draw lambda for a Compose canvas.
 * It first splits `entries` into runs of consecutive indices whose `streakPosition` is set. For
 * each run it works out a horizontal span from the cell grid. It fills that span with `startColor`
 * and rounds the ends where the streak really starts or ends. Where a run carries on past a week
 * or month edge, it draws a gradient cap fading towards `endColor`.
 */
package app.calendar.listened

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CalendarBandsDrawer(
    private val inset: Dp,
    private val entries: ArrayList<DayUiModel>,
    private val startColor: Color,
    private val endColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(d: DrawScope) {
        val leftInset = with(d) { inset.toPx() }
        val cellSize = with(d) { 32.dp.toPx() }
        val bandHeight = d.size.height
        // Width left after both insets and seven 32dp cells, shared by the six gaps between cells;
        // e.g. width 400px, inset 16px and density 1 give 400 - 32 - 224 = 144, so the spacing is
        // 24px.
        val contentWidth = d.size.width - (leftInset * 2) - (cellSize * 7)
        val cellSpacing = contentWidth / 6
        val centerShift = with(d) { 16.dp.toPx() }
        val capSize = bandHeight / 2
        val endInset = with(d) { 24.dp.toPx() }

        // Runs of consecutive entry indices that are part of a streak
        val groups = mutableListOf<List<Int>>()
        var currentGroup = mutableListOf<Int>()
        // A null position closes the current run, so positions [null, START, MIDDLE, null, MIDDLE]
        // give runs [1, 2] and [4].
        entries.forEachIndexed { index, entry ->
            if (entry.streakPosition != null) {
                currentGroup.add(index)
            } else {
                if (currentGroup.isNotEmpty()) groups.add(currentGroup.toList())
                currentGroup = mutableListOf()
            }
        }
        if (currentGroup.isNotEmpty()) groups.add(currentGroup)

        groups.forEach { group ->
            if (group.isEmpty()) return@forEach
            val startIndex = group.first()
            val endIndex = group.last()
            val startDay = entries[startIndex]
            val endDay = entries[endIndex]

            val cellStart = startDay.streakPosition == StreakPosition.START
            val cellEnd = endDay.streakPosition == StreakPosition.END
            // An edge fade is used only when the run does not open on a real START cell and its
            // first day is the first of a week or month, meaning the streak continues from an
            // earlier row.
            val startEdge = !cellStart && (startDay.weekBoundary == WeekBoundary.FIRST || startDay.monthBoundary == MonthBoundary.FIRST)
            val endEdge = !cellEnd && (endDay.weekBoundary == WeekBoundary.LAST || endDay.monthBoundary == MonthBoundary.LAST)

            // A real start begins 16dp left of the cell centre; with the numbers above, index 2
            // gives 56 * 2 + 32 - 16 = 128. Otherwise the band runs from the canvas's left edge.
            val startPX: Float =
                if (cellStart) {
                    (cellSize + cellSpacing) * startIndex + (cellSize / 2 + leftInset) - centerShift
                } else {
                    0f
                }
            val endPX: Float =
                if (cellEnd) {
                    (cellSize + cellSpacing) * endIndex + (cellSize / 2 + leftInset) + centerShift
                } else {
                    d.size.width
                }

            // On a faded edge the solid band is pulled in by 24dp, and the gradient cap fills the
            // gap that this leaves.
            val renderStart = if (startEdge) startPX + endInset else startPX
            val renderEnd = if (!endEdge) endPX else endPX - endInset

            // Insets can shrink the span to nothing, so the solid band is skipped unless it still
            // has positive width.
            if (renderEnd > renderStart) {
                val bandPath = Path().apply {
                    // Only real START and END ends get a radius of half the height, giving
                    // pill-shaped caps; ends that continue stay square so they meet the gradient
                    // caps flush.
                    addRoundRect(
                        RoundRect(
                            left = renderStart,
                            top = 0f,
                            right = renderEnd,
                            bottom = bandHeight,
                            topLeftCornerRadius = CornerRadius(if (cellStart) capSize else 0f),
                            topRightCornerRadius = CornerRadius(if (cellEnd) capSize else 0f),
                            bottomRightCornerRadius = CornerRadius(if (cellEnd) capSize else 0f),
                            bottomLeftCornerRadius = CornerRadius(if (cellStart) capSize else 0f)
                        )
                    )
                }
                d.drawPath(path = bandPath, color = startColor)
            }

            // Fades from `endColor` at the outer edge to `startColor` where the solid band begins.
            if (startEdge) {
                val startCapPath = Path().apply {
                    moveTo(startPX, 0f)
                    lineTo(renderStart, 0f)
                    lineTo(renderStart, bandHeight)
                    lineTo(startPX, bandHeight)
                    close()
                }
                d.drawPath(
                    path = startCapPath,
                    brush = Brush.horizontalGradient(
                        colors = listOf(endColor, startColor),
                        startX = startPX,
                        endX = renderStart
                    )
                )
            }

            // Mirrors the start cap and fades from `startColor` at the band's end out to
            // `endColor` at the outer edge.
            if (endEdge) {
                val endCapPath = Path().apply {
                    moveTo(renderEnd, 0f)
                    lineTo(endPX, 0f)
                    lineTo(endPX, bandHeight)
                    lineTo(renderEnd, bandHeight)
                    close()
                }
                d.drawPath(
                    path = endCapPath,
                    brush = Brush.horizontalGradient(
                        colors = listOf(startColor, endColor),
                        startX = renderEnd,
                        endX = endPX
                    )
                )
            }
        }
    }
}
