/*
 * Dismiss listener whose onDismiss only reads DialogEvents.INSTANCE, which initializes that class,
 * and does nothing else.
 */
package dialogs;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public DialogDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogEvents events = DialogEvents.INSTANCE;
    }
}
