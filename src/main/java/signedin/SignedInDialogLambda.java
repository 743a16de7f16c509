/*
 * A zero-argument lambda whose behaviour depends on kind. For kind 0 it treats the receiver as the
 * signed-in dialog, sends a continue result to the dialog's parent fragment manager and dismisses
 * it. For any other kind it returns the current email text from an EmailViewModel's state.
 */
package signedin;

import android.os.Bundle;

import app.brarivel.ui.signedin.SignedInDialogFragment;

import app.auth2.EmailViewModel;
import app.auth2.PasswordResetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignedInDialogLambda implements Function0 {

    public final Object receiver;
    public final int kind;

    /**
     * Which type the receiver must have depends on kind.
     */
    public SignedInDialogLambda(Object r, int k) {
        kind = k;
        receiver = r;
    }

    @Override
    public final Object invoke() {
        Object r = receiver;
        switch (kind) {
            case 0: {
                // confirms the dialog to its parent and closes it
                Bundle bundle = new Bundle();
                bundle.putBoolean("CONTINUE_RESULT", true);
                Unit unit = Unit.INSTANCE;
                SignedInDialogFragment f = (SignedInDialogFragment) r;
                // The result is handed to the parent's fragment manager before dismiss runs, under
                // the request key the parent is expected to use.
                f.getParentFragmentManager().d0(bundle, "SIGNED_IN_DIALOG_REQUEST");
                f.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                // This branch returns a String rather than Unit. The casts throw if the receiver
                // is not an EmailViewModel whose value is a PasswordResetState.
                return ((PasswordResetState) ((EmailViewModel) r).getValue()).email.getTextState().c().c.toString();
            }
        }
    }
}
