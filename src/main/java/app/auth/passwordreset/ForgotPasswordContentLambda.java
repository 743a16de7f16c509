/*
 * Restart callback for ForgotPasswordKt.content: it keeps the three arguments that content was
 * called with, and when invoked with a Composer it calls content again with them.
 */
package app.auth.passwordreset;

import androidx.compose.runtime.Composer;

import app.account.edit.AuthDataAction;

import app.brarivel.feature.auth.v2.PopBackStackRef;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

public final class ForgotPasswordContentLambda implements n_2 {
  public final PopBackStackRef authArgs;
  public final AuthDataAction onOpenEmailClick;
  public final PasswordResetSentState state;

  public ForgotPasswordContentLambda(PasswordResetSentState passwordResetSentState, PopBackStackRef popBackStackRef, AuthDataAction authDataAction, int i) {
    this.state = passwordResetSentState;
    this.authArgs = popBackStackRef;
    this.onOpenEmailClick = authDataAction;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // The caller's flags are not kept, since the int constructor argument is dropped; invoke
    // rebuilds them from p1_2.k(1) and ignores its second argument.
    int changed = p1_2.k(1);
    ForgotPasswordKt.content(this.state, this.authArgs, this.onOpenEmailClick, composer, changed);
    return Unit.a;
  }
}
