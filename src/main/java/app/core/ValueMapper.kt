/*
 * Maps input by kind: kinds 1 and 5 ignore the input and return Unit, and every kind outside 1 to
 * 5, including 0, takes the else branch.
 */
package app.core

/**
 * Single-argument callback whose behaviour is chosen by [kind].
 */
class ValueMapper(val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            1 -> Unit
            2 -> n3.v_2(input as Int)
            3 -> (input as md.g_2).a
            4 -> (input as mh.m_2).c
            5 -> Unit
            else -> (input as x.x_2).c(2, y.m_2.c(300, 6, null), x.v_2.a)
        }
    }
}
