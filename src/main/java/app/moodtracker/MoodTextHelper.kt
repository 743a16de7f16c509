/*
 * Holds independent static helpers in the companion, plus a small instance part keyed by id. The
 * helpers do the following: replace a span, append one element to a StringBuilder, score runs in a
 * byte matrix, check arguments and state, and write a Long's bytes as character pairs. On an
 * instance, c jumps to the target value at time zero, e returns the initial velocity, d and f
 * return 0, and zza chooses its result by id.
 */
package app.moodtracker

import android.text.SpannableStringBuilder
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzoy
import i40.c_2
import java.io.IOException
import n3.a0_2
import n3.z_2
import y.b2_2
import y.s_2
import app.measurement.i0_2
import zq.b_2

open class MoodTextHelper(@JvmField val id: Int) : b2_2, i0_2 {

    companion object {

        /**
         * Every call builds a new n3.i0_2 for the given resource id with the same fixed weight
         * a0_2.e.
         */
        @JvmStatic
        fun createFont(resId: Int): n3.i0_2 {
            val weight = a0_2.e
            return n3.i0_2(resId, weight, z_2())
        }

        // Drops spans of the same class already covering exactly this range before setting the new one.
        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans also returns spans that only overlap the range; only those with the exact
            // same start, end and flag value 33 are removed, so setting the same span class twice
            // on one range leaves one span.
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == 33
                ) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, 33)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                (builder as Appendable).append(transform(element))
                return
            }
            // Null goes through the CharSequence overload, which for a StringBuilder appends the
            // text "null".
            if (element == null || element is CharSequence) {
                (builder as Appendable).append(element as CharSequence?)
                return
            }
            if (element is Char) {
                (builder as Appendable).append(element)
                return
            }
            (builder as Appendable).append(element.toString())
        }

        // Penalty for runs of five or more equal modules in a row (or column): each such run adds its length minus 2.
        @JvmStatic
        fun runLengthPenalty(matrix: b_2, horizontal: Boolean): Int {
            // Horizontal scans walk rows i < matrix.c and cells j < matrix.b of matrix.a[i][j];
            // vertical scans swap the bounds and read a[j][i]. Example: a row 0 0 0 0 0 0 1 holds
            // a run of six, adding 4.
            var inner = matrix.b
            val height = matrix.c
            val outer = if (horizontal) height else inner
            if (!horizontal) {
                inner = height
            }
            var penalty = 0
            for (i in 0 until outer) {
                var previous: Byte = -1
                var runLength = 0
                for (j in 0 until inner) {
                    val bytes = matrix.a
                    val current: Byte = if (horizontal) {
                        bytes[i][j]
                    } else {
                        bytes[j][i]
                    }
                    if (current == previous) {
                        runLength++
                    } else {
                        if (runLength >= 5) {
                            runLength -= 2
                            penalty += runLength
                        }
                        runLength = 1
                        previous = current
                    }
                }
                // A run that reaches the end of the line is never closed by a change, so it is
                // scored here; a trailing run of five adds 3.
                if (runLength >= 5) {
                    runLength -= 2
                    penalty = runLength + penalty
                }
            }
            return penalty
        }

        @JvmStatic
        fun checkHyphenAt(index: Int, text: String) {
            // text[index] is read before the check, so an index outside the string throws
            // StringIndexOutOfBoundsException, not IllegalArgumentException.
            if (text[index] != '-') {
                val message = "Expected '-' (hyphen) at index $index, but was '${text[index]}'"
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkState(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                throw IllegalStateException(String.format(format, *args))
            }
        }

        // Writes the bytes of value from startIndex until endIndex as two hex chars each, most significant first.
        @JvmStatic
        fun formatBytesInto(value: Long, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            // startIndex counts from the most significant byte, so position 7 - startIndex is
            // written first and 8 - endIndex last. Example: startIndex 6 and endIndex 8 write
            // bytes 1 then 0 into four slots; when endIndex <= startIndex nothing is written.
            var byteIndex = 7 - startIndex
            val lastByteIndex = 8 - endIndex
            var offset = destinationOffset
            if (lastByteIndex <= byteIndex) {
                while (true) {
                    val byteValue = (value shr (byteIndex shl 3) and 0xffL).toInt()
                    val chars = c_2.a[byteValue]
                    val next = offset + 1
                    // From the c_2.a entry for each byte, bits 8 to 15 go to the first slot and
                    // bits 0 to 7 to the slot after it.
                    destination[offset] = (chars shr 8).toByte()
                    offset += 2
                    destination[next] = chars.toByte()
                    if (byteIndex == lastByteIndex) {
                        return
                    }
                    byteIndex--
                }
            }
        }
    }

    // Snaps without delay: the initial value only before time zero, the target value afterwards.
    override fun c(playTimeNanos: Long, initialValue: s_2, targetValue: s_2, initialVelocity: s_2): s_2 {
        if (playTimeNanos < 0 * 1000000L) {
            return initialValue
        }
        return targetValue
    }

    override fun d(): Int {
        return 0
    }

    /**
     * The initial velocity is returned unchanged for every play time and value pair.
     */
    override fun e(playTimeNanos: Long, initialValue: s_2, targetValue: s_2, initialVelocity: s_2): s_2 {
        return initialVelocity
    }

    override fun f(): Int {
        return 0
    }

    override fun zza(): Any {
        // id is fixed at construction, so an instance always takes the same branch: 8 selects
        // zzoy.zzk(), any other id zznu.zzbc().
        return when (id) {
            8 -> zzoy.zzk()
            else -> zznu.zzbc()
        }
    }
}
