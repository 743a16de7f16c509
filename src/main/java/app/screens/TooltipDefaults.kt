/*
 * Holds tooltip size constants and two composables that emit nodes through the same steps.
 * TooltipContainer folds its arguments into dirty flags, may replace the two action colours with
 * values read through s1_2.d, and passes the wrapped content to ib_2.a. TooltipText emits an outer
 * node with a nested node that hosts content. Each function ends by attaching a restart lambda
 * that holds its arguments and the caller's changed bits.
 */
package app.screens

import androidx.compose.runtime.Composer

object TooltipDefaults {
    // Dimensions

    @JvmField
    val MaxWidth: Float = 600f
    @JvmField
    val MinHeight: Float = 30f
    @JvmField
    val IconSize: Float = 16f
    @JvmField
    val SpacingSmall: Float = 8f
    @JvmField
    val SpacingMedium: Float = 6f
    /**
     * Aliases SpacingSmall, so it is 8f.
     */
    @JvmField
    val SpacingDefault = SpacingSmall

    @JvmStatic
    public fun TooltipContainer(
        modifier: x1.h_2,
        shape: e2.y1_2,
        containerColor: Long,
        contentColor: Long,
        actionColor: Long,
        secondaryActionColor: Long,
        content: r1.i_2,
        composer: Composer,
        changed: Int
    ) {
        // These are vars because the default path overwrites them, and the restart lambda captures
        // whatever values they hold at the end.
        var currentActionColor = actionColor
        var currentSecondaryActionColor = secondaryActionColor
        val composer1 = composer.t(-1218779924)
        // Each tested parameter adds one of two bits, depending on whether U or l returns true;
        // 0xdb0 and 0x2400000 are ORed in unconditionally.
        val dirty = changed or (if (composer1.U(modifier)) 4 else 2) or 0xdb0 or
            (if (composer1.l(containerColor)) 131072 else 65536) or
            (if (composer1.l(contentColor)) 1048576 else 524288) or 0x2400000
        if (composer1.K(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composer1.s()
            val dirty1: Int
            // When bit 1 of changed is set and I() is false, C() is called and the passed-in
            // action colours are kept.
            if ((changed and 1) != 0 && !composer1.I()) {
                composer1.C()
                dirty1 = dirty and 0xf03fffff.toInt()
            } else {
                // colors always come from the tokens when not skipping
                currentActionColor = s1_2.d(g1.o0_2.a, composer1)
                currentSecondaryActionColor = s1_2.d(g1.o0_2.d, composer1)
                // Both branches clear the same bits, so later masks on dirty1 see the same flags
                // whichever path ran.
                dirty1 = dirty and 0xf03fffff.toInt()
            }
            composer1.T()
            val shadowElevation = g1.o0_2.c
            // bb_2 captures the possibly replaced action colours, so the inner content sees token
            // values on the default path.
            val innerContent = r1.j.c(-1343524879, bb_2(content, currentActionColor, currentSecondaryActionColor), composer1)
            // The shifted bits are masked with 0x380 and 0x1c00 and merged with the low 0xe bits
            // into the flags passed to ib_2.a.
            val shifted = dirty1 shr 9
            ib_2.a(
                modifier,
                shape,
                containerColor,
                contentColor,
                0.0f,
                shadowElevation,
                innerContent,
                composer1,
                (dirty1 and 0xe) or 0xc30030 or (shifted and 0x380) or (shifted and 0x1c00),
                80
            )
        } else {
            composer1.C()
        }
        // Because the current colours are passed, a re-run after the default path receives the
        // token colours rather than the original arguments.
        composer1.z()?.d = wa_2(
            modifier,
            shape,
            containerColor,
            contentColor,
            currentActionColor,
            currentSecondaryActionColor,
            content,
            changed
        )
    }

    @JvmStatic
    public fun TooltipText(
        content: r1.i_2,
        textStyle: j3.p1_2,
        contentColor: Long,
        actionColor: Long,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.t(-931325388)
        // The two n(null) checks add 32 or 16 and 256 or 128, so those bits depend only on what n
        // reports for null.
        val dirty = changed or (if (composer1.n(content)) 4 else 2) or
            (if (composer1.n(null)) 32 else 16) or
            (if (composer1.n(null)) 256 else 128) or
            (if (composer1.U(textStyle)) 2048 else 1024) or
            (if (composer1.l(contentColor)) 16384 else 8192) or
            (if (composer1.l(actionColor)) 131072 else 65536)
        if (composer1.K(dirty and 1, (0x12493 and dirty) != 74898)) {
            val companion = x1.h_2.a_2.a
            // The outer node uses IconSize and SpacingSmall from this object in its modifier.
            val modifier = g0.d2_2.j(companion, IconSize, 0.0f, SpacingSmall, 0.0f, 10)
            // The measure policy is remembered: za_2() is built only when the slot holds the empty
            // marker, and it is then stored with M.
            var policy = composer1.i()
            if (policy == Composer.a_3.a) {
                policy = za_2()
                composer1.M(policy)
            }
            val measurePolicy = policy as w2.d1_2
            val compositeKeyHash = composer1.N()
            val localMap = composer1.H()
            val materialized = x1.g_2.c(composer1, modifier)
            val constructor = y2.g_2.a_2.b_5
            if (composer1.y() == null) {
                h1.e3_2.b()
                throw NullPointerException()
            }
            composer1.v()
            if (composer1.p()) {
                composer1.A(constructor)
            } else {
                composer1.J()
            }
            val setMeasurePolicy = y2.g_2.a_2.f_4
            h1.h4_2.c(composer1, measurePolicy, setMeasurePolicy)
            val setLocalMap = y2.g_2.a_2.e_4
            h1.h4_2.c(composer1, localMap, setLocalMap)
            val setCompositeKeyHash = y2.g_2.a_2.g
            if (composer1.p() || composer1.i() != compositeKeyHash) {
                g_2.d(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = y2.g_2.a_2.d_4
            h1.h4_2.c(composer1, materialized, setModifier)
            // The inner node is tagged "text" through w2.d0_2.b and uses SpacingMedium.
            val textModifier = g0.d2_2.h(w2.d0_2.b(companion, "text"), 0.0f, SpacingMedium, 1)
            val boxPolicy = g0.j.d(x1.b_2.a_2.a, false)
            val textKeyHash = composer1.N()
            val textLocalMap = composer1.H()
            val textMaterialized = x1.g_2.c(composer1, textModifier)
            // The nested node repeats the outer steps with its own policy, locals, key hash and
            // modifier, reusing the same constructor and setters.
            if (composer1.y() == null) {
                h1.e3_2.b()
                throw NullPointerException()
            }
            composer1.v()
            if (composer1.p()) {
                composer1.A(constructor)
            } else {
                composer1.J()
            }
            h1.h4_2.c(composer1, boxPolicy, setMeasurePolicy)
            h1.h4_2.c(composer1, textLocalMap, setLocalMap)
            if (composer1.p() || composer1.i() != textKeyHash) {
                g_2.d(textKeyHash, composer1, textKeyHash, setCompositeKeyHash)
            }
            h1.h4_2.c(composer1, textMaterialized, setModifier)
            // Only content's own bits (dirty and 0xe) are forwarded.
            content.invoke(composer1, dirty and 0xe)
            composer1.S()
            // Two groups are opened with V and closed with L with nothing between them.
            composer1.V(-1013852841)
            composer1.L()
            composer1.V(-1013535401)
            composer1.L()
            // This S closes the outer node; the S above closes the nested one.
            composer1.S()
        } else {
            composer1.C()
        }
        composer1.z()?.d = xa_2(content, textStyle, contentColor, actionColor, changed)
    }
}
