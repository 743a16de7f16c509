/*
 * Composable body for the share dialog fragment. When the flag test passes and composer.w() is
 * true it only calls composer.C(); otherwise it builds a modifier painted with the theme
 * background and sets up a layout node on the composer. It then fills that node with
 * ShareDialogComposables.ShareDialog, fed from the fragment's lazy values and three callback
 * objects that capture the fragment.
 */
package app.share;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.share.v2.ShareDialogFragment;

import app.selection.c1_2;

import app.moodtracker.ShareDialogCallbackThunk;

import g0.q3_2;
import g0.t2_2;

import compose.runtime.e3_2;
import compose.runtime.h4_2;
import compose.runtime.n2_2;

import kotlin.Unit;

import session.SessionSource;

import sharedialog.ShareDialogComposables;

import ui.theme.TypographySupport;

import w2.d1_2;

import y2.c0_2$a;

public final class ShareDialogContent implements q10.n_2 {
    public final ShareDialogFragment dialog;

    public ShareDialogContent(ShareDialogFragment shareDialogFragment) {
        this.dialog = shareDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x1.h_2 modifier;
        Composer composer = (Composer) obj;
        // Masking with 11 keeps bits 0, 1 and 3: flags of 2 give 2 and may skip, while 3 gives 3
        // and always composes.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            // The background color is read from TypographySupport.currentTypography on every pass
            // through this branch.
            modifier = q3_2.d(a0.p_2.b(t2_2.c, TypographySupport.currentTypography(composer).background, e2.u1_2.a));
            d1_2 measurePolicy = g0.j.d(x1.b_2.a_2.a, false);
            int hash = Long.hashCode(composer.E());
            n2_2 compositionContextH = composer.H();
            x1.h_2 modifiermaterialize = x1.g_2.c(composer, modifier);
            c0_2$a composeNodeFactoryConstructor = y2.g_2.a_2.b_5;
            // A null from composer.y() ends here with e3_2.b() followed by throw null, so the node
            // setup below never runs without it.
            if (composer.y() == null) {
                e3_2.b();
                throw null;
            }
            composer.v();
            // composer.p() picks between creating the node from the factory and calling
            // composer.J(); the h4_2 writes that follow run in both cases.
            if (composer.p()) {
                composer.A(composeNodeFactoryConstructor);
            } else {
                composer.J();
            }
            h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4);
            h4_2.c(composer, compositionContextH, y2.g_2.a_2.e_4);
            h4_2.c(composer, hash, y2.g_2.a_2.g);
            h4_2.b(composer, y2.g_2.a_2.h);
            h4_2.c(composer, modifiermaterialize, y2.g_2.a_2.d_4);
            ShareDialogFragment shareDialogFragment2 = this.dialog;
            // The dialog's inputs come from the fragment's lazy holders on each composition; the
            // shareImageLazy holder yields a SessionSource.
            String str = (String) shareDialogFragment2.sharingMethodsLazy.getValue();
            String str2 = (String) shareDialogFragment2.shareTextLazy.getValue();
            String str3 = (String) shareDialogFragment2.shareLinkLazy.getValue();
            SessionSource sessionSource = (SessionSource) shareDialogFragment2.shareImageLazy.getValue();
            Boolean bool = (Boolean) shareDialogFragment2.shouldLoadBackground.getValue();
            // The three callback objects are built anew on each pass, each holding the fragment
            // and an integer.
            ShareDialogCallbackThunk shareDialogCallbackThunk = new ShareDialogCallbackThunk(shareDialogFragment2, 2);
            a0.w_2 multiActionLambda = new a0.w_2(shareDialogFragment2, 4);
            c1_2 dispatchLambda = new c1_2(shareDialogFragment2, 4);
            ShareDialogComposables.ShareDialog(str, str2, str3, sessionSource, bool.booleanValue(), shareDialogCallbackThunk, multiActionLambda, dispatchLambda, composer, 0);
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
