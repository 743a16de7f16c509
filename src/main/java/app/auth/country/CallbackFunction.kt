/*
 * A single callable whose behaviour is fixed by the integer given at construction; each call casts
 * the stored target and the incoming state to the types its branch needs and returns a
 * branch-specific result, with every kind other than 0 to 3 falling to the last branch.
 */
package app.auth.country

import app.dispatch.y_2
import ru.quasavia.sdk.viewmodel.PaymentProcessViewModel
import player.b1_2

// Dispatches on [kind] to one of several merged callbacks.
class CallbackFunction(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        // No branch checks types first, so a target or state of the wrong type throws
        // ClassCastException at the cast.
        when (kind) {
            0 -> {
                state as CountrySelectState
                // The incoming state is only cast, never read: the result is rebuilt from the view
                // model's countries with 1 as the second argument.
                return CountrySelectState(l40.a_2.b((target as CountryPickerViewModel).countries), 1)
            }
            1 -> {
                state as g2.d_2
                (target as g2.b_2).J1()
                return Unit
            }
            2 -> return PaymentProcessViewModel.h(
                target as PaymentProcessViewModel,
                state as Throwable,
            )
            3 -> {
                state as b1_2
                return b1_2.a(
                    state, null, null, false, null, null, null, te.a_2.LOADING, (target as y_2).u(), 0L,
                    0.0f, 0.0f, null, null, null, null, false, null, false, null, 33551359,
                )
            }
            else -> {
                state as j3.c_2
                val source = target as z0.i_2
                z0.i_2.d2(source.H, state.b, source.I)
                // Returns TRUE regardless of what the call before it did.
                return java.lang.Boolean.TRUE
            }
        }
    }
}
