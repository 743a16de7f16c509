/*
 * Two-argument function whose branch is chosen by the type code passed to the constructor.
 */
package app.systembars

import app.list.ListItem
import kotlinx.coroutines.ThreadContextElement
import l6.p_2
import n6.g0_2
import n6.h_2
import n6.s0_2
import t6.i_2
import t6.n_2
import kotlin.coroutines.CoroutineContext

class DispatchingFunction2(private val type: Int) : Function2<Any?, Any?, Any?>{

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            1 -> {
                val res = p1 as kotlin.Int
                val it2 = p2 as ListItem
                return it2.key
            }

            2 -> {
                val acc = p1 as s0_2
                val element = p2 as p_2.b_2
                // Splits elements between two accumulators. Instances of n_2, i_2, g0_2 and h_2
                // are added to a with d, and all other elements go to b. Each call returns a new
                // s0_2.
                return if (element !is n_2 && element !is i_2 && element !is g0_2 && element !is h_2) {
                    s0_2(acc.a, acc.b.d(element))
                } else {
                    s0_2(acc.a.d(element), acc.b)
                }
            }

            else -> {
                val element = p2 as CoroutineContext.Element
                // A null or non-Int accumulator counts as 1, so the first ThreadContextElement
                // gives 2. An accumulator of 0 returns the element itself. Other elements leave
                // the accumulator unchanged.
                if (element is ThreadContextElement<*>) {
                    val acc = p1 as? Int ?: 1
                    return if (acc == 0) element else acc + 1
                }
                return p1
            }
        }
    }

}
