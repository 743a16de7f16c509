/*
 * Dispatches one call to one of several behaviours chosen by kind, applying the argument p1 to the
 * captured target. Kinds 1, 3, 4 and any other value return Unit. Kind 2 returns an index from a
 * linear search. Any kind above 4 runs a block on the thread of a view's handler.
 */
package app.brarivel.navigation

import android.os.Looper
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class MainDispatchLambda(
    val target: Any, val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Pins kind to 4 with worker as target; the running argument is not stored.
     */
    constructor(worker: iy.d_2, running: wy.c_2) : this(worker, 4)
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Keeps only the low 32 bits of a before narrowing to Int, so the upper half of the
            // Long is discarded.
            0 -> { (target as h1.x1_2).j(((p1 as x3.l_2).a and 0xffffffffL).toInt()); return Unit }
            1 -> {
                p1 as w2.b2_2.a_2
                target as i1.c_2
                var i = 0
                val elements = target.a
                val size = target.c
                while (i < size) {
                    (elements[i] as w2.e1_2).m()
                    i++
                }
                return Unit
            }
            2 -> {
                val itemProvider = (target as k0.h1_2).D.invoke() as androidx.compose.foundation.lazy.layout.b_2
                val itemsCount = itemProvider.a()
                var i = 0
                // Linear scan that returns the first index whose key equals p1, compared with
                // equals; it returns -1 when nothing matches or when the count is 0.
                while (i < itemsCount) {
                    if (itemProvider.e(i) != p1) { i++ } else { return i }
                }
                return -1
            }
            3 -> {
                p1 as w2.a0_2
                @Suppress("UNCHECKED_CAST")
                val fl = target as Function1<Float, Unit>
                // Reinterprets the low 32 bits returned by m(0L) as raw Float bits, so 0x3F800000
                // reaches the callback as 1.0f.
                fl.invoke(Float.fromBits((p1.m(0L) and 0xffffffffL).toInt()))
                return Unit
            }
            4 -> {
                // A null argument does nothing; any non-null value triggers the call.
                if (p1 != null) { (target as iy.d_2).x.a(xy.b_2.e) }
                return Unit
            }
            else -> {
                // Handles every kind outside 0..4. If handler is null, the block runs immediately
                // only on a thread without a Looper; otherwise the post is skipped.
                val block = p1 as Function0<*>
                target as u0.c_2
                val handler = target.a.handler
                // Run right away on the view's thread, otherwise post to its handler.
                if (handler?.looper === Looper.myLooper()) block.invoke()
                else target.a.handler?.post(androidx.fragment.app.p_2(block, 6))
                return Unit
            }
        }
    }
}
