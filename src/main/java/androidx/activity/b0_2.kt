/*
 * Function object that, when invoked, calls b() on its held d0_2.
 */
package androidx.activity

class b0_2(
    @JvmField val a: d0_2
) : () -> Unit {
    override fun invoke() {
        a.b()
    }
}
