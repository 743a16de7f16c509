/*
 * Tracks one recompose scope: an owner in a, a slot-table anchor in c, a word of bit flags in b
 * and optional recorded collections in f and g. Invalidation requests go to the owner's g together
 * with the scope. Once d() has cleared a, c() answers i1_2.IGNORED and invalidate() does nothing.
 * The nested a_2.a walks a list of anchors in a slot table and points the owner of every f_2 it
 * finds there at a new owner, or at null.
 */
package androidx.compose.runtime

import h1.f4_2
import h1.i1_2
import h1.j0_2
import h1.r2_2
import h1.t2_2
import k1.l_2
import q20.n_2
import v.g0_2
import v.k0_2

/** A recompose scope, owned through [a] and located in the slot table through the anchor [c]. */
class f_2(@JvmField var a: t2_2?) : r2_2 {
    /** Bit flags describing the state of the scope. */
    @JvmField
    var b: Int = 0

    @JvmField
    var c: h1.b_2? = null

    @JvmField
    var d: n_2<in androidx.compose.runtime.a_2, in Int, Unit>? = null

    @JvmField
    var e: Int = 0

    @JvmField
    var f: g0_2<Any>? = null

    @JvmField
    var g: k0_2<j0_2<*>, Any>? = null

    /** Whether the scope still has an owner and a valid anchor. */
    fun b(): Boolean = a != null && c?.a() == true

    /**
     * Answers i1_2.IGNORED both when there is no owner and when the owner's g returns null;
     * otherwise the owner's answer is passed through.
     */
    fun c(value: Any?): i1_2 = a?.g(this, value) ?: i1_2.IGNORED

    /** Detaches the scope from its owner and drops everything it recorded. */
    fun d() {
        // The owner is told through f() before a is cleared, because after the next line the owner
        // can no longer be reached from this scope.
        a?.f()
        a = null
        f = null
        g = null
        d = null
    }

    // Each of the following setters sets or clears a single bit of the flags in [b].

    fun e(value: Boolean) {
        b = if (value) b or 0x100 else b and 0x100.inv()
    }

    fun f(value: Boolean) {
        b = if (value) b or 8 else b and 8.inv()
    }

    fun g(value: Boolean) {
        b = if (value) b or 0x20 else b and 0x20.inv()
    }

    fun h(value: Boolean) {
        b = if (value) b or 0x400 else b and 0x400.inv()
    }

    fun i(value: Boolean) {
        b = if (value) b or 0x200 else b and 0x200.inv()
    }

    /**
     * Sends a null value to the owner and drops its answer, unlike c(), which returns it.
     */
    override fun invalidate() {
        a?.g(this, null)
    }

    fun j(value: Boolean) {
        b = if (value) b or 0x80 else b and 0x80.inv()
    }

    /**
     * Only sets bit 1; no method here clears it again.
     */
    fun k() {
        b = b or 1
    }

    companion object {
        /**
         * Whether the current value of [state] differs, under the state's policy, from the value
         * recorded for it in [values].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(state: j0_2<*>, values: k0_2<j0_2<*>, Any>): Boolean {
            val derived = state as j0_2<Any?>
            // A state without its own policy is compared with the f4_2.b policy.
            val policy = derived.a() ?: f4_2.b
            return !policy.a(derived.q().f, values.d(derived))
        }
    }

    object a_2 {
        /** Hands every scope stored at the given anchors of [table] over to [owner]. */
        @JvmStatic
        fun a(table: l_2, anchors: List<k1.b_2>, owner: t2_2?) {
            // An empty list leaves the table untouched.
            if (!anchors.isEmpty()) {
                val size = anchors.size
                for (index in 0 until size) {
                    val group = table.c(anchors[index])
                    val address = table.r(group)
                    val slotStart = table.P(table.b, address)
                    // A slot is read only when the start index for this group lies below the bound
                    // computed for group + 1. Otherwise the a_3.a marker is used, and the owner is
                    // changed only when the value read is an f_2.
                    val slot = if (slotStart < table.g(table.b, table.r(group + 1))) {
                        table.c[table.h(slotStart)]
                    } else {
                        androidx.compose.runtime.a_2.a_3.a
                    }
                    (slot as? f_2)?.a = owner
                }
            }
        }
    }
}
