/*
 * Dispatches one of several unrelated one-argument callbacks, chosen by the kind fixed at
 * construction, over a captured payload. Every branch casts both the argument and the payload to
 * the types it expects, so a kind paired with the wrong payload fails with a ClassCastException
 * only when invoked. Most branches return Unit; kind 0 returns the payload itself, and the
 * fallback returns whatever PaymentProcessViewModel.h returns.
 */
package reminders

import app.brarivel.feature.auth.presentation.country.Country
import countryselect.SelectCountryFragment
import kotlin.Unit
import ru.quasavia.sdk.viewmodel.PaymentProcessViewModel

class CallbackFunction(
    private val payload: Any?,
    private val kind: Int,
) : kotlin.Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 6, negatives included, reaches the else branch.
        return when (kind) {
            0 -> {
                val it = p1 as ReminderSettingsState
                payload as ReminderSettingsState.Content
            }
            1 -> {
                val scope = p1 as w2.d2_2.a_2
                w2.d2_2.a_2.n(scope, payload as w2.d2_2, 0, 0)
                Unit
            }
            2 -> {
                val it = p1 as Country
                val result = android.os.Bundle().apply {
                    // The country is delivered under "selectedCountry" to the parent fragment
                    // manager, keyed by the request key from the fragment's arguments; a missing
                    // key throws at the !! before the dialog is dismissed.
                    putParcelable("selectedCountry", it)
                }
                val frag = payload as SelectCountryFragment
                frag.getParentFragmentManager().setFragmentResult(frag.requireArguments().getString("KEY_REQUEST")!!, result)
                frag.dismissAllowingStateLoss()
                Unit
            }
            3 -> {
                val graphicsLayerScope = p1 as e2.m1_2
                graphicsLayerScope.o((payload as kotlin.Function0<Number>).invoke().toFloat())
                Unit
            }
            4 -> {
                val receiver = p1 as g3.j0_2
                g3.g0_2.f(receiver)
                g3.g0_2.b(receiver, payload as String)
                Unit
            }
            5 -> {
                val recordScope = p1 as g2.e_2
                (payload as g2.c_2).H1()
                Unit
            }
            6 -> {
                // A null argument leaves the channel alone; otherwise it is cancelled with the
                // throwable only when c() reports false.
                if (p1 != null) {
                    val e = p1 as Throwable
                    val channel = payload as io.ktor.utils.io.a_2
                    if (!channel.c()) {
                        channel.cancel(e)
                    }
                }
                Unit
            }
            else -> PaymentProcessViewModel.h(payload as PaymentProcessViewModel, p1 as Throwable)
        }
    }
}
