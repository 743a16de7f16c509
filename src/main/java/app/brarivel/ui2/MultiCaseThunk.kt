/*
 * Runs one of six unrelated zero-argument computations chosen by kind, casting target to the type
 * that case expects. A kind paired with the wrong target fails with ClassCastException. Results
 * differ by case: a DpValue, a drag anchor, a minute count, layout coordinates, or Unit after a
 * side effect.
 */
package app.brarivel.ui2

import androidx.lifecycle.t_2
import app.brarivel.ui.timepicker.MoTimePickerDialogFragment
import checks.Checks
import coroutines.Launchers
import dialogs.DismissibleDialog
import errors.FailedCheckException
import frame.FrameClock
import frame.FrameTickJob
import kotlin.jvm.internal.Ref
import measure.LayoutCoords
import sheet.DragState
import sheet.SheetMetrics
import state.FloatValue
import state.MutableValue
import state.SnapshotValue
import units.DpValue

class MultiCaseThunk(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val h = t_2.h(SheetMetrics.startValue, SheetMetrics.endValue, (this.target as SheetMetrics.Progress).invoke())
                DpValue(h)
            }
            1 -> {
                val state = this.target as DragState
                var value = (state.dragTarget as SnapshotValue<*>).value
                // A non-null dragTarget is returned at once. Otherwise a NaN offset returns the
                // current value, and only a real offset leads to the anchor search.
                if (value == null) {
                    val offset = (state.offset as FloatValue).floatValue()
                    val offsetUnset = offset.isNaN()
                    val current = state.currentValue
                    if (!offsetUnset) {
                        // Pick the neighbouring anchor in the direction of the offset
                        val currentValue = (current as SnapshotValue<*>).value
                        val anchors = state.anchors()
                        val position = anchors.positionOf(currentValue)
                        if (position != offset && !position.isNaN()) {
                            // A position below the offset, such as anchor 100 with offset 140,
                            // passes true; any other case passes false. Several cases fall back to
                            // currentValue: a null search result, an offset equal to the anchor
                            // position, or a NaN position.
                            if (position < offset) {
                                value = anchors.closestAnchor(offset, true)
                                if (value != null) {
                                    return value
                                }
                            } else {
                                value = anchors.closestAnchor(offset, false)
                                if (value != null) {
                                    return value
                                }
                            }
                        }
                        value = currentValue
                    } else {
                        value = (current as SnapshotValue<*>).value
                    }
                }
                value
            }
            // A null arguments bundle gives 0, and Bundle.getInt also returns 0 when KEY_MINUTE is
            // absent.
            2 -> (this.target as MoTimePickerDialogFragment).arguments?.getInt("KEY_MINUTE") ?: 0
            3 -> {
                val value = (this.target as MutableValue<*>).value as LayoutCoords?
                if (value == null) {
                    Checks.fail("Required value was null.")
                    throw FailedCheckException()
                }
                value
            }
            4 -> {
                val clock = this.target as FrameClock
                val now = (clock.nanoTime.invoke() as Number).toLong()
                val elapsed = Ref.LongRef()
                val interval = Ref.LongRef()
                // Both values are read under clock.lock so they match one another. The interval is
                // whole nanoseconds per frame, so 60 fps gives 16666666, and a framesPerSecond of
                // zero throws ArithmeticException.
                synchronized(clock.lock) {
                    elapsed.element = now - clock.lastFrameNanos
                    interval.element = 1000000000L / clock.framesPerSecond
                }
                Launchers.launch(clock.scope, null, null, FrameTickJob(elapsed, interval, clock, now, null), 3)
                Unit
            }
            else -> {
                (this.target as DismissibleDialog).dismissAllowingStateLoss()
                Unit
            }
        }
    }
}
