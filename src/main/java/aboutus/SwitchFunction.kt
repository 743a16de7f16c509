/*
 * Holds small callbacks chosen by kind: kind 0 keys About Us items by id, kind 4 runs an optional
 * action, the last kind unpacks a Long into two ints, and the rest make fixed calls or only check
 * the argument type.
 */
package aboutus

import g3.c0_2
import g3.j0_2

import compose.runtime.f2_2

import x.w_2
import x.x_2

import y.m_2

import z2.h2_2

class SwitchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as AboutUsItem).id
        1 -> (o as x_2).b(3, m_2.c(300, 6, null), w_2.a)
        2 -> {
            (o as j0_2).c(c0_2.e_4, Unit)
            Unit
        }
        3 -> {
            o as j0_2
            Unit
        }
        4 -> {
            val action: h2_2? = (o as f2_2.a_2).a
            // A null action is skipped.
            action?.invoke()
            Unit
        }
        5 -> {
            o as Boolean
            Unit
        }
        else -> {
            // the packed value holds x in the high 32 bits and y in the low 32 bits
            val packed = (o as x3.j).a
            y.p_2((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
        }
    }
}
