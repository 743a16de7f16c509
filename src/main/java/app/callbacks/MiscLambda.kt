/*
 * Maps one argument by case index: case 0 returns J1() of a g2.b_2, cases 1, 2 and 5 set fields or
 * register entries and return Unit, case 3 negates and divides an Int, case 4 wraps an Int in
 * u3.d_2, and any other index returns field a of a y.o_2.
 */
package app.callbacks

// One-argument callback whose action is chosen by [caseIndex].
class MiscLambda(val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as g2.b_2).J1()
        1 -> {
            val argument = p1 as androidx.navigation.c_2
            argument.a.a = f9.e0_2.i as f9.e0_2<Any?>
            Unit
        }
        2 -> {
            val timeoutConfig = p1 as oy.v0_2
            // Each value is passed to oy.v0_2.a before it is assigned: 30000 goes to field a and
            // 10000 to field b.
            val requestTimeout = 30000L
            oy.v0_2.a(requestTimeout)
            timeoutConfig.a = requestTimeout
            val connectTimeout = 10000L
            oy.v0_2.a(connectTimeout)
            timeoutConfig.b = connectTimeout
            Unit
        }
        // The minus applies before the division, and Int division truncates toward zero: 7 gives
        // -7/3 = -2, and -7 gives 2.
        3 -> -(p1 as Int) / 3
        4 -> u3.d_2(p1 as Int)
        5 -> {
            val builder = p1 as g50.a_2
            // Registers five entries, each a j50.m_2 around a different object, under the name
            // given as the second argument.
            builder.a(j50.m_2(ie.c_2(2)), "JsonPrimitive")
            builder.a(j50.m_2(j50.k_2(0)), "JsonNull")
            builder.a(j50.m_2(e1.c_2(3)), "JsonLiteral")
            builder.a(j50.m_2(ed.e_2(2)), "JsonObject")
            builder.a(j50.m_2(ed.f_2(1)), "JsonArray")
            Unit
        }
        else -> (p1 as y.o_2).a
    }
}
