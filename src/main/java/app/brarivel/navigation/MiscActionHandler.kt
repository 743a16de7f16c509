/*
 * Picks one of eight small actions by kind, with no stored target; several of them only check the
 * argument's type and return Unit.
 */
package app.brarivel.navigation

class MiscActionHandler(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val x = value as androidx.navigation.c_2
                x.a.a = f9.e0_2.i as f9.e0_2<Any>
                Unit
            }
            1 -> {
                val x = value as oy.k0_2
                x.a = oy.i0_2()
                val y = oy.h0_2()
                // Both new objects and f are set before k0_2.a runs with x.
                x.f = 2
                x.b = y
                oy.k0_2.a(x)
                Unit
            }
            2 -> {

                -(value as Int) / 3
            }
            3 -> {
                value as Int
                Unit
            }
            4 -> {
                value as w2.b2_2.a_2
                Unit
            }
            5 -> {
                val x = value as f9.j0_2
                x.a = true
                Unit
            }
            6 -> {
                val x = value as y.r_2
                d2.e_2(x.a, x.b, x.c, x.d)
            }
            else -> {
                value as Long
                Unit
            }
        }
    }
}
