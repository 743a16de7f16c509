/*
 * Holds five one-argument functions chosen by the selector fixed at construction. Each branch
 * casts p1 to its expected type first, so a mismatched argument throws ClassCastException.
 */
package app.brarivel.ui2

class NavRouteLambda(private val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        var result: o3.h_2? = null
        when (selector) {
            0 -> {
                g3.g0_2.c(p1 as g3.j0_2, 0)
                return Unit
            }
            1 -> {
                val receiver = p1 as g3.j0_2
                receiver.c(g3.c0_2.y, Unit)
                return Unit
            }
            2 -> {
                p1 as w2.d2_2.a_2
                return Unit
            }
            3 -> {
                val item: c1.k_2 = p1 as c1.e2_2
                val offset = item.b()
                if (offset != null) {
                    val intValue = offset.toInt()
                    // Takes the low 32 bits of f and subtracts the integer part of b(): with low
                    // bits 500 and b() of 120 the first value is 380. A null b() returns null.
                    result = o3.h_2((item.f and 0xffffffffL).toInt() - intValue, 0)
                }
                return result
            }
            else -> {
                val scope = p1 as x.x_2
                return scope.c(
                    2,
                    y.m_2.c(300, 6, null),
                    x.v_2.a
                )
            }
        }
    }
}
