/*
 * Lets an implementer receive the ShareDialogFragment through bindDialog.
 */
package share;

import app.brarivel.ui.share.v2.ShareDialogFragment;

public interface ShareDialogListener {
    void bindDialog(ShareDialogFragment shareDialogFragment);
}
