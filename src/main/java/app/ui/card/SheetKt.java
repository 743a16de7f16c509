/*
 * Draws a bottom sheet card. The surface uses Shapes.sheetShape and the theme background, gets
 * inset padding and, when showBack is set, a click modifier. It holds a CardContent built from the
 * header actions, the title, the overlay pill colour and an animated alpha. Whether drawing runs
 * or is skipped, a SheetContentLambda is then stored on the restart scope so the same call can be
 * replayed.
 */
package app.ui.card;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.components.TextHelpers;

import app.header.HeaderAction;

import app.theme.MoColorsTheme;
import app.theme.Shapes;
import app.theme.TabsKt;

import app.brarivel.ui2.a1_2;
import app.brarivel.ui2.e1_2;
import app.brarivel.ui2.g8_2;

import g0.n3_2;
import g0.p3_2;

import h1.c4_2;
import h1.d4_2;

import java.util.WeakHashMap;

import r1.i_2;

import r2.f_2;

import x1.h_2;

import y.g_2;
import y.m_2;

public final class SheetKt {

    /**
     * Bit n of i2 marks parameter n, from modifier to dismissible, as left out. Left-out
     * parameters get defaults further down: modifier becomes the companion, title and both actions
     * become null, showBack becomes true and the other three flags become false. i holds a
     * three-bit changed slot per parameter, starting at bit 1.
     */
    public static final void BottomSheet(h_2 modifier, String title, HeaderAction leadingContent,
                                  HeaderAction trailingContent, boolean showBack, boolean showHandle,
                                  boolean expanded, boolean dismissible, r1.h_2 scope, Composer composer,
                                  int i, int i2) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        int dummyVar;
        Composer composer2 = composer.t(-1756189790);
        // Collect the changed flags of every parameter; a set default bit marks the parameter as static
        int j = i2 & 1;
        if (j != 0) {
            dummyVar = i | 6;
        } else {
            dummyVar = i | (composer2.U(modifier) ? 4 : 2);
        }

        int j2 = i2 & 2;
        if (j2 != 0) {
            dummyVar |= 48;
        } else {
            dummyVar |= composer2.U(title) ? 32 : 16;
        }

        int j3 = i2 & 4;
        if (j3 != 0) {
            dummyVar |= 384;
        } else {
            dummyVar |= composer2.U(leadingContent) ? 256 : 128;
        }

        int j4 = i2 & 8;
        if (j4 != 0) {
            dummyVar |= 3072;
        } else {
            dummyVar |= composer2.U(trailingContent) ? 2048 : 1024;
        }

        int j5 = i2 & 16;
        if (j5 != 0) {
            dummyVar |= 24576;
            z = showBack;
        } else if ((i & 57344) == 0) {
            z = showBack;
            dummyVar |= composer2.e(z) ? 16384 : 8192;
        } else {
            z = showBack;
        }

        int j6 = i2 & 32;
        if (j6 != 0) {
            dummyVar |= 196608;
            z2 = showHandle;
        } else if ((i & 458752) == 0) {
            z2 = showHandle;
            dummyVar |= composer2.e(z2) ? 131072 : 65536;
        } else {
            z2 = showHandle;
        }

        int j7 = i2 & 64;
        if (j7 != 0) {
            dummyVar |= 1572864;
            z3 = expanded;
        } else {
            z3 = expanded;
            dummyVar |= composer2.e(z3) ? 1048576 : 524288;
        }

        int j8 = i2 & 128;
        if (j8 != 0) {
            dummyVar |= 12582912;
            z4 = dismissible;
        } else if ((i & 29360128) == 0) {
            z4 = dismissible;
            dummyVar |= composer2.e(z4) ? 8388608 : 4194304;
        } else {
            z4 = dismissible;
        }

        // The mask keeps bit 0 plus the first and third bit of each of nine three-bit slots. The
        // compared value sets only the first bit of every slot. Drawing is skipped through
        // composer2.C() only when the flags match that pattern and composer2.w() returns true.
        if ((dummyVar & 191739611) == 38347922 && composer2.w()) {
            composer2.C();
        } else {
            h_2 companion = h_2.a_2.a;
            // Apply the default values of the parameters that were left out
            if (j != 0) {
                modifier = companion;
            }
            if (j2 != 0) {
                title = null;
            }
            if (j3 != 0) {
                leadingContent = null;
            }
            if (j4 != 0) {
                trailingContent = null;
            }
            if (j5 != 0) {
                z = true;
            }
            if (j6 != 0) {
                z2 = false;
            }
            if (j7 != 0) {
                z3 = false;
            }
            if (j8 != 0) {
                z4 = false;
            }

            // expanded picks the animation target, 1 when true and 0 when false. g_2.b animates
            // toward it with m_2.c(200, 6, null) under the label sheetBackPillAlpha, and the
            // resulting state goes into CardContent.
            float alphaTarget = z3 ? 1.0f : 0.0f;

            c4_2 alphaState = g_2.b(alphaTarget, m_2.c(200, 6, null), "sheetBackPillAlpha", composer2, 3120, 20);

            d4_2 colorsLocal = TabsKt.LocalTabsStyle;
            long color = ((MoColorsTheme) composer2.D(colorsLocal)).overlay.pill;
            WeakHashMap<View, n3_2> insetsHolders = n3_2.v;
            h_2 paddedModifier = p3_2.a(modifier, n3_2.a_2.c(composer2).e);

            composer2.V(718891574);
            // modifier is combined with the e value of n3_2.a_2.c through p3_2.a. When dismissible
            // is false, the f value is added the same way, and J chains both onto the sheet.
            h_2 extraPaddingModifier = z4 ? companion : p3_2.a(companion, n3_2.a_2.c(composer2).f);
            composer2.L();
            h_2 insetModifier = paddedModifier.J(extraPaddingModifier);
            composer2.V(718895792);
            h_2 clickModifier = z ? f_2.a(companion, TextHelpers.rememberViewHelper(composer2), null) : companion;
            composer2.L();
            h_2 sheetModifier = insetModifier.J(clickModifier);

            o0.e_2 shape = Shapes.sheetShape;
            a1_2 defaultColors = g8_2.a(composer2);
            long background = ((MoColorsTheme) composer2.D(colorsLocal)).background;

            // Both colours passed to a1_2.a are the theme background, applied to the defaults from
            // g8_2.a. The body is a CardContent wrapped by i_2.c, keyed 778534256.
            e1_2.a(sheetModifier, shape, a1_2.a(defaultColors, ((MoColorsTheme) composer2.D(colorsLocal)).background, background), null, i_2.c(778534256, new CardContent(z2, z4, leadingContent, color, title, scope, alphaState, trailingContent), composer2), composer2, 196656);
        }

        // This runs on both paths. Because defaults are substituted only when drawing, the lambda
        // gets the values as they now stand, plus the original i and i2, so defaults are applied
        // again on replay.
        RecomposeScopeImpl scope2 = composer2.z();
        if (scope2 != null) {
            scope2.d = new SheetContentLambda(modifier, title, leadingContent, trailingContent, z, z2, z3, z4, scope, i, i2);
        }
    }
}
