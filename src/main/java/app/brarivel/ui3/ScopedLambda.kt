/*
 * One invoke body serves two lambda shapes; kind decides which casts apply to the argument and the
 * captured target, so pairing a kind with the wrong argument type fails with a ClassCastException.
 */
package app.brarivel.ui3

/**
 * Body shared by two single-argument lambdas, chosen by [kind]:
 * 0 is a layout block that places the captured item at 0, 0;
 * any other value forwards a value read from the argument to the captured callback.
 */
internal class ScopedLambda(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as w2.d2_2.a_2
                scope.m(target as w2.d2_2, 0, 0, 0f)
            }
            else -> {
                val result = p1 as j3.g1_2
                // Reads a fixed chain of nested fields and wraps it before passing it to the
                // callback.
                val value = result.a.b.a.b
                (target as (Any?) -> Unit)(x3.o_2(value))
            }
        }
    }
}
