/*
 * Renders a tooltip from TooltipComposableParams. The a method opens a restart group and folds
 * whether data changed into the dirty flags. It then either composes ib_2.a with the text, shape,
 * colour and a content lambda, or skips. TooltipComposableContent emits one layout node sized from
 * data.size and runs data.content inside it. After each pass, a ComposeActionLambda with selector
 * 0 is attached so the group can re-run with the same data and changed.
 */
package app.screens

import androidx.compose.runtime.Composer

object TooltipComposable : ba_2 {

    class TooltipComposableContent(
        val data: TooltipComposableParams
    ) : Function2<Any?, Any?, Unit> {
        override fun invoke(p1: Any?, p2: Any?) {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            if (composer.K(changed and 1, (changed and 3) != 2)) {
                val companion = x1.h_2.a_2.a
                val modifier = g3.v_2.a(
                    g0.t2_2.b(g0.m3_2.c(companion, data.size), 0.0f, g1.c0_2.a, 1),
                    false,
                    g0.n3_2(3)
                )
                val measurePolicy = q2_2()
                val compositeKeyHash = composer.N()
                val localMap = composer.H()
                val materialized = x1.g_2.c(composer, modifier)
                val constructor = y2.g_2.a_2.b_5
                if (composer.y() == null) {
                    h1.e3_2.b()
                    throw NullPointerException()
                }
                composer.v()
                if (composer.p()) {
                    composer.A(constructor)
                } else {
                    composer.J()
                }
                h1.h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4)
                h1.h4_2.c(composer, localMap, y2.g_2.a_2.e_4)
                val setCompositeKeyHash = y2.g_2.a_2.g
                if (composer.p() || composer.i() != compositeKeyHash) {
                    g_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                h1.h4_2.c(composer, materialized, y2.g_2.a_2.d_4)
                data.content.invoke(composer, 0)
                composer.S()
            } else {
                composer.C()
            }
        }
    }

    override fun a(data: TooltipComposableParams, composer: Composer, changed: Int) {
        val composer1 = composer.t(256157474)
        // Adds 4 when U(data) is true and 2 otherwise, ORed with the caller's changed bits.
        val dirty = (if (composer1.U(data)) 4 else 2) or changed
        if (composer1.K(dirty and 1, (dirty and 3) != 2)) {
            // The content lambda captures data, so the nested node reads the same params as the
            // outer call.
            val content = r1.j.c(236236519, TooltipComposableContent(data), composer1)
            ib_2.a(data.text, null, data.shape, data.color, 0.0f, 0.0f, content, composer1, 12582912, 114)
        } else {
            composer1.C()
        }
        // If z() returns null, no re-run lambda is stored.
        composer1.z()?.d = ComposeActionLambda(this, changed, 0, data)
    }
}
