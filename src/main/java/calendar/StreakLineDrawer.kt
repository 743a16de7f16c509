/*
 * Draws the horizontal streak bar behind one row of calendar cells. The days list is split into
 * runs of consecutive days that have a streakPosition, and each run is drawn as its own shape. A
 * run that starts or ends a streak stops near that cell's center with a rounded cap. A run that
 * goes on past a week or month edge reaches the canvas edge, where a short strip fades to
 * endColor. Cell x positions use the list index directly as the column.
 */
package calendar

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * lineWidth is read as a Dp value and used as the horizontal padding. startColor and endColor are
 * Long values that are reinterpreted as Color's packed ULong.
 */
class StreakLineDrawer(
    val lineWidth: Float,
    val days: ArrayList<DayUiModel>,
    val startColor: Long,
    val endColor: Long,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val horizontalPadding = with(drawScope) { Dp(lineWidth).toPx() }
        val margin = with(drawScope) { 32.dp.toPx() }
        // The row holds six day widths and seven margins between the paddings; for example, at
        // density 1 with lineWidth 16 and a 400px width, dayWidth = (400 - 32 - 224) / 6 = 24, so
        // the cell center for index i is 56 * i + 32.
        val dayWidth = (drawScope.size.width - 2 * horizontalPadding - 7 * margin) / 6
        val capturedRadius = with(drawScope) { 16.dp.toPx() }
        val centerY = drawScope.size.height / 2
        val cornerRadius = with(drawScope) { 24.dp.toPx() }
        val segments = ArrayList<List<Int>>()
        var currentSegment = ArrayList<Int>()
        // Step 1: группируем подряд идущие дни с streakPosition в сегменты.
        for ((index, day) in days.withIndex()) {
            if (day.streakPosition != null) {
                currentSegment.add(index)
            } else if (currentSegment.isNotEmpty()) {
                // A day with no streakPosition closes the current run. A snapshot is stored and a
                // new list is started, so later days never join the stored run.
                segments.add(currentSegment.toList())
                currentSegment = ArrayList()
            }
        }
        // A run that reaches the last day has no closing day after it, so it is added here.
        if (currentSegment.isNotEmpty()) {
            segments.add(currentSegment)
        }
        // Step 2: рисуем каждый сегмент отдельно.
        segments.forEach { segment ->
            if (segment.isEmpty()) return@forEach
            val startIndex = segment.first()
            val endIndex = segment.last()
            val startDay = days[startIndex]
            val endDay = days[endIndex]
            val isStreakStart = startDay.streakPosition == CalendarMood.START
            val isStreakEnd = endDay.streakPosition == CalendarMood.END
            // A run counts as a line start only when it does not begin the streak and its first
            // day is on a week or month boundary, meaning the bar goes on from an earlier row or
            // month.
            val isLineStart = !isStreakStart &&
                (startDay.weekBoundary == WeekPosition.FIRST || startDay.monthBoundary == MonthPosition.FIRST)
            val isLineEnd = !isStreakEnd &&
                (endDay.weekBoundary == WeekPosition.LAST || endDay.monthBoundary == MonthPosition.LAST)
            // Края линии: у начала или конца стрика — возле центра ячейки, иначе — край холста.
            val rawStartX = if (isStreakStart) (margin + dayWidth) * startIndex + (margin / 2 + horizontalPadding) - capturedRadius else 0f
            val rawEndX = if (isStreakEnd) (margin + dayWidth) * endIndex + (margin / 2 + horizontalPadding) + capturedRadius else drawScope.size.width
            // A fading edge moves the solid part in by cornerRadius, which leaves the strip from
            // rawStartX to displayStartX (or from displayEndX to rawEndX) for the gradient.
            val displayStartX = if (isLineStart) rawStartX + cornerRadius else rawStartX
            val displayEndX = if (isLineEnd) rawEndX - cornerRadius else rawEndX
            val startColorVal = startColor
            // If the inset edges meet or cross, no solid bar is drawn and only the fade strips
            // remain.
            if (displayEndX > displayStartX) {
                val linePath = Path()
                val height = drawScope.size.height
                // A radius of half the height gives a full semicircular cap at a streak start or
                // end. Edges that go past the cell stay square.
                val startCornerRadius = if (isStreakStart) centerY else 0f
                val endCornerRadius = if (isStreakEnd) centerY else 0f
                linePath.addRoundRect(
                    RoundRect(
                        left = displayStartX,
                        top = 0f,
                        right = displayEndX,
                        bottom = height,
                        topLeftCornerRadius = CornerRadius(startCornerRadius, startCornerRadius),
                        topRightCornerRadius = CornerRadius(endCornerRadius, endCornerRadius),
                        bottomRightCornerRadius = CornerRadius(endCornerRadius, endCornerRadius),
                        bottomLeftCornerRadius = CornerRadius(startCornerRadius, startCornerRadius),
                    ),
                )
                drawScope.drawPath(linePath, Color(startColorVal.toULong()))
            }
            val endColorVal = endColor
            // rawStartX is always 0 here, because a line start excludes a streak start. The strip
            // fades from endColor at the canvas edge into the solid startColor.
            if (isLineStart) {
                val startPath = Path()

                startPath.moveTo(rawStartX, 0f)
                startPath.lineTo(displayStartX, 0f)
                startPath.lineTo(displayStartX, drawScope.size.height)
                startPath.lineTo(rawStartX, drawScope.size.height)
                startPath.close()

                drawScope.drawPath(
                    path = startPath,
                    brush = Brush.horizontalGradient(
                        listOf(Color(endColorVal.toULong()), Color(startColorVal.toULong())),
                        rawStartX,
                        displayStartX,
                    ),
                )
            }
            // This mirrors the start strip: it fades from startColor at displayEndX to endColor at
            // the right canvas edge.
            if (isLineEnd) {
                val endPath = Path()
                endPath.moveTo(displayEndX, 0f)
                endPath.lineTo(rawEndX, 0f)
                endPath.lineTo(rawEndX, drawScope.size.height)
                endPath.lineTo(displayEndX, drawScope.size.height)
                endPath.close()
                drawScope.drawPath(
                    path = endPath,
                    brush = Brush.horizontalGradient(
                        listOf(Color(startColorVal.toULong()), Color(endColorVal.toULong())),
                        displayEndX,
                        rawEndX,
                    ),
                )
            }
        }
    }
}
