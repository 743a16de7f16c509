/*
 * Handles one argument chosen by a case index: cases 0 and 2 only cast it and return Unit, case 3
 * casts to Int and returns null, case 1 sets a field and then calls a(""), and any other index
 * clears validator.c and appends oy.j(2, null).
 */
package app.callbacks

// One-argument callback whose action is chosen by [caseIndex].
class ConfigLambda(val caseIndex: Int) : (Any?) -> Any? {
    // The argument only selects the response validator case.
    constructor(config: iy.g_2) : this(4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // A wrong argument type throws ClassCastException here rather than being ignored.
            p1 as w2.b2_2.a_2
            Unit
        }
        1 -> {
            val argument = p1 as androidx.navigation.c_2
            argument.a.a = f9.e0_2.i as f9.e0_2<Any?>
            argument.a("")
            Unit
        }
        2 -> {
            p1 as g3.j0_2
            Unit
        }
        3 -> {
            p1 as Int
            null
        }
        else -> {
            val validator = p1 as oy.t_2
            validator.c = false
            validator.a.add(oy.j(2, null))
            Unit
        }
    }
}
