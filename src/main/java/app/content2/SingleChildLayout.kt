package app.content2

import app.brarivel.navigation.d2_2
import d10.z_2
import q10.o_2
import w2.c1_2
import w2.f1_2
import x3.a_2

/**
 * Измеряет потомка без ограничения по высоте и размещает его
 * в раскладке шириной с потомка и нулевой высотой.
 */
class SingleChildLayout : o_2 {
    override fun b(receiver: Any?, measurable: Any?, constraints: Any?): Any? {
        val scope = receiver as f1_2
        val child = (measurable as c1_2).K(a_2.a(0, 0, 0, Int.MAX_VALUE, 3, (constraints as a_2).a))
        val width = child.a_6
        // Only the child's width is reported. Height is always 0, whatever the child measured.
        return scope.V(width, 0, z_2.a, d2_2(child, 2))
    }
}
