/*
 * A single Function1 whose behaviour is picked by the variant given when it is built. Each branch
 * casts its argument to the type that branch expects, so an argument of the wrong type fails with
 * ClassCastException.
 */
package app.brarivel.course

class NavigationLambda(private val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        var offset: o3.h_2? = null
        when (variant) {
            0 -> {
                // Only checks the argument's type. The result is always Unit.
                p0 as SetItem
                return Unit
            }
            1 -> return u3.f_2.b_2(p0 as Int)
            2 -> {
                val node: c1.k_2 = p0 as c1.e2_2
                val number = node.a()
                // With no number, the result is null. For example, a number of 10 with a packed
                // value whose low 32 bits are 4 gives an offset built from 0 and 6.
                if (number != null) {
                    val value = number.toInt()
                    val packed = node.f
                    j3.k1_2.c
                    // The low 32 bits of the packed value are subtracted from the number
                    offset = o3.h_2(0, value - (packed and 0xffffffffL).toInt())
                }
                return offset
            }
            3 -> return (p0 as x.x_2).b(3, y.m_2.c(300, 6, null), x.w_2.a)
            else -> {
                // Every variant other than 0 to 3 lands here.
                val builder = p0 as androidx.navigation.c_2
                @Suppress("UNCHECKED_CAST")
                builder.a.a = u9.c0_2.i as u9.c0_2<Any?>
                return Unit
            }
        }
    }
}
