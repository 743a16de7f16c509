/*
 * Passes d4.y_2.b and the held state to the receiver's c.
 */
package app.onboarding2

import g3.j0_2

class DrawStateAction(
    val state: d4.w_2,
) : (j0_2) -> Unit {
    override fun invoke(receiver: j0_2) {
        receiver.c(d4.y_2.a[0].let {
            d4.y_2.b
        }, state)
    }
}
