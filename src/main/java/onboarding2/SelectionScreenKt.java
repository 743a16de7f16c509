/*
 * Composable that builds one layout node whose host modifier gets the background color from the
 * theme found under TabsKt.LocalTabsStyle. It then registers a g0_2 holding the same changed value
 * with the restart scope.
 */
package onboarding2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImpl;

import app.theme.MoColorsTheme;

import app.theme.TabsKt;

import e2.y1_2;

import g0.a3_2;

import h1.f4_2;
import h1.h4_2;
import h1.m2_2;

import i0.g0_2;

import w2.f1_2;

import y2.c0_2$a;

public final class SelectionScreenKt {
    public static final void SelectionScreen(Composer composer, int changed) {
        Composer composerThis = composer.t(-1639336042);
        // When changed is 0 and composerThis.w() is true, node building is passed over in favor of
        // composerThis.C(); otherwise the node is built.
        if (changed == 0 && composerThis.w()) {
            composerThis.C();
        } else {
            x1.h_2 host = a3_2.c;
            MoColorsTheme theme = (MoColorsTheme) composerThis.D(TabsKt.LocalTabsStyle);
            long backgroundColor = theme.background;
            // The theme's background color is applied to a3_2.c through a0.p_2.b, with y1_2.a as
            // the third argument.
            host = a0.p_2.b(host, backgroundColor, y1_2.a);
            f1_2 measurePolicy = g0.l_2.d(x1.b_2.a_2.a, false);
            int hashCode = Long.hashCode(composerThis.E());
            m2_2 density = composerThis.H();
            x1.h_2 hostNode = x1.g_2.c(composerThis, host);
            c0_2$a constructor = y2.g_2.a_2.b_4;
            // A null from y() leads to f4_2.b() followed by throw null, so construction never goes
            // on without it.
            if (composerThis.y() == null) {
                f4_2.b();
                throw null;
            }
            composerThis.v();

            // The result of p() decides between passing the node constructor to A and calling J.
            if (composerThis.p()) {
                composerThis.A(constructor);
            } else {
                composerThis.J();
            }

            // The measure policy, density, hash of E() and host modifier each go to h4_2.c with
            // their own key from y2.g_2.a_2.
            h4_2.c(composerThis, measurePolicy, y2.g_2.a_2.f_4);
            h4_2.c(composerThis, density, y2.g_2.a_2.e_4);
            h4_2.c(composerThis, hashCode, y2.g_2.a_2.g);
            h4_2.b(composerThis, y2.g_2.a_2.h);
            h4_2.c(composerThis, hostNode, y2.g_2.a_2.d_4);
            composerThis.S();
        }
        // This runs after either branch, so a present scope always receives a g0_2 built from the
        // original changed value.
        RecomposeScopeImpl scope = composerThis.z();
        if (scope != null) {
            scope.d = new g0_2(changed);
        }
    }
}
