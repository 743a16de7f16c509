/*
 * Dialog body for SelvaTorDialogFragment, run with a composer and change flags. Unless it is
 * skipped, it emits one node whose modifier carries the current tabs style background. Inside that
 * node it calls SyriTec with PlayerActionThunk(fragment, 1), which makes the fragment the
 * target of the thunk that SyriTec hands to its dismiss effect. The node is built in the
 * same order as in SelvaTorContent: the composer.y() check, v(), node creation or reuse, the
 * setters, then S() after the child.
 */
package selvator;

import app.core.p_2;

import app.brarivel.ui3.PlayerActionThunk;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.selvator.SelvaTorDialogFragment;

import e2.y1_2;

import g0.a3_2;
import g0.l_2;
import g0.q3_2;

import h1.f4_2;
import h1.h4_2;
import h1.m2_2;

import kotlin.Unit;

import q20.n_2;

import app.theme.TabsKt;

import w2.f1_2;

import y2.c0_2$a;

// Dialog content: a full-size box with the dictor info screen inside.
public final class SelvaTorContentLambda implements n_2 {
    public final SelvaTorDialogFragment fragment;

    public SelvaTorContentLambda(SelvaTorDialogFragment selvaTorDialogFragment) {
        this.fragment = selvaTorDialogFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Worked flags: changed = 2 gives 2 & 11 = 2, so only composer.C() runs when composer.w()
        // is true; changed = 3 gives 3, and the box is always emitted.
        if ((changed & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            x1.h_2 boxModifier = q3_2.d(p_2.b(a3_2.c, TabsKt.currentMoColors(composer).background, y1_2.a));
            f1_2 measurePolicy = l_2.d(x1.b_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.E());
            m2_2 localMap = composer.H();
            x1.h_2 materializedModifier = x1.g_2.c(composer, boxModifier);
            y2.g_2.q.getClass();
            c0_2$a nodeFactory = y2.g_2.a_2.b_4;
            if (composer.y() == null) {
                f4_2.b();
                throw null;
            }
            composer.v();
            if (composer.p()) {
                composer.A(nodeFactory);
            } else {
                composer.J();
            }
            h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4);
            h4_2.c(composer, localMap, y2.g_2.a_2.e_4);
            h4_2.c(composer, compositeKeyHash, y2.g_2.a_2.g);
            h4_2.b(composer, y2.g_2.a_2.h);
            h4_2.c(composer, materializedModifier, y2.g_2.a_2.d_4);
            SelvaTorComposables.SyriTec(new PlayerActionThunk(this.fragment, 1), composer, 0);
            composer.S();
        }
        return Unit.a;
    }
}
