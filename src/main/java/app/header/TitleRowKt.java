/*
 * Renders a top bar. It first works out which of four parameters changed or were left to their
 * defaults. Unless the body is skipped, it calls e1.e1_2.a with an inset modifier, the top bar
 * shape, colors built from the theme background, and a TitleRowContentLambda holding the title and
 * the three slots. Defaulted parameters become null before use, and the restart lambda captures
 * those nulled values together with the original flag masks.
 */
package app.header;

import app.brarivel.ui2.g8_2;

import h1.d4_2;

public final class TitleRowKt {
    public static final void TitleRow(String title, r1.h_2 leadingContent, r1.h_2 trailingContent, r1.h_2 actions,
            androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        androidx.compose.runtime.a_2 group = composer.t(198929243);
        // Default mask bits are 1 for title, 4 for leading, 8 for trailing and 0x10 for actions.
        // For example, defaults 0x14 makes leading and actions null, while title and trailing pass
        // through.
        int titleDefault = defaults & 1;
        int dirty;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (group.U(title) ? 4 : 2) | changed;
        }
        int dirtyAll = dirty | 0x30;
        int leadingDefault = defaults & 4;
        if (leadingDefault != 0) {
            dirtyAll = dirty | 0x1b0;
        } else if ((changed & 0x380) == 0) {
            dirtyAll |= group.n(leadingContent) ? 256 : 128;
        }
        int trailingDefault = defaults & 8;
        if (trailingDefault != 0) {
            dirtyAll |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirtyAll |= group.n(trailingContent) ? 2048 : 1024;
        }
        int actionsDefault = defaults & 0x10;
        r1.h_2 usedActions;
        if (actionsDefault != 0) {
            dirtyAll |= 0x6000;
            usedActions = actions;
        } else if ((0xe000 & changed) == 0) {
            usedActions = actions;
            dirtyAll |= group.n(actions) ? 16384 : 8192;
        } else {
            usedActions = actions;
        }
        r1.h_2 usedTrailing;
        // Skipped only when the masked flags equal 9362 and w() returns true. The inputs are then
        // kept as passed.
        if ((dirtyAll & 0xb6db) == 9362 && group.w()) {
            group.C();
            usedTrailing = trailingContent;
        } else {
            if (titleDefault != 0) {
                title = null;
            }
            if (leadingDefault != 0) {
                leadingContent = null;
            }
            if (trailingDefault != 0) {
                usedTrailing = null;
            } else {
                usedTrailing = trailingContent;
            }
            if (actionsDefault != 0) {
                usedActions = null;
            }
            x1.h_2 insetModifier = r2.f_2.a(x1.h_2.a_2.a, af.n_2.p(group), null);
            o0.e_2 shape = theme.AppShapes.topBarShape;
            e1.a1_2 defaultColors = g8_2.a(group);
            d4_2 localColors = theme.ThemeKt.LocalAppColors;
            long background = ((theme.AppColors) group.D(localColors)).background;
            // Both color arguments after defaultColors read the same background field from
            // LocalAppColors.
            e1.e1_2.a(insetModifier, shape,
                    e1.a1_2.a(defaultColors, ((theme.AppColors) group.D(localColors)).background, background), null,
                    r1.i_2.c(-2027652915,
                            new TitleRowContentLambda(title, leadingContent, usedTrailing, usedActions), group),
                    group, 196656);
        }
        String usedTitle = title;
        r1.h_2 usedLeading = leadingContent;
        androidx.compose.runtime.f_2 scope = group.z();
        if (scope != null) {
            // Re-entry passes the original changed and defaults values, so any parameter nulled
            // above is nulled again on the next call.
            scope.d = new TitleTextLambda(usedTitle, usedLeading, usedTrailing, usedActions, changed, defaults);
        }
    }
}
