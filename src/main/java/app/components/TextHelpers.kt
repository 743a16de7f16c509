/*
 * Gathers unrelated helpers: interface methods whose result depends on variant, and companion
 * utilities for packed float offsets, sorted long search, character boundaries and text around a
 * selection. Offsets travel as one Long with the x float's raw bits in the high 32 bits and y's in
 * the low 32 bits, so packers and readers must share that layout. Boundary lookups try the emoji
 * helper first and fall back to the platform character BreakIterator when it is missing or answers
 * -1. The cursor helpers cut subsequences of a g0_2 value's text bounded by k1_2.g and k1_2.f of
 * its selection.
 */
package app.components

import android.net.Uri
import android.text.Spanned
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.google.android.gms.internal.measurement.zznu
import j3.k1_2
import o3.g0_2
import ul.h0_2
import z2.h3_2
import z2.i1_2
import z2.j2_2
import java.text.BreakIterator
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TextHelpers(
    val variant: Int,
) : j70.a_2,
    f50.b_2.c_2<g30.b_2>,
    h0_2 {

    /**
     * Returns o() of current, or the fixed value d20.y_2.a when current is null or o() yields
     * null, so callers never receive null.
     */
    override fun a(current: g30.b_2?): Iterable<g30.b_2> {
        val collection = current?.o()
        if (collection == null) {
            return d20.y_2.a
        }
        return collection
    }

    /**
     * Ignores name and always returns the same object l70.d_2.a.
     */
    override fun b(name: String): j70.b_2 {
        return l70.d_2.a
    }

    override fun zza(): Any? {
        // Only variant 9 converts the result to Int; every other variant returns zzbd() as it
        // comes.
        return when (variant) {
            9 -> zznu.zzau().toInt()
            else -> zznu.zzbd()
        }
    }

    companion object {

        fun identityScale(): x3.d_2 {
            return x3.d_2(1.0f, 1.0f)
        }

        // Bit 1 for a horizontal component of at least 0.5, bit 2 for a vertical one.
        fun axisFlags(offset: Long): Int {
            // Example: x = -0.7, y = 0.2 gives 1; x = 0.3, y = 0.5 gives 2; both at or above 0.5
            // in magnitude give 3.
            val flags = if (abs(Float.fromBits((offset shr 32).toInt())) >= 0.5f) 1 else 0
            if (abs(Float.fromBits((offset and 0xFFFFFFFFL).toInt())) >= 0.5f) {
                return flags or 2
            }
            return flags
        }

        fun clampOffset(dx: Int, dy: Int, bounds: IntArray, offset: Long): Long {
            val x = Float.fromBits((offset shr 32).toInt())
            val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
            // A zero bound makes newDx and the candidate 0, and either clamp then keeps 0, so that
            // axis always comes out 0.
            val newDx = if (abs(bounds[0]) == 0) 0f else x - dx * -1.0f
            val newDy = if (abs(bounds[1]) == 0) 0f else y - dy * -1.0f
            // Example: x = 10, dx = 3, bounds[0] = 5 gives newDx 13 and candidate 8, kept as 8;
            // with dx = 8 the candidate 13 is cut to 10.
            val candidateDx = bounds[0] * -1.0f + newDx
            val candidateDy = bounds[1] * -1.0f + newDy
            // The result never passes the original component on its side of zero: at most x for
            // non-negative x, at least x for negative x.
            val clampedDx = if (x >= 0f) candidateDx.coerceAtMost(x) else candidateDx.coerceAtLeast(x)
            val clampedDy = if (y >= 0f) candidateDy.coerceAtMost(y) else candidateDy.coerceAtLeast(y)
            // Repacks in the input layout, x bits high and y bits low; the mask stops a negative y
            // from sign-extending into the x half.
            return (clampedDx.toRawBits().toLong() shl 32) or
                (clampedDy.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Requires array sorted ascending; returns an index of key, or -(insertion point + 1) when
         * absent, the same encoding as java.util.Arrays.binarySearch.
         */
        fun binarySearchLong(array: LongArray, key: Long): Int {
            var low = 0
            var high = array.size - 1

            while (low <= high) {
                // ushr keeps the midpoint correct even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                when {
                    key > midValue -> low = mid + 1
                    // Reached only when key is not greater, so this test means equal.
                    key >= midValue -> return mid
                    else -> high = mid - 1
                }
            }

            // Example: [1, 3, 5] with key 4 ends with low 2, giving -3; an empty array gives -1.
            return -(low + 1)
        }

        fun Float.negativeRound(): Int = s20.a_2.b(this) * -1

        fun concatenate(first: h30.g_2, second: h30.g_2): h30.g_2 {
            // An empty side is dropped, so h30.k_2 only ever joins two non-empty values.
            if (first.isEmpty()) return second
            if (second.isEmpty()) return first
            return h30.k_2(first, second)
        }

        fun nextCharacterBoundary(i: Int, text: String): Int {
            val emojiCompat = getEmojiCompatInstance()
            // Used only when getEmojiCompatInstance returns a helper; its -1 is treated as no
            // answer so the fallback runs.
            var result = emojiCompat
                ?.let { compat ->
                    com.google.firebase.storage.c_2.g("Not initialized yet", compat.c() == 1)
                    com.google.firebase.storage.c_2.f(text, "charSequence cannot be null")
                    // An index outside the text gives -1, which sends the lookup to BreakIterator.
                    compat.e.b.let { metadataRepo ->
                        if (i < 0 || i >= text.length) {
                            -1
                        } else {
                            val sequence: CharSequence = text
                            val spans = if (sequence is Spanned) {
                                sequence.getSpans(i, i + 1, f6.i_2::class.java)
                            } else {
                                emptyArray<f6.i_2>()
                            }
                            // When an f6.i_2 span covers position i, the boundary is that span's
                            // end, so the span is stepped over as one unit.
                            if (spans.isNotEmpty()) {
                                (sequence as Spanned).getSpanEnd(spans[0])
                            } else {
                                // Otherwise only the window from i - 16 to i + 16, clipped to the
                                // text, is handed to metadataRepo.c, and the c field of its result
                                // is the boundary.
                                metadataRepo.c(
                                    text,
                                    maxOf(0, i - 16),
                                    minOf(text.length, i + 16),
                                    Int.MAX_VALUE,
                                    true,
                                    f6.h_2.c_2(i),
                                ).c
                            }
                        }
                    }
                }
                ?.takeUnless { it == -1 }

            if (result == null) {
                val charIterator = BreakIterator.getCharacterInstance()
                charIterator.setText(text)
                // following(i) returns -1 (BreakIterator.DONE) at the last boundary and throws for
                // i outside 0..text.length.
                result = charIterator.following(i)
            }

            return result
        }

        fun previousCharacterBoundary(i: Int, text: String): Int {
            // Passes i - 1, floored at 0, to the helper's b; a missing helper or a -1 answer falls
            // back to BreakIterator.preceding(i).
            var result: Int? = getEmojiCompatInstance()
                ?.b(maxOf(0, i - 1), text)
                ?.takeUnless { it == -1 }

            if (result == null) {
                val charIterator = BreakIterator.getCharacterInstance()
                charIterator.setText(text)
                // preceding(i) returns -1 (BreakIterator.DONE) at the start of the text.
                result = charIterator.preceding(i)
            }

            return result
        }

        fun getEmojiCompatInstance(): androidx.emoji2.text.c_2? {
            // Gives null both before c_2.d() is true and while the instance's c() is not 1, so
            // callers take the fallback in either case.
            if (!androidx.emoji2.text.c_2.d()) {
                return null
            }

            val emojiCompat = androidx.emoji2.text.c_2.a()
            return emojiCompat.takeIf { it.c() == 1 }
        }

        fun selectedText(value: g0_2): j3.b_2 {
            val text = value.a
            val selection = value.b
            // Returns the text between k1_2.g and k1_2.f of the selection.
            return text.subSequence(k1_2.g(selection), k1_2.f(selection))
        }

        fun textBeforeCursor(value: g0_2, length: Int): j3.b_2 {
            val text = value.a
            val selection = value.b
            val selectionStart = k1_2.g(selection)
            // Example: selection start 5 with length 3 gives text 2 until 5; with length 10 the
            // start is floored at 0, so fewer than length chars return.
            val difference = selectionStart - length
            // An overflowing subtraction falls back to 0.
            val start = max(0, if (((selectionStart xor difference) and (length xor selectionStart)) < 0) 0 else difference)
            return text.subSequence(start, k1_2.g(selection))
        }

        fun textAfterCursor(value: g0_2, length: Int): j3.b_2 {
            val text = value.a
            val selection = value.b
            val start = k1_2.f(selection)
            val selectionEnd = k1_2.f(selection)
            // Example: text length 8, selection end 6, length 5: sum 11 is cut to 8, so chars 6
            // until 8 are returned.
            val sum = selectionEnd + length
            val text2 = value.a
            // An overflowing addition falls back to the text length.
            val coerceAtMost2 = min(
                if (((length xor sum) and (selectionEnd xor sum)) < 0) text2.b.length else sum,
                text2.b.length,
            )
            return text.subSequence(start, coerceAtMost2)
        }

        fun isMediaStoreUri(uri: Uri?): Boolean {
            // Needs scheme exactly content and authority exactly media; a null uri, scheme or
            // authority gives false.
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @Composable
        fun rememberViewHelper(): j2_2 {
            val view: View = LocalView.current
            val local: h3_2 = i1_2.t_3.current

            // Keyed on both view and local, so c() runs and a new j2_2 is built only when either
            // changes; c() runs first.
            return remember(view, local) {
                local.c()
                j2_2(view)
            }
        }

        /**
         * These three constants all hold 0.
         */
        const val valueB: Int = 0

        const val valueC: Int = 0

        const val valueD: Int = 0
    }
}
