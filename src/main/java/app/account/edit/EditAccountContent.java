/*
 * Composes the edit-account host: a container with a themed background that holds a navigation
 * graph built from the stored nav controller, auth view model and fragment. When the incoming
 * change bits allow it, the whole body is skipped. Otherwise it calls v(), sets the measure
 * policy, composition locals, hash key and modifier through h4_2, emits the navigation graph, and
 * finishes with S().
 */
package app.account.edit;

import androidx.compose.runtime.Composer;

import auth.AuthViewModel;

import g0.t2_2;

import compose.runtime.e3_2;
import compose.runtime.h4_2;
import compose.runtime.n2_2;

import kotlin.Unit;

import ui.theme.Dimens;
import ui.theme.TypographySupport;

import w2.d1_2;

import y2.c0_2$a;

public final class EditAccountContent implements q10.n_2 {

    public final f9.c0_2 navController;

    public final AuthViewModel viewModel;

    public final EditProfileFragment fragment;

    public EditAccountContent(AuthViewModel viewModel, EditProfileFragment fragment, f9.c0_2 navController) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // Masking with 11 keeps bits 0, 1 and 3, and the body is skipped only when the result is
        // exactly 2 and composer.w() is true. For example, 2 gives 2 and may skip, while 3 gives 3
        // and always composes.
        if ((intValue & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            // The background combines the theme's background colour from TypographySupport with
            // Dimens.backgroundShape, applied to t2_2.c.
            x1.h_2 backgroundModifier = a0.p_2.b(t2_2.c, TypographySupport.colors(composer).background, Dimens.backgroundShape);
            d1_2 measurePolicy = g0.j.d(x1.b_2.a_2.a, false);
            int hashCode = Long.hashCode(composer.E());
            n2_2 compositionLocals = composer.H();
            x1.h_2 modifier = x1.g_2.c(composer, backgroundModifier);
            c0_2$a factory = y2.g_2.a_2.b_5;
            // With no y() value the code calls e3_2.b() and then throws, so nothing below runs.
            if (composer.y() == null) {
                e3_2.b();
                throw null;
            }
            composer.v();
            // p() decides between passing the factory to A and calling J; the values set next are
            // applied in either case.
            if (composer.p()) {
                composer.A(factory);
            } else {
                composer.J();
            }
            h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4);
            h4_2.c(composer, compositionLocals, y2.g_2.a_2.e_4);
            h4_2.c(composer, hashCode, y2.g_2.a_2.g);
            h4_2.b(composer, y2.g_2.a_2.h);
            h4_2.c(composer, modifier, y2.g_2.a_2.d_4);
            EditProfileFragment editProfileFragment = this.fragment;
            AuthViewModel authViewModel = this.viewModel;
            f9.c0_2 navController = this.navController;
            // The route string "edit_account/{editType}" and an AuthNavGraphBuilder holding the
            // view model, fragment and nav controller go to g9.n0_2.b; 56 and 508 are fixed
            // integer arguments passed along with the composer.
            g9.n0_2.b(navController, "edit_account/{editType}", null, null, null, null,
                    null, new AuthNavGraphBuilder(authViewModel, editProfileFragment, navController), composer, 56, 508);
            // S() ends the sequence begun with v(), so anything emitted into the container belongs
            // between the two calls.
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
