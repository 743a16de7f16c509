/*
 * Picks one of several stateless one-argument mappings by opcode, casting the argument as its case
 * expects. The mappings clear flags or fields, rebuild values from saved lists, format map entries
 * and choose navigation transitions.
 */
package app.compose

import app.ui.navigation.MainNavigation
import ru.quasavia.sdk.api.QuasaViaIntentApi
import ru.quasavia.sdk.api.models.QuasaviaBinInfoResponse

class MappingFunction(val opcode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                // Clears C, passes the node to y2.k_2.f and answers false.
                val node = (p1 as y2.k2_2) as f1.s1_2
                node.C = false
                y2.k_2.f(node).R()
                return false
            }
            1 -> {
                return (p1 as PersonalizationState).copy(
                    title = null,
                )
            }
            2 -> {
                val list = p1 as List<*>
                return j0.r0_2(
                    (list[0] as Number).toInt(),
                    (list[1] as Number).toInt(),
                )
            }
            3 -> {
                val list = p1 as List<Any?>
                // A null text throws here. A second element of false or null gives no style, and
                // anything else is restored through the saver.
                val text = (list[0] as String?)!!
                val second = list[1]
                val saver = j3.t0_2.j
                val style = if (second == false || second == null) null
                    else (saver.b as (Any?) -> Any?).invoke(second) as j3.h1_2
                return j3.k_2.a_2(text, style, null)
            }
            4 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as j60.i_2
                // The output is the key as that helper writes it, then a colon, then the value's
                // string form.
                return buildString {
                    k60.e0_2.a(this, key)
                    append(':').append(value)
                }
            }
            5 -> {
                return QuasaViaIntentApi.b(p1 as QuasaviaBinInfoResponse)
            }
            6 -> {
                val scope = p1 as x.x_2
                val entry = scope.e() as androidx.navigation.d_2
                // Only routes listed in MainNavigation get a transition; all others get null.
                return if (entry.b.t in MainNavigation.Companion.routes) NavigationTransitions.transitionFor(
                    scope
                ) else null
            }
        }

        // The default case only checks the argument's type and returns Unit.
        p1 as y.k_2
        return Unit
    }
}
