/*
 * Clears c before calling the chosen callback, so code run by that callback already sees c as
 * null.
 */
package androidx.activity

class a0_2(
    @JvmField val a: d0_2
) : () -> Unit {
    override fun invoke() {
        // Use the current callback, otherwise the most recently added one whose flag is set
        val onBackInvokedCallback = a.c
            ?: a.b.lastOrNull { it.a }

        a.c = null
        onBackInvokedCallback?.a()
    }
}
