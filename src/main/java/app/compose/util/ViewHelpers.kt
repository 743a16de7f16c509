/*
 * Gathers static helpers for Compose layout and Android views. They emit one layout node through a
 * composer, resolve an alignment line against a child, store and find a ViewModelStoreOwner in
 * view tags, multiply and then divide by 10^9 past long overflow, and run a block with a coroutine
 * context value swapped in and then restored. The owner setter and finder use one tag id, so the
 * finder's upward walk sees what the setter stored on any ancestor.
 */
package app.compose.util

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.brarivel.R
import app.brarivel.navigation.a1_2
import com.google.android.gms.internal.measurement.zznu
import common.android.d_2
import g0.w2_2
import compose.runtime.e3_2
import compose.runtime.h4_2
import kh.f_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import o40.u1_2
import q10.n_2
import s40.y_2
import t40.z_2
import w2.p_2
import x1.g_2
import x1.h_2
import app.measurement.i0_2

class ViewHelpers(@JvmField val kind: Int) : f_2, w40.a_2, i0_2 {

    /**
     * Both arguments are ignored; this constructor always sets kind to 8.
     */
    constructor(source: u1_2, state: u1_2.g) : this(8)

    override fun zza(): Any? {
        // Kind 10 returns zznu.zzb(); every other kind returns zznu.zzag() converted to Int.
        return when (kind) {
            10 -> zznu.zzb()
            else -> zznu.zzag().toInt()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        var lastThread: Thread? = null

        @JvmStatic
        fun emitLayoutNode(composer: androidx.compose.runtime.a_2, modifier: h_2) {
            val measurePolicy = w2_2.a
            val compositeKeyHash = composer.E().hashCode()
            val materialized = g_2.c(composer, modifier)
            val localMap = composer.H()
            val constructor = y2.g_2.a_2.b_5
            // A null composer.y() makes emission fail with NullPointerException after e3_2.b()
            // runs.
            if (composer.y() == null) {
                e3_2.b()
                throw NullPointerException()
            }
            composer.v()
            // When composer.p() is true, a new node is built from constructor through A; otherwise
            // J is called instead.
            if (composer.p()) {
                composer.A(constructor)
            } else {
                composer.J()
            }
            // Measure policy, local map, modifier and key hash are applied through their
            // y2.g_2.a_2 setters between v() and the closing S().
            h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4)
            h4_2.c(composer, localMap, y2.g_2.a_2.e_4)
            h4_2.b(composer, y2.g_2.a_2.h)
            h4_2.c(composer, materialized, y2.g_2.a_2.d_4)
            h4_2.c(composer, compositeKeyHash, y2.g_2.a_2.g)
            composer.S()
        }

        @JvmStatic
        fun calculateAlignmentLine(placeable: y2.i0_2, alignmentLine: w2.a_2): Int {
            val child = placeable.E0()
            if (child == null) {
                v2.a_2.c("Child of $placeable cannot be null when calculating alignment line")
            }
            // A value already recorded in the placeable's J0().j() map wins; a null stored there
            // yields Int.MIN_VALUE, the no-value result.
            if (placeable.J0().j().containsKey(alignmentLine)) {
                val position = placeable.J0().j()[alignmentLine] as Int?
                if (position != null) {
                    return position
                }
            } else {
                val position = child!!.X(alignmentLine)
                if (position != Int.MIN_VALUE) {
                    // The y and z flags are raised only around U0() and are reset right after it.
                    child.y = true
                    placeable.z = true
                    placeable.U0()
                    child.y = false
                    placeable.z = false
                    // The child's offset is packed as two ints in one long: x in the high half, y in the low half.
                    return if (alignmentLine is p_2) {
                        position + (child.O0() and 0xffffffffL).toInt()
                    } else {
                        position + (child.O0() shr 32).toInt()
                    }
                }
            }
            return Int.MIN_VALUE
        }

        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        @JvmStatic
        fun findViewTreeViewModelStoreOwner(view: View): ViewModelStoreOwner? {
            var current: View? = view
            // Walks up through d_2.l until the parent is not a View, so the nearest tagged view
            // wins, and null means no view on the path holds an owner.
            while (current != null) {
                val owner = current.getTag(R.id_2.view_tree_view_model_store_owner) as? ViewModelStoreOwner
                if (owner != null) {
                    return owner
                }
                val parent = d_2.l(current)
                current = parent as? View
            }
            return null
        }

        /**
         * Computes (value * factor) / 10^9 and its remainder, falling back to 128-bit
         * arithmetic when the product does not fit into a long.
         */
        @JvmStatic
        fun multiplyAndDivide(value: Long, factor: Long): a50.a_2 {
            // Either operand being zero gives (0, 0) directly.
            if (value != 0L && factor != 0L) {
                var factorSign = -1L
                var product: Long
                if (factor == -1L) {
                    // Long.MIN_VALUE cannot be negated in a long, so its product is set to 0 to
                    // force the 128-bit path.
                    product = if (value != Long.MIN_VALUE) -value else 0L
                } else if (factor == 1L) {
                    product = value
                } else {
                    product = value * factor
                    // A product that wrapped around fails the divide-back check and is set to 0,
                    // which sends it down the 128-bit path.
                    if (product / factor != value) {
                        product = 0L
                    }
                }
                if (product != 0L) {
                    // Kotlin / and % truncate toward zero, so 3000000001 * 1 gives (3, 1) and
                    // -1500000000 * 1 gives (-1, -500000000).
                    return a50.a_2(product / 1000000000L, product % 1000000000L)
                }
                // When either operand is exactly 10^9, the other one is the quotient and the
                // remainder is 0, which skips the long path.
                if (factor == 1000000000L) {
                    return a50.a_2(value, 0L)
                }
                if (value == 1000000000L) {
                    return a50.a_2(factor, 0L)
                }
                // 0 or -1 serve as the sign words that extend each 64-bit operand to 128 bits for
                // the partial products.
                val valueSign = if (value >= 0L) 0L else -1L
                if (factor >= 0L) {
                    factorSign = 0L
                }
                // Each operand is split into unsigned 32-bit halves; the partial products below
                // assemble the 128-bit two's-complement product as high and low words.
                val valueLow = value and 0xffffffffL
                val valueHigh = (value shr 32) and 0xffffffffL
                val factorLow = factor and 0xffffffffL
                val factorHigh = (factor shr 32) and 0xffffffffL
                val crossSum = factorSign * valueLow + (valueHigh * factorHigh + valueSign * factorLow)
                val highLow = valueHigh * factorLow
                val lowHigh = factorHigh * valueLow
                val lowLow = valueLow * factorLow
                val middle = (highLow and 0xffffffffL) + (lowHigh and 0xffffffffL) + ((lowLow shr 32) and 0xffffffffL)
                val upper = ((middle shr 32) and 0xffffffffL) + (crossSum and 0xffffffffL) +
                    ((highLow shr 32) and 0xffffffffL) + ((lowHigh shr 32) and 0xffffffffL)
                var low = ((middle and 0xffffffffL) shl 32) or (lowLow and 0xffffffffL)
                var high = (upper and 0xffffffffL) or
                    ((((upper shr 32) and 0xffffffffL) + ((crossSum shr 32) and 0xffffffffL) +
                        ((valueHigh * factorSign + valueSign * factorHigh) and 0xffffffffL)) shl 32)
                val sign = if (((high shr 63) and 1L) == 1L) -1 else 1
                // A negative product is negated to its magnitude, carrying into high when low
                // wraps to 0.
                if (sign == -1) {
                    low = low.inv() + 1L
                    high = high.inv()
                    if (low == 0L) {
                        high += 1L
                    }
                }
                var quotient = 0L
                var remainder = 0L
                // Bitwise long division of the 128-bit magnitude by 10^9.
                for (bit in 127 downTo 0) {
                    remainder = (remainder shl 1) or ((if (bit < 64) (low shr bit) else (high shr (bit - 64))) and 1L)
                    if (remainder >= 1000000000L || remainder < 0L) {
                        remainder -= 1000000000L
                        // A quotient bit at position 63 or above cannot fit a signed long, so the
                        // division stops with ArithmeticException.
                        if (bit >= 63) {
                            throw ArithmeticException("The result of a multiplication followed by division overflows a long")
                        }
                        quotient = quotient or (1L shl bit)
                    }
                }
                val signValue = sign.toLong()
                return a50.a_2(quotient * signValue, signValue * remainder)
            }
            return a50.a_2(0L, 0L)
        }

        @JvmStatic
        fun setViewTreeViewModelStoreOwner(view: View, owner: ViewModelStoreOwner?) {
            // A null owner stores null under the tag, so lookups pass over this view.
            view.setTag(R.id_2.view_tree_view_model_store_owner, owner)
        }

        @JvmStatic
        fun callWithContextSuspend(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: n_2?,
            continuation: Continuation<Any?>
        ): Any? {
            // z_2.c returns the state that z_2.a receives again in finally, so the restore runs
            // whether the block returns or throws.
            val oldValue = z_2.c(context, countOrElement)
            return try {
                val frame = y_2(continuation, context)
                if (block == null) {
                    a1_2.j(block, value, frame)
                } else {
                    block.invoke(value, frame)
                }
            } finally {
                z_2.a(context, oldValue)
            }
        }
    }
}
