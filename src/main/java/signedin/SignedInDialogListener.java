/*
 * Declares one callback that receives the signed-in dialog fragment.
 */
package signedin;

import app.brarivel.ui.signedin.SignedInDialogFragment;

public interface SignedInDialogListener {
    void dismissWithResult(SignedInDialogFragment fragment);
}
