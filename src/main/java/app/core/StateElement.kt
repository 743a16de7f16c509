/*
 * Creates a c1_2 node around source, passes a new source to the existing node on update, and bases
 * equality and hashing on source alone.
 */
package app.core

internal class StateElement(val source: e0.k_2?) : y2.u0_2() {
    override fun c(): x1.h_2.c_2 {
        return c1_2(source, 1, null)
    }

    override fun d(node: x1.h_2.c_2) {
        (node as c1_2).f2(source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateElement) return false
        return this.source == other.source
    }

    override fun hashCode(): Int {
        return source?.hashCode() ?: 0
    }
}
