/*
 * Pointer positions here are Longs that pack two Float bit patterns, one in the high 32 bits and
 * one in the low 32 bits. trackVelocity, computeOffset and getAxisPosition all reduce a position
 * the same way: AxisState.axis picks one half and Orientation picks the half it lands in, with the
 * other half set to 0f. trackVelocity smooths moves over a three-sample ring held in the caller's
 * PlayerUiState, so that object must live for the whole gesture. The list, comparison,
 * crash-directory, reflection and card-shadow helpers share no state.
 */
package app.gesture

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.cardview.widget.`CardView$a`
import androidx.compose.foundation.gestures.Orientation
import app.collections.VarargCollection
import app.collections.builders.BuildingList
import app.compat.PrimitiveHolder
import app.crash.CrashConfig
import app.crash.CrashHandler
import app.favorites.DragSink
import app.model.ValueHolder
import app.selection.AxisState
import app.selection.PointerSample
import app.validation.ValidationException
import app.widget.CardViewState
import app.widget.ShadowPadding
import com.onesignal.common.AndroidUtils
import ui.moodcheck.promo.ArrayUtils
import java.io.File
import java.util.Collections
import java.util.NoSuchElementException

/**
 * Helpers for drag gesture tracking, plus small list, number, crash report and card view helpers.
 */
internal object DragGestureUtils {
    /**
     * Adds the position of [change] to the velocity tracker of [down]. Unless the pointer has just
     * gone down or up, the position is averaged over the last three samples kept in [tracker]. With
     * an [orientation], the position is reduced to the axis chosen by [valueWrapper]. [pastSlop] is
     * added before the position is tracked.
     */
    fun trackVelocity(
        down: DragSink,
        change: PointerSample,
        orientation: Orientation?,
        valueWrapper: AxisState,
        tracker: PlayerUiState,
        pastSlop: Long
    ) {
        val position = change.position
        var filteredPosition = position
        // samples is a ring of at most three PointerSamples, and index is the next slot to
        // overwrite once the ring is full.
        val velocityTracker = tracker.samples
        // A new press empties the ring so that samples from an earlier gesture never enter the
        // average.
        if (isPointerDown(change)) {
            tracker.index = 0
            velocityTracker.clear()
        }
        // Down and up samples are not stored and keep their raw position, so the first stored
        // sample is the first move after the press.
        if (!isPointerUp(change) && !isPointerDown(change)) {
            // Until three samples exist they are appended; after that the oldest slot at index is
            // replaced.
            if (velocityTracker.size == 3) {
                velocityTracker.set(tracker.index++, change)
            } else {
                velocityTracker.add(change)
            }

            // Wraps the slot index so it stays within 0..2.
            if (tracker.index == 3) {
                tracker.index = 0
            }

            // The ring holds at least one sample here, so the division cannot be by zero; for
            // stored x values 10, 20 and 30, avgX is 20.
            var sum = 0f
            velocityTracker.forEach {
                sum += Float.fromBits(((it as PointerSample).position shr 32).toInt())
            }
            val avgX = sum / velocityTracker.size
            sum = 0f
            velocityTracker.forEach {
                sum += Float.fromBits(((it as PointerSample).position and 0xFFFFFFFF).toInt())
            }
            val avgY = sum / velocityTracker.size
            // Repacks the two averages with x in the high half, the same layout the sums were read
            // from.
            filteredPosition = (avgX.toRawBits().toLong() shl 32) or (avgY.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        if (orientation != null) {
            // Axis 1 takes the high-half float and axis 2 the low-half float; any other value
            // tracks the whole position unreduced, as in the no-orientation branch.
            val worthy = when (valueWrapper.axis) {
                1 -> (filteredPosition shr 32).let { Float.fromBits(it.toInt()) }
                2 -> (filteredPosition and 0xFFFFFFFF).let { Float.fromBits(it.toInt()) }
                else -> {
                    val offset = d2.d_2.e(filteredPosition, pastSlop)
                    down.tracker.addPosition(change.uptimeMillis, offset)
                    return
                }
            }
            // The chosen value goes into the half named by orientation, so axis 2 with Horizontal
            // moves the low-half value into the high half.
            val xyPosition = when (orientation) {
                Orientation.Horizontal -> (worthy.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
                else -> (0f.toRawBits().toLong() shl 32) or (worthy.toRawBits().toLong() and 0xFFFFFFFFL)
            }
            val offset = d2.d_2.e(xyPosition, pastSlop)
            down.tracker.addPosition(change.uptimeMillis, offset)
        } else {
            val offset = d2.d_2.e(filteredPosition, pastSlop)
            down.tracker.addPosition(change.uptimeMillis, offset)
        }
    }

    /**
     * A pointer has just gone down: it is pressed now and was not pressed before.
     */
    fun isPointerDown(change: PointerSample): Boolean =
        !change.previousPressed && change.pressed

    /**
     * A pointer has just gone up: it was pressed before and is not pressed now.
     */
    fun isPointerUp(change: PointerSample): Boolean =
        change.previousPressed && !change.pressed

    /**
     * Change of the pointer's position since the previous event, reduced to the chosen axis when an
     * [orientation] is given. It is zero for a consumed change unless [pressScope] is set.
     */
    fun computeOffset(
        change: PointerSample,
        orientation: Orientation?,
        valueWrapper: AxisState,
        pressScope: Boolean
    ): Long {
        // The previous position is reduced exactly like the current one in getAxisPosition, so
        // both operands of the difference hold the same axis.
        val pos = change.previousPosition
        val pos2c = if (orientation != null) {
            val value = when (valueWrapper.axis) {
                1 -> (pos shr 32).let { Float.fromBits(it.toInt()) }
                2 -> (pos and 0xFFFFFFFF).let { Float.fromBits(it.toInt()) }
                else -> {
                    // For axis values other than 1 and 2, both positions stay unreduced.
                    return d2.d_2.d(getAxisPosition(change, orientation, valueWrapper), pos)
                        .let { o ->
                            if (pressScope || !change.isConsumed) o else 0L
                        }
                }
            }
            when (orientation) {
                Orientation.Horizontal -> (value.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
                else -> (0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
            }
        } else pos
        // A consumed change yields 0L unless pressScope is true.
        return d2.d_2.d(getAxisPosition(change, orientation, valueWrapper), pos2c)
            .let { o ->
                if (pressScope || !change.isConsumed) o else 0L
            }
    }

    /**
     * Current position of the pointer, reduced to the axis chosen by [valueWrapper] when an
     * [orientation] is given.
     */
    fun getAxisPosition(
        change: PointerSample,
        orientation: Orientation?,
        valueWrapper: AxisState
    ): Long {
        if (orientation == null) {
            return change.position
        }
        // For position (3f, 4f), axis 1 with Horizontal gives (3f, 0f), and axis 2 with Vertical
        // gives (0f, 4f).
        val currentValue = when (valueWrapper.axis) {
            1 -> (change.position shr 32).let { Float.fromBits(it.toInt()) }
            2 -> (change.position and 0xFFFFFFFF).let { Float.fromBits(it.toInt()) }
            else -> {
                // Axis values other than 1 and 2 leave the position unreduced, even when an
                // orientation is given.
                return change.position
            }
        }
        return when (orientation) {
            Orientation.Horizontal -> (currentValue.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
            else -> (0f.toRawBits().toLong() shl 32) or (currentValue.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }

    fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
        // With no arguments an empty ArrayList is returned without building a VarargCollection.
        if (elements.isEmpty()) {
            return ArrayList()
        }
        return ArrayList(VarargCollection(elements, true))
    }

    // Binary search over the whole list; returns the index, or -(insertion point + 1) when absent.
    fun ArrayList<*>.binarySearchIndex(key: Comparable<*>?): Int {
        val toIndex = size
        val listSize = size
        if (toIndex < 0) {
            throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
        }
        if (toIndex > listSize) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($listSize).")
        }
        var low = 0
        var high = toIndex - 1
        // The list must already be sorted in ascending order under compareValues, and with
        // duplicate keys any matching index may be returned.
        while (low <= high) {
            // An unsigned shift halves the sum without turning negative when low + high overflows
            // Int.
            val mid = (low + high) ushr 1
            // compareValues orders null before any non-null value, so null elements and a null key
            // can be searched.
            val comparison = compareValues(get(mid) as Comparable<*>?, key)
            if (comparison < 0) {
                low = mid + 1
            } else if (comparison > 0) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // For [1, 3, 5] and key 4, low ends at 2, so the result is -3, and the caller recovers the
        // insertion point as -(result + 1).
        return -(low + 1)
    }

    fun finishList(builder: BuildingList<*>): BuildingList<*> {
        // checkIsMutable runs before the builder is marked read-only.
        builder.checkIsMutable()
        builder.isReadOnly = true
        if (builder.length > 0) {
            return builder
        }
        // An empty builder is not returned; the shared BuildingList.EMPTY is returned in its
        // place.
        return BuildingList.EMPTY
    }

    fun createCrashHandler(context: Context, featureManagerProvider: () -> Any?): CrashHandler {
        val crashDirectory = crashDirectoryPath(context)
        val packageName = context.packageName
        // When the call returns null, the version string falls back to "unknown".
        val appVersion = AndroidUtils.a(context) ?: "unknown"
        val config = CrashConfig(crashDirectory, packageName, appVersion, context)
        // The provider is passed through uncalled, so it is evaluated only when CrashHandler calls
        // it.
        return CrashHandler(config, featureManagerProvider)
    }

    fun newListBuilder(): BuildingList<Any?> = BuildingList(10)

    // Total order for doubles: NaN is greater than every other value and equal to itself.
    fun compareDoubles(first: Double, second: Double): Int {
        if (first < second) {
            return -1
        }
        if (first > second) {
            return 1
        }
        // This check uses IEEE equality, so (-0.0, 0.0) gives 0 and only NaN pairs reach the lines
        // below.
        if (first == second) {
            return 0
        }
        // Reached only if a side is NaN: (NaN, 1.0) gives 1 and (1.0, NaN) gives -1, so NaN sorts
        // last; two NaNs give 0.
        if (!second.isNaN()) {
            return 1
        }
        if (!first.isNaN()) {
            return -1
        }
        return 0
    }

    /**
     * Both casts throw ClassCastException when the delegate or the value it holds has a different
     * type.
     */
    fun cardBackground(delegate: u.a_2): CardViewState =
        (delegate as `CardView$a`).a as CardViewState

    fun crashDirectoryPath(context: Context): String {
        // The path is only built here; File objects create no directories on disk.
        return File(File(File(context.cacheDir, "onesignal"), "otel"), "crashes").path
    }

    /**
     * An empty list gives -1.
     */
    fun List<*>.lastPosition(): Int = size - 1

    fun ValueHolder.hasNoValue(): Boolean = value() == null

    fun singleItemList(element: Any?): List<Any?> = Collections.singletonList(element)

    fun listOfElements(vararg elements: Any?): List<Any?> {
        // Empty varargs return emptyList() instead of going through ArrayUtils.asList.
        if (elements.size > 0) {
            return ArrayUtils.asList(elements)
        }
        return emptyList()
    }

    fun listOfNotNullElement(element: Any?): List<Any?> {
        if (element != null) {
            return singleItemList(element)
        }
        return emptyList()
    }

    fun newMutableList(vararg elements: Any?): ArrayList<Any?> {
        if (elements.isEmpty()) {
            return ArrayList()
        }
        return ArrayList(VarargCollection(elements, true))
    }

    fun optimizeReadOnly(list: List<Any?>): List<Any?> {
        // A list of two or more elements is returned as the same instance, not copied.
        return when (list.size) {
            0 -> emptyList()
            1 -> singleItemList(list[0])
            else -> list
        }
    }

    fun throwCountOverflow() {
        throw ArithmeticException("Count overflow has happened.")
    }

    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    // For a class marked with PrimitiveHolder, returns the value of its first primitive field.
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun unwrapPrimitiveHolder(value: Any?): Any? {
        if (value != null) {
            // Only the first PrimitiveHolder annotation matters, since its branch always returns
            // or throws.
            for (annotation in value.javaClass.annotations) {
                if (annotation is PrimitiveHolder) {
                    // getDeclaredFields has no guaranteed order, so with several primitive fields
                    // the one chosen is not fixed; an annotated class without any primitive field
                    // throws NoSuchElementException.
                    val field = value.javaClass.declaredFields.firstOrNull { it.type.isPrimitive }
                        ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                    val declaredField = value.javaClass.getDeclaredField(field.name)
                    // Opening access lets private fields be read; Field.get returns primitive
                    // values boxed.
                    declaredField.isAccessible = true
                    return declaredField.get(value)
                }
            }
        }
        // Null values and classes without the annotation are returned unchanged.
        return value
    }

    fun requireCondition(value: Any?, message: String, condition: Boolean) {
        if (!condition) {
            // The message is formatted only when the condition fails, so a passing check costs
            // nothing beyond the call.
            throw ValidationException(ArrayUtils.format(message, value))
        }
    }

    fun setMaxElevation(delegate: u.a_2, elevation: Float) {
        val background = cardBackground(delegate)
        val cardDelegate = delegate as `CardView$a`
        val useCompatPadding = cardDelegate.`this$0`.useCompatPadding
        val view: CardView = cardDelegate.`this$0`
        val preventCornerOverlap = view.preventCornerOverlap
        // Bounds are recomputed only when the elevation or one of the two card flags has changed,
        // so repeated calls with equal values do no drawing work.
        if (elevation != background.padding ||
            background.insetForPadding != useCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = elevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            // Bounds are updated before invalidateSelf so the redraw uses the new padding and
            // insets.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding, all four arguments passed to a are 0.
        if (!view.useCompatPadding) {
            cardDelegate.a(0, 0, 0, 0)
            return
        }
        // Padding and radius are read after the update above, so they reflect the new elevation.
        val padding = cardBackground(delegate).padding
        val radius = cardBackground(delegate).radius
        // Fractional padding is rounded up, so 4.2 becomes 5; the left and right sides share the
        // horizontal value, and the top and bottom share the vertical one.
        val horizontal = Math.ceil(ShadowPadding.horizontal(padding, radius, view.preventCornerOverlap).toDouble()).toInt()
        val vertical = Math.ceil(ShadowPadding.vertical(padding, radius, view.preventCornerOverlap).toDouble()).toInt()
        cardDelegate.a(horizontal, vertical, horizontal, vertical)
    }
}
