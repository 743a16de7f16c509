/*
 * Draws the screen confirming that a password reset was sent. screen finds the host
 * FragmentActivity and a PasswordResetSentViewModel for the current ViewModelStoreOwner, attaches
 * a PasswordResetSentEffect to that model, and passes its current PasswordResetSentState and an
 * action bound to its onOpenEmailClick into content. content lays out a background box. The box
 * holds a column with the app bar and an inner padded column, which shows a title, a subtitle with
 * state.email highlighted, an image and an open-mail label. Each function ends by giving the
 * composer scope, if there is one, a lambda built from its own arguments.
 */
package app.auth.passwordreset;

import app.callbacks.g0_2;
import app.callbacks.p_2;
import app.callbacks.v1_2;

import a20.c1_2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.v_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.brarivel.R;

import app.brarivel.feature.auth.v2.PopBackStackRef;

import app.selection.ComposableRestartLambda;

import app.account.edit.AuthDataAction;

import app.text.TextHighlighter;

import ui.page2.ComposeContentLambda;

import app.screens.qc_2;

import e2.u1_2;

import g0.b_2$l;
import g0.d2_2;
import g0.i0_2;
import g0.o1_2;
import g0.q3_2;
import g0.t2_2;

import compose.runtime.c4_2;
import compose.runtime.e3_2;
import compose.runtime.h4_2;
import compose.runtime.n2_2;

import j3.p1_2;

import ui.theme.AppTypography;
import ui.theme.ComposeModifiers;
import ui.theme.Dimens2;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import app.ui.components.AppBarKt;
import app.ui.components.TextComponentsKt;

import w2.d1_2;

import x1.h_2;

import y2.c0_2$a;
import y2.g_2$a_2$a;
import y2.g_2$a_2$b;
import y2.g_2$a_2$c;
import y2.g_2$a_2$d;
import y2.g_2$a_2$e;

import glide.AppNavigator;

public final class ForgotPasswordKt {
  public static final void screen(AppNavigator appNavigator, PopBackStackRef popBackStackRef, Composer composer, int i) {
    int i2;
    // t opens this function's group on the composer. Every path ends with z(), and when the scope
    // it returns is not null, that scope receives a lambda built from the same arguments.
    Composer the = composer.t(528917979);
    v_2 findFragmentActivity = ComposeModifiers.findFragmentActivity((Context) the.D(AndroidCompositionLocals_androidKt.b_5));
    // With no FragmentActivity reachable from the current Context, nothing is drawn and no view
    // model is created; only the lambda is stored.
    if (findFragmentActivity == null) {
      androidx.compose.runtime.f_2 z = the.z();
      if (z != null) {
        z.d = new ComposableRestartLambda(appNavigator, popBackStackRef, i, 2);
        return;
      }
      return;
    }
    the.g(1890788296);
    // The owner comes from the composition; a null owner skips straight to the
    // IllegalStateException at the end.
    ViewModelStoreOwner a = r6.a_2.a(the);
    if (a != null) {
      mx.b_2 a2 = l6.a_2.a(a, the);
      the.g(1729797275);
      // Creation extras come from the owner when it implements HasDefaultViewModelProviderFactory,
      // otherwise from the shared q6.a_2.a_3.b.
      q6.a_2 getDefaultViewModelCreationExtras = a instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a).getDefaultViewModelCreationExtras() : q6.a_2.a_3.b;
      ViewModel viewModelK = r6.b_2.a(PasswordResetSentViewModel.class, a, null, a2, getDefaultViewModelCreationExtras, the);
      // These two R() calls close the two g() groups opened above, so the counts must stay matched
      // if groups are added.
      the.R();
      the.R();
      PasswordResetSentViewModel passwordResetSentViewModel = (PasswordResetSentViewModel) viewModelK;
      // c1_2.a ties a PasswordResetSentEffect, which holds the navigator and the activity, to this
      // view model within the composition.
      c1_2.a(passwordResetSentViewModel, new PasswordResetSentEffect(appNavigator, findFragmentActivity, null), the);
      // content receives only the current state value read through o6.b_2.a and an AuthDataAction
      // naming onOpenEmailClick, never the view model itself.
      content((PasswordResetSentState) o6.b_2.a(passwordResetSentViewModel, the, 8).getValue(), popBackStackRef, new AuthDataAction(0, passwordResetSentViewModel, PasswordResetSentViewModel.class, "onOpenEmailClick", "onOpenEmailClick()V", 0, 3), the, 0);
      androidx.compose.runtime.f_2 z2 = the.z();
      if (z2 != null) {
        i2 = i;
        z2.d = new ComposeContentLambda(appNavigator, i2, 2, popBackStackRef);
        return;
      }
      return;
    }
    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
  }

  public static final void content(PasswordResetSentState state, PopBackStackRef popBackStackRef, AuthDataAction onOpenEmailClick, Composer composer, int i) {
    Composer restarted = composer.t(1511448485);
    // Each parameter adds one of two bits: state adds 4 if U reports a change, else 2;
    // popBackStackRef adds 32 or 16; onOpenEmailClick adds 256 or 128. If nothing changed and i is
    // 0, the result is 2|16|128 = 146.
    int changed = i | (restarted.U(state) ? 4 : 2) | (restarted.n(popBackStackRef) ? 32 : 16) | (restarted.n(onOpenEmailClick) ? 256 : 128);
    // The mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, so only all three "unchanged" bits with
    // bits 0, 3, 6 and 9 clear equal 146. A changed state gives 148, which masks to 144, so the
    // body runs; caller bits in i can also force it.
    if ((changed & 0x2db) == 146 && restarted.w()) {
      restarted.C();
    } else {
      h_2.a_2 modifier = h_2.a_2.a;
      i0_2 fillMaxSize = t2_2.c;
      c4_2 localColors = TypographySupport.LocalTypography;
      // The colors object is read from the composition local held in
      // TypographySupport.LocalTypography, and its background color paints behind everything drawn
      // below.
      h_2 backgroundModifier = p_2.b(fillMaxSize, ((MoColorsTheme) restarted.D(localColors)).background, u1_2.a);
      d1_2 boxPolicy = g0.j.d(x1.b_2.a_2.a, false);
      int boxKeyHash = Long.hashCode(restarted.E());
      n2_2 boxLocals = restarted.H();
      h_2 boxModifier = x1.g_2.c(restarted, backgroundModifier);
      c0_2$a nodeFactory = y2.g_2.a_2.b_5;
      // y() must be non-null: otherwise e3_2.b() runs and the null throw fails with a
      // NullPointerException.
      if (restarted.y() == null) {
        e3_2.b();
        throw null;
      }
      restarted.v();
      // When p() is true, A creates the node from nodeFactory; otherwise J() is called. The
      // setters that follow then apply the measure policy, locals, key hash and modifier in that
      // order.
      if (restarted.p()) {
        restarted.A(nodeFactory);
      } else {
        restarted.J();
      }
      g_2$a_2$c setMeasurePolicy = y2.g_2.a_2.f_4;
      h4_2.c(restarted, boxPolicy, setMeasurePolicy);
      g_2$a_2$e setLocals = y2.g_2.a_2.e_4;
      h4_2.c(restarted, boxLocals, setLocals);
      Integer boxHash = boxKeyHash;
      g_2$a_2$b setKeyHash = y2.g_2.a_2.g;
      h4_2.c(restarted, boxHash, setKeyHash);
      g_2$a_2$a nodeUpdate = y2.g_2.a_2.h;
      h4_2.b(restarted, nodeUpdate);
      g_2$a_2$d setModifier = y2.g_2.a_2.d_4;
      h4_2.c(restarted, boxModifier, setModifier);
      b_2$l verticalArrangement = g0.b_2.c;
      x1.d_2.a_2 startAlignment = x1.b_2.a_2.m;
      // The outer column repeats the box's node steps, but it sets the key hash and the update
      // step through the single b0.p_2.a call.
      g0.x_2 columnPolicy = g0.v_2.a(verticalArrangement, startAlignment, restarted, 0);
      int columnKeyHash = Long.hashCode(restarted.E());
      n2_2 columnLocals = restarted.H();
      h_2 columnModifier = x1.g_2.c(restarted, modifier);
      if (restarted.y() == null) {
        e3_2.b();
        throw null;
      }
      restarted.v();
      if (restarted.p()) {
        restarted.A(nodeFactory);
      } else {
        restarted.J();
      }
      h4_2.c(restarted, columnPolicy, setMeasurePolicy);
      h4_2.c(restarted, columnLocals, setLocals);
      b0.p_2.a(columnKeyHash, restarted, setKeyHash, restarted, nodeUpdate);
      h4_2.c(restarted, columnModifier, setModifier);
      h_2 appBarModifier = q3_2.c(modifier);
      // Shifting by 9 moves each parameter's flag bits to where the callee expects them:
      // popBackStackRef's 32 becomes 0x4000, which the 0xe000 mask passes on as the flags for
      // AppBar's fifth argument.
      int shiftedChanged = changed << 9;
      AppBarKt.AppBar(appBarModifier, null, null, null, popBackStackRef, 0.0F, 0L, null, restarted, shiftedChanged & 0xe000, 238);
      float contentPadding = Dimens2.contentPadding;
      // The inner column takes Dimens2.contentPadding through d2_2.h and holds every item below
      // the app bar.
      h_2 paddedModifier = d2_2.h(modifier, contentPadding, 0.0F, 2);
      g0.x_2 innerColumnPolicy = g0.v_2.a(verticalArrangement, startAlignment, restarted, 0);
      int innerColumnKeyHash = Long.hashCode(restarted.E());
      n2_2 innerColumnLocals = restarted.H();
      h_2 innerColumnModifier = x1.g_2.c(restarted, paddedModifier);
      if (restarted.y() == null) {
        e3_2.b();
        throw null;
      }
      restarted.v();
      if (restarted.p()) {
        restarted.A(nodeFactory);
      } else {
        restarted.J();
      }
      h4_2.c(restarted, innerColumnPolicy, setMeasurePolicy);
      h4_2.c(restarted, innerColumnLocals, setLocals);
      b0.p_2.a(innerColumnKeyHash, restarted, setKeyHash, restarted, nodeUpdate);
      h4_2.c(restarted, innerColumnModifier, setModifier);
      // The title uses the primary text color and AppTypography.headlineMedium.
      qc_2.c(g0_2.f(restarted, R.string.login_passwordReset), null, ((MoColorsTheme) restarted.D(localColors)).textColors.primary, 0L, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, AppTypography.headlineMedium, restarted, 0, 12582912, 131066);
      String subtitle = g0_2.e(R.string.login_forgotpassword_confirmation_subtitle, new Object[]{state.email}, restarted);
      p1_2 emphasis = AppTypography.emphasis;
      // TextHighlighter.highlight styles the email inside the formatted subtitle with
      // AppTypography.emphasis, and Dimens2.itemSpacing is passed to d2_2.j as spacing.
      qc_2.d(TextHighlighter.highlight(subtitle, state.email, emphasis), d2_2.j(modifier, 0.0F, Dimens2.itemSpacing, 0.0F, 0.0F, 13), ((MoColorsTheme) restarted.D(localColors)).textColors.primary, 0L, 0L, null,
          0L, 0, false, 0, 0, null, null, AppTypography.bodyMedium, restarted, 48, 100663296, 262136);
      x1.d_2.a_2 centerAlignment = x1.b_2.a_2.n;
      h_2 centeredModifier = new g0.x0_2(centerAlignment);
      // The literal weight 1.0 passes this check, so h0.a_2.a is not reached.
      if (!(1.0F > 0.0)) {
        h0.a_2.a("invalid weight; must be greater than zero");
      }
      // The same weight of 1.0 goes into o1_2, chained after the centering modifier.
      h_2 imageModifier = centeredModifier.H(new o1_2(1.0F, true));
      v1_2.a(e3.b_2.a(R.drawable.img_email_sent, 0, restarted), imageModifier, null, null, 0.0F, null, restarted, 56, 120);
      // The label gets contentPadding as the last padding value of d2_2.j, then t2_2.c with 1.0.
      h_2 buttonModifier = t2_2.c(d2_2.j(q3_2.b(modifier), 0.0F, 0.0F, 0.0F, contentPadding, 7), 1.0F);
      // onOpenEmailClick's bits 128 or 256 shift to 0x10000 or 0x20000, and the 0x70000 mask keeps
      // them as the flags for the click argument.
      TextComponentsKt.TextLabel(g0_2.f(restarted, R.string.login_popup_openmail), buttonModifier, null, false, 0L, onOpenEmailClick, restarted, shiftedChanged & 0x70000, 28);
      // Three S() calls close the inner column, the column and the box, innermost first.
      restarted.S();
      restarted.S();
      restarted.S();
    }
    // The stored ForgotPasswordContentLambda calls content again with the same state, reference
    // and action.
    androidx.compose.runtime.f_2 scope = restarted.z();
    if (scope != null) {
      scope.d = new ForgotPasswordContentLambda(state, popBackStackRef, onOpenEmailClick, i);
    }
  }
}
