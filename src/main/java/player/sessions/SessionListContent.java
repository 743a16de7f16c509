/*
 * Draws a parent layout node built from columnPolicy and padded using Dimens.contentPadding, with
 * one clickable child node for every ProgramDuration in sessions. Each child node is sized to
 * ITEM_SIZE and shows a centred title made of the session type, the minutes and a minute label, in
 * titleMedium with the theme's primary text colour. Clicking a child node calls onClick with that
 * session's programId through a DurationClickAction. Node setup follows a fixed composer protocol:
 * v(), then either A(factory) or J(), then the h4_2 setters, then the content, then S().
 */
package player.sessions;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.player.v2.ProgramDuration;

import app.theme.AppTypography;
import app.theme.ComposeExtensionsKt;
import app.theme.Dimens;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import app.brarivel.ui2.x9_2;
import app.brarivel.ui2.yc_2;

import g0.a0_2;
import g0.a3_2;
import g0.k2_2;
import g0.l_2;
import g0.r_2;
import g0.y_2;

import h1.f4_2;
import h1.h4_2;
import h1.m2_2;

import j3.l1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w2.f1_2;

import x1.g_2;
import x1.h_2;

import y2.c0_2;

public final class SessionListContent implements Function2 {
    public final List<ProgramDuration> sessions;
    public final x9_2 onClick;

    public SessionListContent(List sessions, x9_2 onClick) {
        this.sessions = sessions;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is a change mask. When its bits under 11 equal 2 and the composer
        // reports w() as true, C() skips the whole body and nothing is rebuilt.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            h_2.a_2 modifierCompanion = h_2.a_2.a;
            h_2 paddedModifier = k2_2.h(0.0f, Dimens.contentPadding, 1, modifierCompanion);
            a0_2 columnPolicy = y_2.a(g0.e_2.c, x1.b_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.E());
            m2_2 localMap = composer.H();
            h_2 columnModifier = g_2.c(composer, paddedModifier);
            y2.g_2.q.getClass();
            c0_2.a nodeFactory = y2.g_2.a_2.b_4;
            // A null composer.y() leads to f4_2.b() and then a thrown NullPointerException, so
            // layout never goes on without it.
            if (composer.y() == null) {
                f4_2.b();
                throw null;
            }
            composer.v();
            // When p() is true, a node is created from nodeFactory; otherwise J() is called.
            // Either branch must run before the h4_2 setters, which write to the node chosen here.
            if (composer.p()) {
                composer.A(nodeFactory);
            } else {
                composer.J();
            }
            // These setters store the policy, the local map, the key hash and the modifier under
            // the keys from y2.g_2.a_2. The same sequence is repeated for each item node.
            h4_2.c(composer, columnPolicy, y2.g_2.a_2.f_4);
            h4_2.c(composer, localMap, y2.g_2.a_2.e_4);
            h4_2.c(composer, hashCode, y2.g_2.a_2.g);
            h4_2.b(composer, y2.g_2.a_2.h);
            h4_2.c(composer, columnModifier, y2.g_2.a_2.d_4);
            // Opens a group with a fixed key around the loop. L() closes it after the loop, and
            // the last S() then ends the parent node.
            composer.V(2082954069);
            for (ProgramDuration programDuration : this.sessions) {
                // Each item first gets a3_2.c with fraction 1.0f and then a3_2.d with ITEM_SIZE
                // (48).
                h_2 itemSizeModifier = a3_2.d(a3_2.c(modifierCompanion, 1.0f), SessionLayoutSizes.ITEM_SIZE);
                // A new action is made for each item, so a click always reports the programId of
                // the row that was clicked.
                DurationClickAction durationClickAction = new DurationClickAction(this.onClick, programDuration);
                h_2 itemModifier = ComposeExtensionsKt.clickable(itemSizeModifier, durationClickAction, false, composer, 2);
                f1_2 boxPolicy = l_2.d(x1.b_2.a_2.a, false);
                int hashCode2 = Long.hashCode(composer.E());
                m2_2 itemLocalMap = composer.H();
                h_2 boxModifier = g_2.c(composer, itemModifier);
                y2.g_2.q.getClass();
                c0_2.a itemNodeFactory = y2.g_2.a_2.b_4;
                if (composer.y() == null) {
                    f4_2.b();
                    throw null;
                }
                composer.v();
                if (composer.p()) {
                    composer.A(itemNodeFactory);
                } else {
                    composer.J();
                }
                h4_2.c(composer, boxPolicy, y2.g_2.a_2.f_4);
                h4_2.c(composer, itemLocalMap, y2.g_2.a_2.e_4);
                h4_2.c(composer, hashCode2, y2.g_2.a_2.g);
                h4_2.b(composer, y2.g_2.a_2.h);
                h4_2.c(composer, boxModifier, y2.g_2.a_2.d_4);
                r_2 boxScope = r_2.a;
                // isBase true selects player_sessionBasic; false selects player_sessionExtended.
                String sessionType = e3.e_2.m(composer, programDuration.isBase ? app.brarivel.R.string.player_sessionBasic : app.brarivel.R.string.player_sessionExtended);
                String minuteLabel = e3.e_2.m(composer, app.brarivel.R.string.base_minute);
                // For a session with minutes 10, this builds "<type> (10 <minute label>)", where
                // both text parts come from the strings resolved above.
                String title = d4.m_2.a(sessionType, " (").append(programDuration.minutes).append(" ").append(minuteLabel).append(")").toString();
                h_2 alignedModifier = boxScope.a(modifierCompanion, x1.b_2.a_2.e);
                l1_2 titleMedium = AppTypography.titleMedium;
                yc_2.c(title, alignedModifier, ((MoColorsTheme) composer.D(TabsKt.LocalTabsStyle)).textColors.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleMedium, composer, 0, 12582912, 131064);
                // Ends this item's node, matching the v() and A/J pair opened at the start of the
                // iteration.
                composer.S();
            }
            composer.L();
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
