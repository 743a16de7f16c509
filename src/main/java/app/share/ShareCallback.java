/*
 * Callback that receives the share dialog when a share is requested.
 */
package app.share;

import app.brarivel.ui.share.v2.ShareDialogFragment;

public interface ShareCallback {
    void onShareRequested(ShareDialogFragment dialog);
}
