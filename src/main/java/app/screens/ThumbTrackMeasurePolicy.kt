/*
 * Lays out a slider's thumb and track. The track is shortened along the slider axis to leave room
 * for the thumb, and the thumb is placed by where the value falls within its range. Each measure
 * pass reads orientation, value and range from SliderState. It writes the overall slider size back
 * into the state's track width and height holders.
 */
package app.screens

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt

internal class ThumbTrackMeasurePolicy(
    val state: SliderState,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each child must carry a THUMB or TRACK layout id, or first throws
        // NoSuchElementException. The thumb is measured first because its size reduces the track's
        // constraints.
        val thumbPlaceable = measurables.first { it.layoutId == SliderPart.THUMB }.measure(constraints)
        val trackPlaceable = measurables.first { it.layoutId == SliderPart.TRACK }.measure(
            if (state.orientation == Orientation.Vertical) {
                // Removing one thumb length from the track lets half the thumb overhang each end.
                // Dropping the cross-axis minimum lets the track be thinner than the thumb.
                constraints.offset(vertical = -thumbPlaceable.height).copy(minWidth = 0)
            } else {
                constraints.offset(horizontal = -thumbPlaceable.width).copy(minHeight = 0)
            }
        )
        val constrainedValue = state.value.coerceIn(
            state.valueRange.start, state.valueRange.endInclusive
        )
        val rangeLength = state.valueRange.endInclusive - state.valueRange.start
        // For example, a range of 0 to 10 and a value of 2.5 give 0.25. An empty range gives 0
        // instead of dividing by zero.
        val fraction = if (rangeLength == 0f) 0f else (constrainedValue - state.valueRange.start) / rangeLength
        val constrainedFraction = fraction.coerceIn(0f, 1f)

        val start = state.tickFractions.getOrNull(0)
        val end = if (state.tickFractions.isNotEmpty()) {
            state.tickFractions.last()
        } else {
            null
        }

        // The alignment line value is read but not used.
        trackPlaceable[SliderLayout.alignmentLine]

        val trackOffsetX: Int
        val trackOffsetY: Int
        val thumbOffsetX: Int
        val thumbOffsetY: Int
        val sliderWidth: Int
        val sliderHeight: Int
        if (state.orientation == Orientation.Vertical) {
            sliderWidth = maxOf(trackPlaceable.width, thumbPlaceable.width)
            sliderHeight = thumbPlaceable.height + trackPlaceable.height

            trackOffsetX = (sliderWidth - trackPlaceable.width) / 2
            trackOffsetY = thumbPlaceable.height / 2

            thumbOffsetX = (sliderWidth - thumbPlaceable.width) / 2
            // For example, a 200 px track at fraction 0.25 puts the thumb's top at 50. Its centre
            // is then 50 plus half the thumb height, which lines up with the track point at 50
            // because the track starts half a thumb down.
            thumbOffsetY = (trackPlaceable.height * constrainedFraction).roundToInt()
        } else {
            sliderWidth = thumbPlaceable.width + trackPlaceable.width
            sliderHeight = maxOf(trackPlaceable.height, thumbPlaceable.height)

            trackOffsetX = thumbPlaceable.width / 2
            trackOffsetY = (sliderHeight - trackPlaceable.height) / 2

            // The horizontal case mirrors the vertical one. Fraction 0 puts the thumb's left edge
            // at 0, so its centre sits at the start of the track.
            thumbOffsetX = (trackPlaceable.width * constrainedFraction).roundToInt()
            thumbOffsetY = (sliderHeight - thumbPlaceable.height) / 2
        }

        (state.trackWidth as MutableIntState).intValue = sliderWidth
        (state.trackHeight as MutableIntState).intValue = sliderHeight

        return layout(
            width = sliderWidth, height = sliderHeight
        ) {
            trackPlaceable.placeRelative(trackOffsetX, trackOffsetY)
            thumbPlaceable.placeRelative(thumbOffsetX, thumbOffsetY)
        }
    }
}
