/*
 * Emits one layout node that holds a header and a body, reusing remembered values across
 * recompositions. Three slots are read in order through i(): a scope, then a ScopeState built from
 * that scope and indexState, then a measure policy built from the ScopeState. Each value is
 * created and stored with M only when its slot holds the empty marker, so the read order must stay
 * fixed. The node is then started, its policy, locals, key hash and modifier are set, and the
 * children run before S closes it.
 */
package app.screens

import androidx.compose.runtime.Composer

class DualSlotContent(
    val header: r1.i_2,
    val body: r1.i_2,
    val indexState: y.e0_2<Int>
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // K decides from the low bits of changed whether to run the body; when it returns false, C
        // is called instead.
        if (composer.K(changed and 1, (changed and 3) != 2)) {
            // When i() returns the empty marker, the scope comes from c9.m4_2.f(F(), composer);
            // this value is stored with M.
            var scope = composer.i()
            val empty = Composer.a_3.a
            if (scope == empty) {
                h1.n0_2.a
                scope = c9.m4_2.f(composer.F(), composer)
                composer.M(scope)
            }
            val coroutineScope = scope as o40.g0_2
            var state = composer.i()
            if (state == empty) {
                state = ScopeState(coroutineScope, indexState)
                composer.M(state)
            }
            val scopeState = state as ScopeState
            g0.j1_2.Min
            val modifier = g0.i1_2.a()
            val lambda = r1.i_2(1271844412, w2.i0_2(listOf(header, body)), true)
            var policy = composer.i()
            if (policy == empty) {
                policy = w2.m1_2(scopeState)
                composer.M(policy)
            }
            val measurePolicy = policy as w2.d1_2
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
            lambda.invoke(composer, 0)
            composer.S()
        } else {
            composer.C()
        }
    }
}
