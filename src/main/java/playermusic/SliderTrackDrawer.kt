/*
 * Draws a slider track as two horizontal lines through the vertical center. First it draws a
 * full-width line in activeColor, then a line in inactiveColor from the left edge to the current
 * value, on top of the first.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package playermusic

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.material3.SliderState

internal class SliderTrackDrawer(
  val activeColor: Color,
  val sliderState: SliderState,
  val inactiveColor: Color
): (DrawScope) -> Unit {

  override fun invoke(scope: DrawScope) {
    val strokeWidth: Float = with(scope) {
      BackgroundMusicDimens.trackStrokeWidth.toPx()
    }
    val drawWidth = scope.size.width
    val centerY: Float = scope.center.y
    val trackStart = Offset(0f, centerY)
    val trackEnd = Offset(drawWidth, centerY)
    scope.drawLine(
      color = activeColor,
      start = trackStart,
      end = trackEnd,
      strokeWidth = strokeWidth
    )
    val state = sliderState
    val range = state.valueRange
    // The value is mapped linearly onto the width. For example, a value of 0.25 in 0..1 on a 200
    // px track gives 50 px.
    val lerpValue = (((state.value - range.start) / (range.endInclusive - range.start)) *
      drawWidth)
    scope.drawLine(
      color = inactiveColor,
      start = trackStart,
      end = Offset(lerpValue, centerY),
      strokeWidth = strokeWidth
    )
  }
}
