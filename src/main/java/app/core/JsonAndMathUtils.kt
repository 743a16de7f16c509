/*
 * Groups stateless helpers with a ValueSupplier whose default instance depends on the index it was
 * built with. The helpers build method signature strings, print and compare array slices, check
 * scroll constraints, do stepped-range arithmetic, convert JSON, create animation states, close
 * resources and construct credentials and type attributes. The drag helpers share DragState's
 * snapshot holders: updateDragState writes position, size and offsets, and getSelectionRange reads
 * them back as a rectangle. toJsonValue wraps a Long in an "@type"/"value" object so that no
 * precision is lost, and fromJsonValue turns that object back into a Long.
 */
package app.core

import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzon
import com.google.firebase.auth.EmailAuthCredential
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import app.animation.AnimState
import app.animation.Converters
import app.animation.Vector1D
import app.base.Exceptions
import app.collections.ArrayUtils
import app.collections.BackingList
import app.drag.DragState
import app.errors.Errors
import app.gestures.ScrollAxis
import app.io.Closeables
import app.layout.LayoutItems
import app.layout.LayoutTarget
import app.locale.CountryCodes
import app.measurement.ValueSupplier
import app.reflect.DescriptorMapper
import app.reflect.descriptors.TypeParameterRef
import app.reflect.jvm.TypeDescriptors
import app.reflect.types.TypeAttributes
import app.reflect.usage.UsageKind
import app.runtime.MutableStateHolder
import app.runtime.RuntimeStrings
import app.runtime.SnapshotStateHolder
import app.sets.SetUtils
import app.ui.geometry.Bounds
import app.ui.geometry.PackedSize
import app.ui.geometry.SizeValue
import app.ui.unit.ConstraintValues
import app.util.StringConcat

class JsonAndMathUtils(val typeImplementedIndex: Int) : ValueSupplier {
    override fun createDefaultInstance(): Any? {
        // Index 10 yields zzon.zza(). Every other index yields zznu.zzaj(), including the 14 that
        // the no-argument constructor passes.
        return when (typeImplementedIndex) {
            10 -> zzon.zza()
            else -> zznu.zzaj()
        }
    }

    constructor() : this(14) {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).timeZone = TimeZone.getTimeZone("UTC")
    }

    companion object {
        fun methodSignature(method: Method): String {
            // The result is the method name, then each parameter type mapped by DescriptorMapper
            // and joined with no separator inside parentheses, then the return type's descriptor
            // with nothing in between.
            return method.name + ArrayUtils.joinToString(method.parameterTypes, "", "(", ")", DescriptorMapper.INSTANCE, 24) +
                    TypeDescriptors.of(method.returnType)
        }

        /**
         * Prints length elements starting at offset as "[a, b]". An element that is the self list
         * itself prints as "(this Collection)" rather than recursing into its own toString. A
         * length of 0 gives "[]".
         */
        fun collectionToString(array: Array<Any?>, offset: Int, length: Int, self: BackingList): String {
            var c = '['
            // Three characters per element plus the brackets is only a starting capacity, and the
            // builder grows past it when elements print longer.
            val sb = StringBuilder(length * 3 + 2)
            sb.append(c)
            var index = 0
            while (index < length) {
                if (index > 0) {
                    sb.append(", ")
                }
                val element = array[offset + index]
                if (element === self) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
                index++
            }
            c = ']'
            return sb.append(c).toString()
        }

        /**
         * Returns true only when length equals list.size and every pair matches under ==, so a
         * zero length against an empty list is true. offset + length must lie within the array.
         */
        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, list: List<Any?>): Boolean {
            var equal = false
            if (length == list.size) {
                equal = true
                for (index in 0 until length) {
                    if (array[offset + index] != list[index]) {
                        equal = false
                        break
                    }
                }
            }
            return equal
        }

        /**
         * Returns the target's bounds as soon as any item's owner equals it. A null target, an
         * empty list or no match returns null.
         */
        fun findMatchingItem(itemList: LayoutItems, itemJourney: LayoutTarget?): Bounds? {
            if (itemJourney != null) {
                val items = itemList.items()
                var i = 0
                val size = items.size
                while (i < size) {
                    if (items[i].owner == itemJourney) {
                        return itemJourney.bounds()
                    }
                    i++
                }
            }
            return null
        }

        /**
         * Only the axis named by direction is checked: Vertical tests the maximum height, and any
         * other axis tests the maximum width. A maximum of Int.MAX_VALUE counts as unbounded and
         * is reported.
         */
        fun checkInfiniteConstraint(constraints: Long, direction: ScrollAxis) {
            if (direction === ScrollAxis.Vertical) {
                if (ConstraintValues.maxHeight(constraints) == Int.MAX_VALUE) {
                    Errors.reportIllegalState(
                        "Vertically scrollable component was measured with an infinity maximum " +
                                "height constraints, which is disallowed. One of the common reasons is " +
                                "nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
                                "If you want to add a header before the list of items please add a header " +
                                "as a separate item() before the main items() inside the LazyColumn scope. " +
                                "There could be other reasons for this to happen: your ComposeView was " +
                                "added into a LinearLayout with some weight, you applied " +
                                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                                "Please try to remove the source of infinite constraints in the hierarchy " +
                                "above the scrolling container."
                    )
                }
            } else if (ConstraintValues.maxWidth(constraints) == Int.MAX_VALUE) {
                Errors.reportIllegalState(
                    "Horizontally scrollable component was measured with an infinity maximum " +
                            "width constraints, which is disallowed. One of the common reasons is " +
                            "nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). " +
                            "If you want to add a header before the list of items please add a header " +
                            "as a separate item() before the main items() inside the LazyRow scope. " +
                            "There could be other reasons for this to happen: your ComposeView was " +
                            "added into a LinearLayout with some weight, you applied " +
                            "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                            "Please try to remove the source of infinite constraints in the hierarchy " +
                            "above the scrolling container."
                )
            }
        }

        /**
         * Size and position are written only when one of them differs or force is set. The pointer
         * offset, pointer minus position, is written on every call.
         */
        fun updateDragState(state: DragState, size: Long, pointer: Long, position: Long, force: Boolean) {
            val samePosition = PackedSize.isEqual(
                ((state.position as SnapshotStateHolder).value as PackedSize).packedValue,
                position
            )
            val pointerState = state.pointerOffset as MutableStateHolder
            val sizeState = state.size as MutableStateHolder
            if (!samePosition ||
                !SizeValue.isEqual(((sizeState as SnapshotStateHolder).value as SizeValue).packedValue, size) ||
                force
            ) {
                (sizeState as SnapshotStateHolder).value = SizeValue(size)
                (state.position as SnapshotStateHolder).value = PackedSize(position)
                if (force) {
                    // The previous pointer offset must be read before the last line of this method
                    // overwrites it. Per axis, the new drag offset is newOffset − (previousPointer
                    // − dragOffset). For example, pointer 10 and position 4 give 6; with a
                    // previous pointer offset of 5 and a dragOffset of 2, the result is 6 − 3 = 3.
                    val newOffset = PackedSize.minus(pointer, position)
                    val previousPointer = ((pointerState as SnapshotStateHolder).value as PackedSize).packedValue
                    val offsetState = state.dragOffset as MutableStateHolder
                    val combined = PackedSize.minus(
                        newOffset,
                        PackedSize.minus(previousPointer, ((offsetState as SnapshotStateHolder).value as PackedSize).packedValue)
                    )
                    (offsetState as SnapshotStateHolder).value = PackedSize(combined)
                }
            }
            (pointerState as SnapshotStateHolder).value = PackedSize(PackedSize.minus(pointer, position))
        }

        /**
         * The rectangle starts at dragOffset plus position and takes the size last written by
         * updateDragState.
         */
        fun getSelectionRange(state: DragState): Bounds {
            val start = PackedSize.plus(
                ((state.dragOffset as SnapshotStateHolder).value as PackedSize).packedValue,
                ((state.position as SnapshotStateHolder).value as PackedSize).packedValue
            )
            val size = ((state.size as SnapshotStateHolder).value as SizeValue).packedValue
            return CountryCodes.rectOf(start, size)
        }

        /**
         * fromIndex is inclusive and toIndex exclusive, so nothing is cleared when fromIndex ≥
         * toIndex.
         */
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        /**
         * Returns the last value reached when stepping from [num] towards [high] by [step].
         */
        fun alignToStep(num: Int, high: Int, step: Int): Int {
            // With a positive step and num < high, the result is high minus the gap between their
            // residues. For num 0, high 10 and step 3: 10 mod 3 = 1 and 0 mod 3 = 0, so the diff
            // is 1 and the result is 9, the last value of 0, 3, 6, 9. If num ≥ high, high is
            // returned unchanged.
            if (step > 0) {
                if (num < high) {
                    val highRem = high % step
                    // Kotlin's % keeps the sign of the dividend, so adding step to a negative
                    // remainder gives a true modulo, e.g. -1 % 3 = -1 becomes 2.
                    val highMod = if (highRem < 0) highRem + step else highRem
                    val numRem = num % step
                    val diff = (highMod - (if (numRem < 0) numRem + step else numRem)) % step
                    return high - (if (diff < 0) diff + step else diff)
                }
            } else {
                // A step that is not positive reaches this point, so only zero can fail here.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (num > high) {
                    // Mirror case for a negative step with num > high, which returns high plus the
                    // residue gap. For num 10, high 0 and step -3: span 3, 10 mod 3 = 1 and 0 mod
                    // 3 = 0, so the result is 1, the last value of 10, 7, 4, 1.
                    val span = -step
                    val numRem = num % span
                    val numMod = if (numRem < 0) numRem + span else numRem
                    val highRem = high % span
                    val diff = (numMod - (if (highRem < 0) highRem + span else highRem)) % span
                    return (if (diff < 0) diff + span else diff) + high
                }
            }
            return high
        }

        /**
         * Numbers, strings and booleans pass through, JSONObject.NULL becomes null, and any other
         * type throws IllegalArgumentException.
         */
        fun fromJsonValue(objSafe: Any?): Any? {
            return when (objSafe) {
                is Number -> objSafe
                is String -> objSafe
                is Boolean -> objSafe
                is JSONObject -> {
                    // Only the Int64Value and UInt64Value wrappers are unwrapped into a Long
                    // parsed from the string "value", and a value that fails to parse throws
                    // IllegalArgumentException. Objects with any other "@type" fall through and
                    // are decoded as plain maps, with the "@type" key kept as an entry.
                    if (objSafe.has("@type")) {
                        val type = objSafe.optString("@type")
                        val value = objSafe.optString("value")

                        if (type == "type.googleapis.com/google.protobuf.Int64Value") {
                            return try {
                                value.toLong()
                            } catch (e: NumberFormatException) {
                                throw IllegalArgumentException(StringConcat.concat("Invalid Long format:", value))
                            }
                        }
                        if (type == "type.googleapis.com/google.protobuf.UInt64Value") {
                            return try {
                                value.toLong()
                            } catch (e: NumberFormatException) {
                                throw IllegalArgumentException(StringConcat.concat("Invalid Long format:", value))
                            }
                        }
                    }

                    // Each value is decoded recursively. Because the result is a HashMap, the key
                    // order of the source object is not kept.
                    HashMap<String, Any?>().run<HashMap<String, Any?>, Map<String, Any?>> {
                        objSafe.keys().forEach {
                            put(it, fromJsonValue(objSafe.opt(it)))
                        }
                        this
                    }
                }
                is JSONArray -> ArrayList<Any?>().run<ArrayList<Any?>, List<Any?>> {
                    // Elements are decoded recursively by index, so nested arrays become nested
                    // lists in the same order.
                    for (i in 0 until objSafe.length()) {
                        add(fromJsonValue(objSafe.opt(i)))
                    }
                    this
                }
                JSONObject.NULL -> null
                else -> throw IllegalArgumentException(RuntimeStrings.describe(objSafe, "Object cannot be decoded from JSON: "))
            }
        }

        fun toJsonValue(objSafe: Any?): Any? {
            return when (objSafe) {
                // Long must be tested before Number so that Longs get wrapped while other numbers
                // such as Int or Double pass through unchanged. null and JSONObject.NULL both
                // encode as JSONObject.NULL.
                null, JSONObject.NULL -> JSONObject.NULL
                is Long -> {
                    val wrapper = JSONObject()
                    try {
                        wrapper.put("@type", "type.googleapis.com/google.protobuf.Int64Value")
                        wrapper.put("value", objSafe.toString())
                    } catch (e: JSONException) {
                        // The checked JSONException is rethrown as an unchecked RuntimeException,
                        // which is also how the Map branch below reports put failures.
                        throw RuntimeException("Error encoding Long.", e)
                    }
                    wrapper
                }
                is Number -> objSafe
                is String -> objSafe
                is Boolean -> objSafe
                is JSONObject -> objSafe
                is JSONArray -> objSafe
                is Map<*, *> -> {
                    val result = JSONObject()
                    for (entry in objSafe) {
                        val key = entry.key
                        // A non-String key throws IllegalArgumentException. Entries before it have
                        // already been written into a result that is then discarded.
                        if (key !is String) {
                            throw IllegalArgumentException("Object keys must be strings.")
                        }
                        try {
                            result.put(key, toJsonValue(entry.value))
                        } catch (e: JSONException) {
                            throw RuntimeException(e)
                        }
                    }
                    result
                }
                is List<*> -> JSONArray().run<JSONArray, JSONArray> {
                    for (item in objSafe) {
                        put(toJsonValue(item))
                    }
                    this
                }
                is JSONObject -> {
                    val result = JSONObject()
                    for (key in objSafe.keys()) {
                        if (key == null) {
                            throw IllegalArgumentException("Object keys cannot be null.")
                        }
                        val value = toJsonValue(objSafe.opt(key))
                        try {
                            result.put(key, value)
                        } catch (e: JSONException) {
                            throw RuntimeException(e)
                        }
                    }
                    result
                }
                is JSONArray -> JSONArray().run<JSONArray, JSONArray> {
                    for (i in 0 until objSafe.length()) {
                        put(toJsonValue(objSafe.opt(i)))
                    }
                    this
                }
                else -> {
                    throw IllegalArgumentException(
                        RuntimeStrings.describe(
                            objSafe,
                            "Object cannot be encoded in JSON: "
                        )
                    )
                }
            }
        }

        /**
         * All three names resolve to 0, so they cannot be told apart at runtime.
         */
        const val MODE_NONE = 0
        const val MODE_OFF = MODE_NONE
        const val MODE_DEFAULT = MODE_NONE

        /**
         * Velocity defaults to 0. Both time fields start at Long.MIN_VALUE, and the state starts
         * not running.
         */
        fun createAnimationState(
            value: Float,
            velocity: Float = 0.0F
        ) = AnimState(Converters.FLOAT, value, Vector1D(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false)

        /**
         * The defaults read the spring's current value and velocity, and the converter, timing
         * fields and running flag are carried over. A call with no overrides therefore copies the
         * state with a new Vector1D.
         */
        fun copyWithDefaults(
            spring: AnimState<Float, Vector1D>,
            value: Float = ((spring.valueState as SnapshotStateHolder).value as Number).toFloat(),
            velocity: Float = (spring.velocityVector as Vector1D).value,
        ) = AnimState(spring.converter, value, Vector1D(velocity), spring.lastFrameTimeNanos, spring.finishedTimeNanos, spring.isRunning)

        /**
         * A null closeable does nothing. When error is non-null, any failure from closing is added
         * to error as suppressed instead of being thrown.
         */
        fun closeQuietly(closeable: AutoCloseable?, error: Throwable?) {
            if (closeable != null) {
                if (error != null) {
                    try {
                        Closeables.close(closeable)
                    } catch (suppressed: Throwable) {
                        Exceptions.addSuppressed(error, suppressed)
                    }
                } else if (closeable is AutoCloseable) {
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    closeable.let { service ->
                        if (service != ForkJoinPool.commonPool()) {
                            var terminated = service.isTerminated
                            if (!terminated) {
                                service.shutdown()
                                var interrupted = false
                                while (!terminated) {
                                    try {
                                        terminated = service.awaitTermination(1, TimeUnit.DAYS)
                                    } catch (e: InterruptedException) {
                                        if (!interrupted) {
                                            service.shutdownNow()
                                            interrupted = true
                                        }
                                    }
                                }
                                if (interrupted) {
                                    Thread.currentThread().interrupt()
                                }
                            }
                        }
                    }

                } else if (closeable is TypedArray) {
                    closeable.recycle()
                } else if (closeable is MediaMetadataRetriever) {
                    closeable.release();
                } else if (closeable is MediaDrm) {
                    closeable.release()
                } else {
                    throw IllegalArgumentException()
                }
            }
        }

        fun newEmailCredential(email: String, password: String): EmailAuthCredential {
            com.google.android.gms.common.internal.l_2.e(email)
            com.google.android.gms.common.internal.l_2.e(password)

            // Only the email and password are stored; the remaining constructor arguments are
            // null, null and false.
            return EmailAuthCredential(email, password, null, null, false)
        }

        /**
         * retrieveResponse is passed before retrieveContent, the reverse of this function's
         * parameter order. headers becomes a one-element set, or null when absent.
         */
        fun newCacheConfig(
            mode: UsageKind,
            retrieveContent: Boolean = false,
            retrieveResponse: Boolean = false,
            headers: TypeParameterRef? = null,
        ): TypeAttributes = TypeAttributes(mode, retrieveResponse, retrieveContent, headers?.let { SetUtils.setOf(it) }, 34)

    }
}
