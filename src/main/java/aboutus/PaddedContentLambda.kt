/*
 * Lays out the About Us list inside the incoming g2_2 paddings, using the given lazy list state,
 * item spacing from Dimens2 and TabBarPaddings for content padding. The ActionLambda item builder
 * is remembered in the composer and reused until the screen state changes.
 */
package aboutus

import androidx.compose.runtime.a_2

import ui.theme.Dimens2
import ui.theme.TabBarPaddings

import g0.g2_2
import g0.t2_2

import i0.n0_2

class PaddedContentLambda(val lazyListState: n0_2, val items: AboutUsScreenState) : q10.o_2 {
    override fun b(o: Any?, o1: Any?, o2: Any?): Any? {
        val paddings = o as g2_2
        val composer = o1 as a_2
        val changed = (o2 as Number).toInt()
        // If changed does not already say whether paddings changed, composer.U(paddings) adds 4
        // when they differ or 2 when they match.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.U(paddings)) 4 else 2) else changed
        // skip when the paddings did not change and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.w()) {
            composer.C()
        } else {
            val modifier = t2_2.c
            val spacing = Dimens2.itemSpacing
            val arrangement = g0.b_2.g(spacing)
            // The first padding value is paddings.c() plus item spacing, e.g. 56 and 8 give 64.
            val contentPadding = TabBarPaddings.paddingValues(paddings.c() + spacing, 0f, composer, 0, 2)
            composer.V(160064931)
            val state = items
            val stateChanged = composer.U(state)
            var content = composer.i()
            // Otherwise the remembered ActionLambda instance is reused across recompositions.
            if (stateChanged || content === a_2.a_3.a) {
                content = ActionLambda(state, 0)
                composer.M(content)
            }
            val listContent = content as (i0.c0_2) -> Unit
            composer.L()
            i0.d_2.a(24582, 488, null, composer, null, arrangement, contentPadding, lazyListState, listContent, null, modifier, false)
        }
        return Unit
    }
}
