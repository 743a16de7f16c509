/*
 * Lays out a title text, a guest-pass image and a text button, spaced by Dimens.itemSpacing. The
 * image's modifier and the button both receive the same GuestPassAction. The method opens a
 * composer group keyed by an int and builds its layout node step by step. At the end, it registers
 * an InviteFriendsLambda so the block can be drawn again with the same action.
 */
package sessionend;

import app.core.w1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.brarivel.R;

import app.brarivel.ui2.yc_2;

import g0.a3_2;

import h1.f4_2;
import h1.h4_2;
import h1.m2_2;

import app.header.TextButtonKt;

import app.theme.AppTypography;
import theme.Dimens;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import y2.c0_2$a;

public final class InviteFriendsSection {
    public static final void inviteFriendsSection(GuestPassAction action, Composer composer, int i) {
        Composer groupComposer = composer.t(2116986508);
        // Adds 4 when groupComposer.n(action) is true and 2 otherwise, then ORs in the caller's i.
        // For example, i 0 gives 4 or 2.
        int i2 = (groupComposer.n(action) ? 4 : 2) | i;
        // Drawing is skipped, with only C() called, when i2 & 11 equals 2 and w() is true. With i
        // 0 this requires n(action) to be false, since 4 & 11 = 0.
        if ((i2 & 11) == 2 && groupComposer.w()) {
            groupComposer.C();
        } else {
            x1.d_2.a_2 horizontalAlignment = x1.b_2.a_2.n;
            g0.e_2.e_3 topArrangement = g0.e_2.a;
            g0.e_2.i_2 spacedArrangement = g0.e_2.g(Dimens.itemSpacing);
            x1.h_2.a_2 modifierCompanion = x1.h_2.a_2.a;
            g0.a0_2 measurePolicy = g0.y_2.a(spacedArrangement, horizontalAlignment, groupComposer, 54);
            int compositeKeyHash = Long.hashCode(groupComposer.E());
            m2_2 localMap = groupComposer.H();
            x1.h_2 materializedModifier = x1.g_2.c(groupComposer, modifierCompanion);
            y2.g_2.q.getClass();
            c0_2$a nodeFactory = y2.g_2.a_2.b_4;
            // If groupComposer.y() returns null, f4_2.b() runs and the method ends by throwing, so
            // no node is built.
            if (groupComposer.y() == null) {
                f4_2.b();
                throw null;
            }
            groupComposer.v();
            // groupComposer.p() chooses between creating a node through nodeFactory and the J()
            // path. Either way, the h4_2 calls below then apply measurePolicy, localMap,
            // compositeKeyHash and materializedModifier.
            if (groupComposer.p()) {
                groupComposer.A(nodeFactory);
            } else {
                groupComposer.J();
            }
            h4_2.c(groupComposer, measurePolicy, y2.g_2.a_2.f_4);
            h4_2.c(groupComposer, localMap, y2.g_2.a_2.e_4);
            h4_2.c(groupComposer, compositeKeyHash, y2.g_2.a_2.g);
            h4_2.b(groupComposer, y2.g_2.a_2.h);
            h4_2.c(groupComposer, materializedModifier, y2.g_2.a_2.d_4);
            // The title reads R.string.profile_inviteFriends, using the theme's primary text color
            // and AppTypography.displayMedium.
            yc_2.c(e3.e_2.m(groupComposer, R.string.profile_inviteFriends), null, ((MoColorsTheme) groupComposer.D(TabsKt.LocalTabsStyle)).textColors.primary, 0L, null, null, 0L, null, new u3.h_2(3), 0L, 0, false, 0, 0, AppTypography.displayMedium, groupComposer, 0, 12582912, 130042);
            // i2 << 9 moves bit 2 to bit 11, and the mask 7168 keeps bits 10 to 12. For example,
            // i2 4 gives 2048, and OR 48 then gives 2096 for TextButton.
            int i3 = i2 << 9;
            // The same R.string.referral_aftersession_unit_button text is used here and again as
            // the button label below.
            w1_2.a(e3.b_2.a(R.drawable.img_guest_pass, 0, groupComposer), e3.e_2.m(groupComposer, R.string.referral_aftersession_unit_button), a0.n0_2.d(g0.g_2.a(a3_2.c(modifierCompanion, 1.0f), 1.5571429f), false, null, action, 15), null, w2.l_2.a_2.f, 0.0f, null, groupComposer, 24584, 104);
            TextButtonKt.TextButton(e3.e_2.m(groupComposer, R.string.referral_aftersession_unit_button), a3_2.c(modifierCompanion, 1.0f), 0L, action, groupComposer, (i3 & 7168) | 48);
            groupComposer.S();
        }
        // A non-null recompose scope gets a new InviteFriendsLambda holding the same action and
        // the original i, not i2.
        RecomposeScopeImpl recomposeScope = groupComposer.z();
        if (recomposeScope != null) {
            recomposeScope.d = new InviteFriendsLambda(action, i);
        }
    }
}
