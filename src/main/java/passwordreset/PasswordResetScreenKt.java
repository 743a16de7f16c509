/*
 * Compose UI for the password-reset request screen. PasswordResetScreen finds the hosting fragment
 * activity, caches a dialog-helper entry point, obtains the PasswordResetViewModel from the
 * current ViewModelStoreOwner, reads its state and loading flag, and emits a container holding the
 * form and a SupportingText fed that flag. PasswordResetForm stacks the app bar, title, subtitle,
 * email field and send button inside a background container, wiring the button to the view model's
 * onSendClick. Both functions register restart callbacks carrying their own arguments so they can
 * be composed again.
 */
package passwordreset;

import app.callbacks.g0_2;
import app.callbacks.p_2;

import a20.c1_2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.y0_2;

import app.auth.ui.TextFieldKt;
import app.brarivel.R;
import app.screens.SupportingText;
import app.ui.components.AppBarKt;
import app.ui.components.TextComponentsKt;

import di.DialogHelperEntryPoint;

import app.screens.qc_2;

import e2.u1_2;

import g0.d2_2;
import g0.i0_2;
import g0.q3_2;
import g0.t2_2;

import glide.AppNavigator;
import glide.Text;

import compose.runtime.b4_2;
import compose.runtime.c4_2;
import compose.runtime.e3_2;
import compose.runtime.h4_2;
import compose.runtime.n2_2;

import lazylist.v_2;

import messages.DialogHelper;

import set.SetActionComposable;

import ui.theme.AppTypography;
import ui.theme.ComposeModifiers;
import ui.theme.Dimens2;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import w2.d1_2;

public final class PasswordResetScreenKt {

    public static final void PasswordResetScreen(AppNavigator navigator, v_2 restore, Composer composer, int i) {
        Composer composer2 = composer;
        // Opens this function's restart group under a fixed key; the early exit and the normal
        // exit both end with composer2.z().
        composer2 = composer2.t(1760111038);
        Context context = (Context) composer2.D(AndroidCompositionLocals_androidKt.b_5);
        // The entry point lookup below needs this activity; when the context yields none, nothing
        // is drawn and only SetActionComposable with the same arguments is registered, so a later
        // recomposition can retry.
        androidx.fragment.app.v_2 activity = ComposeModifiers.findFragmentActivity(context);
        if (activity == null) {
            androidx.compose.runtime.f_2 endRestartGroup = composer2.z();
            if (endRestartGroup != null) {
                endRestartGroup.d = new SetActionComposable(navigator, restore, i, 1);
                return;
            }
            return;
        }
        composer2.V(2097903011);
        // The entry point is looked up once, while the slot still holds the composer's empty
        // marker, then kept in the slot and reused; the DialogHelper itself is read from it again
        // on every composition.
        Object remembered = composer2.i();
        if (remembered == Composer.a_3.a) {
            remembered = (DialogHelperEntryPoint) ix.b_2.f(activity, DialogHelperEntryPoint.class);
            composer2.M(remembered);
        }
        DialogHelperEntryPoint entryPoint = (DialogHelperEntryPoint) remembered;
        composer2.L();
        DialogHelper dialogHelper = entryPoint.getDialogHelper();
        composer2.g(1890788296);
        y0_2 local$iv = r6.a_2.a(composer2);
        // Without a ViewModelStoreOwner in the composition there is no scope for the view model,
        // so composing this screen fails with an IllegalStateException.
        if (local$iv == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        } else {
            mx.b_2 factory$iv = l6.a_2.a(local$iv, composer2);
            composer2.g(1729797275);
            // Owners of type androidx.lifecycle.j supply their own default creation extras; any
            // other owner gets the fixed value q6.a_2.a_3.b.
            q6.a_2 extras = local$iv instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) local$iv).getDefaultViewModelCreationExtras() : q6.a_2.a_3.b;
            // Fetches the PasswordResetViewModel for this owner, using the factory and extras
            // resolved above.
            t0_2 local$iv3 = r6.b_2.a(PasswordResetViewModel.class, local$iv, null, factory$iv, extras, composer2);
            // These two calls pair with the two g calls above, in reverse order.
            composer2.R();
            composer2.R();
            PasswordResetViewModel viewModel = (PasswordResetViewModel) local$iv3;
            // DialogEffect carries the dialog helper, activity and navigator and is handed to
            // c1_2.a together with the view model; its last argument is null.
            c1_2.a(viewModel, new DialogEffect(dialogHelper, activity, navigator, null), composer2);
            // getValue is called on each composition, so every run draws the latest screen state
            // and loading flag.
            b4_2 state$by = o6.b_2.a(viewModel, composer2, 8);
            PasswordResetState state = (PasswordResetState) state$by.getValue();
            b4_2 isLoading$by = o6.b_2.a(viewModel.loadingState.isLoading, composer2, 8);
            // Container node: the modifier t2_2.c and a measure policy anchored at x1.b_2.a_2.a,
            // with the composite hash, locals and materialized modifier gathered before the node
            // is emitted.
            i0_2 modifier$iv = t2_2.c;
            d1_2 measurePolicy$iv = g0.j.d(x1.b_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composer2.E());
            n2_2 localMap = composer2.H();
            x1.h_2 materialized$iv = x1.g_2.c(composer2, modifier$iv);

            y2.g_2.p.getClass();
            y2.c0_2.a constructor$iv2 = y2.g_2.a_2.b_5;
            // Nodes are emitted only when composer2.y() returns an h1.b_2; otherwise e3_2.b runs
            // and a NullPointerException stops composition.
            if (!(composer2.y() instanceof h1.b_2)) {
                e3_2.b();
                throw null;
            } else {
                composer2.v();
                // When p() is true a new node is built with constructor$iv2; otherwise J() is
                // called in its place.
                if (composer2.p()) {
                    composer2.A(constructor$iv2);
                } else {
                    composer2.J();
                }
                // Policy, locals, hash and modifier are written into the node in this order, each
                // through h4_2 with its own setter key.
                h4_2.c(composer2, measurePolicy$iv, y2.g_2.a_2.f_4);
                h4_2.c(composer2, localMap, y2.g_2.a_2.e_4);
                h4_2.c(composer2, compositeKeyHash, y2.g_2.a_2.g);
                h4_2.b(composer2, y2.g_2.a_2.h);
                h4_2.c(composer2, materialized$iv, y2.g_2.a_2.d_4);
                // onSendClick goes to the form as a function reference bound to viewModel; passing
                // 0 leaves the form to compute every change bit itself.
                PasswordResetForm(state, restore, new OnSendClickFunction(0, viewModel, PasswordResetViewModel.class, "onSendClick", "onSendClick()V", 0), composer2, 0);
                // Emitted after the form, inside the same container, with the current loading
                // flag.
                SupportingText.supportingText((Boolean) isLoading$by.getValue(), null, composer2, 0, 2);
                composer2.S();
                // After a full composition, PasswordResetContent with the same navigator, owner
                // and flags becomes this screen's restart callback.
                androidx.compose.runtime.f_2 endRestartGroup2 = composer2.z();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.d = new PasswordResetContent(navigator, restore, i);
                }
            }
        }
    }


    public static final void PasswordResetForm(PasswordResetState state, v_2 restore, OnSendClickFunction onSendClick, Composer composer, int i) {
        Composer composer2 = composer.t(-702272132);

        // Each parameter gets a 3-bit field: changed sets 4, 32 or 256, and unchanged sets 2, 16
        // or 128. With i = 0 and all three unchanged, $dirty1 = 2|16|128 = 146, which survives the
        // mask 0x2db intact. A changed state gives 148, which masks to 144, because bit 4 lies
        // outside 0x2db. So any changed argument fails the test.
        int $dirty1 = i | (composer2.U(state) ? 4 : 2) | (composer2.n(restore) ? 32 : 16) | (composer2.n(onSendClick) ? 256 : 128);
        // Skip when no parameter changed and the composer allows skipping.
        if (($dirty1 & 0x2db) == 146 && composer2.w()) {
            composer2.C();
        } else {
            x1.h_2.a_2 companion = x1.h_2.a_2.a;
            i0_2 modifier$iv = t2_2.c;
            c4_2 local$iv = TypographySupport.LocalColors;
            // The outermost node uses the modifier t2_2.c with the background color from
            // TypographySupport.LocalColors and shape u1_2.a, then passes through
            // ComposeModifiers.withDensity.
            x1.h_2 dark = ComposeModifiers.withDensity(composer2, p_2.b(modifier$iv, ((MoColorsTheme) composer2.D(local$iv)).background, u1_2.a));
            d1_2 boxPolicy$iv = g0.j.d(x1.b_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composer2.E());
            n2_2 localMap = composer2.H();
            x1.h_2 $this$materialized$iv = x1.g_2.c(composer2, dark);

            y2.g_2.p.getClass();
            y2.c0_2.a constructor$iv = y2.g_2.a_2.b_5;
            // Handed to the email field as its error text when state.email reports no error.
            String noError = null;
            if (!(composer2.y() instanceof h1.b_2)) {
                e3_2.b();
                throw null;
            }
            composer2.v();
            if (composer2.p()) {
                composer2.A(constructor$iv);
            } else {
                composer2.J();
            }
            h4_2.c(composer2, boxPolicy$iv, y2.g_2.a_2.f_4);
            h4_2.c(composer2, localMap, y2.g_2.a_2.e_4);
            h4_2.c(composer2, compositeKeyHash, y2.g_2.a_2.g);
            h4_2.b(composer2, y2.g_2.a_2.h);
            h4_2.c(composer2, $this$materialized$iv, y2.g_2.a_2.d_4);
            // Second node, nested in the background container, laid out by g0.b_2.c and
            // x1.b_2.a_2.m.
            g0.x_2 measurePolicy$iv = g0.v_2.a(g0.b_2.c, x1.b_2.a_2.m, composer2, 0);
            int hash$iv = Long.hashCode(composer2.E());
            n2_2 ic = composer2.H();
            x1.h_2 eval$iv = x1.g_2.c(composer2, companion);
            if (!(composer2.y() instanceof h1.b_2)) {
                e3_2.b();
                throw null;
            } else {
                composer2.v();
                if (composer2.p()) {
                    composer2.A(constructor$iv);
                } else {
                    composer2.J();
                }
                h4_2.c(composer2, measurePolicy$iv, y2.g_2.a_2.f_4);
                h4_2.c(composer2, ic, y2.g_2.a_2.e_4);
                b0.p_2.a(hash$iv, composer2, y2.g_2.a_2.g, composer2, y2.g_2.a_2.h);
                h4_2.c(composer2, eval$iv, y2.g_2.a_2.d_4);
                x1.h_2 $this$fill$iv = q3_2.c(companion);
                // $dirty1 << 9 & 57344 moves restore's bits (16/32) up to 8192/16384, the field
                // AppBar reads for its fifth argument; an unchanged restore passes 8192.
                AppBarKt.AppBar($this$fill$iv, null, null, null, restore, 0.0F, 0L, null, composer2, $dirty1 << 9 & 57344, 238);
                // Third node, padded by Dimens2.screenPadding, holds the texts, the field and the
                // button.
                x1.h_2 padding$iv = d2_2.h(companion, Dimens2.screenPadding, 0.0F, 2);
                g0.x_2 measurePolicy$iv2 = g0.v_2.a(g0.b_2.c, x1.b_2.a_2.m, composer2, 0);
                int hash$iv2 = Long.hashCode(composer2.E());
                n2_2 ic2 = composer2.H();
                x1.h_2 eval$iv2 = x1.g_2.c(composer2, padding$iv);
                if (!(composer2.y() instanceof h1.b_2)) {
                    e3_2.b();
                    throw null;
                } else {
                    composer2.v();
                    if (composer2.p()) {
                        composer2.A(constructor$iv);
                    } else {
                        composer2.J();
                    }
                    h4_2.c(composer2, measurePolicy$iv2, y2.g_2.a_2.f_4);
                    h4_2.c(composer2, ic2, y2.g_2.a_2.e_4);
                    b0.p_2.a(hash$iv2, composer2, y2.g_2.a_2.g, composer2, y2.g_2.a_2.h);
                    h4_2.c(composer2, eval$iv2, y2.g_2.a_2.d_4);
                    // Title and subtitle share the theme's primary text color; the subtitle is
                    // pushed down from the title by Dimens2.textSpacing.
                    qc_2.c(g0_2.f(composer2, R.string.login_accountAvailability_forgotPassword), null, ((MoColorsTheme) composer2.D(local$iv)).text.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.title, composer2, 0, 12582912, 131066);
                    qc_2.c(g0_2.f(composer2, R.string.login_forgotpassword_subtitle), d2_2.j(companion, 0.0F, Dimens2.textSpacing, 0.0F, 0.0F, 13), ((MoColorsTheme) composer2.D(local$iv)).text.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composer2, 48, 12582912, 131064);
                    x1.h_2 $this$fillMaxWidth$iv = t2_2.c(companion, 1.0F);
                    x1.h_2 modifier$iv2 = d2_2.j($this$fillMaxWidth$iv, 0.0F, Dimens2.fieldSpacing, 0.0F, 0.0F, 13);
                    y0.c_2 textState = state.email.getTextState();
                    String stringRes = g0_2.f(composer2, R.string.login_forms_emailPlaceholder);
                    Text error = state.email.getError();
                    composer2.V(-2058714610);
                    // The error string is resolved only when state.email has one; otherwise the
                    // field gets null.
                    String resolve = error != null ? error.resolve(composer2) : noError;

                    composer2.L();
                    // The field uses state.email's text state, the email placeholder and the email
                    // icon, and sits Dimens2.fieldSpacing below the subtitle.
                    TextFieldKt.LabeledTextField(textState, stringRes, modifier$iv2, resolve, R.drawable.ic_user_email, null, null, null, null, null, composer2, 0x180, 0xfe0);
                    // $dirty1 << 9 & 0x70000 moves onSendClick's bits (128/256) to 65536/131072;
                    // with an unchanged action the button gets 0x30 | 65536.
                    TextComponentsKt.TextLabel(g0_2.f(composer2, R.string.base_send), d2_2.j(t2_2.c(companion, 1.0F), 0.0F, Dimens2.screenPadding, 0.0F, 0.0F, 13), null, false, 0L, onSendClick, composer2, 0x30 | $dirty1 << 9 & 0x70000, 28);
                    // These three calls pair with the three node starts above, innermost first.
                    composer2.S();
                    composer2.S();
                    composer2.S();
                }
            }
        }
        // Reached on both the skipped and the full path, so PasswordResetForm2 with the original
        // arguments is set whenever z() returns a scope.
        androidx.compose.runtime.f_2 endRestartGroup4 = composer2.z();
        if (endRestartGroup4 != null) {
            endRestartGroup4.d = new PasswordResetForm2(state, restore, onSendClick, i, 0);
        }
    }
}
