/*
 * Emits one layout node whose modifier is built from LabelContentDefaults.start and end and whose
 * measure policy comes from g0.n2_2.a, then runs a single child inside it.
 */
package app.screens

import androidx.compose.runtime.Composer

class LabelContent : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if (composer.K(changed and 1, (changed and 3) != 2)) {
            val modifier = g0.d2_2.h(
                g0.t2_2.l(x1.h_2.a_2.a, LabelContentDefaults.start, 0.0f, 0.0f, 14),
                LabelContentDefaults.end,
                0.0f,
                2
            )
            val measurePolicy = g0.n2_2.a(g0.b_2.e, x1.b_2.a_2.k, composer, 54)
            val compositeKeyHash = composer.N()
            val localMap = composer.H()
            val materialized = x1.g_2.c(composer, modifier)
            val constructor = y2.g_2.a_2.b_5
            // If y() returns null, the call throws before v() opens the node.
            if (composer.y() == null) {
                h1.e3_2.b()
                throw NullPointerException()
            }
            composer.v()
            // When p() is true the node is created from the constructor; otherwise J() is called
            // instead.
            if (composer.p()) {
                composer.A(constructor)
            } else {
                composer.J()
            }
            h1.h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4)
            h1.h4_2.c(composer, localMap, y2.g_2.a_2.e_4)
            val setCompositeKeyHash = y2.g_2.a_2.g
            // The key hash is written only when p() is true or the stored slot differs from the
            // current hash.
            if (composer.p() || composer.i() != compositeKeyHash) {
                g_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            h1.h4_2.c(composer, materialized, y2.g_2.a_2.d_4)
            v3.c_2.a.b(g0.r2_2.a, composer, 6)
            composer.S()
        } else {
            composer.C()
        }
    }
}
