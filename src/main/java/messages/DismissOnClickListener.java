/*
 * Click listener that dismisses the dialog for any button, ignoring which one was pressed.
 */
package messages;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
