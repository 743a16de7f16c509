/*
 * Emits one layout node whose modifier comes from paddingValue, then runs content inside it with
 * two provided values: backgroundColor wrapped in e2.c1_2 and a text style from uf_2.a. The node's
 * measure policy, local map, key hash and materialized modifier are written after the node is
 * created or reused, and S() comes only after content.
 */
package app.brarivel.ui2

import androidx.compose.runtime.a_2
import app.brarivel.ui2.ff_2
import app.brarivel.ui2.g_2
import app.brarivel.ui2.uf_2
import app.brarivel.ui2.w1_2
import app.brarivel.ui2.yc_2
import r1.h_2

class PaddedContentLambda(
    private val paddingValue: Float,
    private val backgroundColor: Long,
    private val content: h_2
) : Function2<a_2, Int, Unit> {

    override fun invoke(composer: a_2, flags: Int) {
        // The first argument is bit 0 of flags and the second is whether the low two bits differ
        // from 2, so flags 2 gives (0, false) and flags 3 gives (1, true).
        if (composer.K(flags and 1, (flags and 3) != 2)) {
            val paddedModifier = g0.k2_2.e(
                g0.a3_2.l(x1.h_2.a_2.a, ff_2.c, ff_2.b, paddingValue, 8),
                ff_2.d
            )
            val measurePolicy = g0.l_2.d(x1.b_2.a_2.a, false)
            val keyHash = composer.N()
            val localMap = composer.H()
            val materializedModifier = x1.g_2.c(composer, paddedModifier)
            val nodeFactory = y2.g_2.a_2.b_4
            if (composer.y() == null) {
                h1.f4_2.b()
            }
            composer.v()
            // Creates a new layout node while inserting, otherwise reuses the current one
            if (composer.p()) {
                composer.A(nodeFactory)
            } else {
                composer.J()
            }
            h1.h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4)
            h1.h4_2.c(composer, localMap, y2.g_2.a_2.e_4)
            val setKeyHash = y2.g_2.a_2.g
            // The key hash is written on insertion or when i() differs from it, so an unchanged
            // value skips the write.
            if (composer.p() || composer.i() != keyHash) {
                g_2.b(keyHash, composer, keyHash, setKeyHash)
            }
            h1.h4_2.c(composer, materializedModifier, y2.g_2.a_2.d_4)
            val providedValues = arrayOfNulls<h1.q2_2>(2)
            val textStyle = uf_2.a(g1.h0_2.d, composer)
            providedValues[0] = w1_2.a_6.b(e2.c1_2(backgroundColor))
            providedValues[1] = yc_2.a.b(textStyle)
            h1.a0_2.b(providedValues, content, composer, 8)
            composer.S()
        } else {
            composer.C()
        }
    }
}
