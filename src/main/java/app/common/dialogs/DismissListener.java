/*
 * Dialog button listener that closes the dialog on any press and ignores which button was clicked.
 */
package app.common.dialogs;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
