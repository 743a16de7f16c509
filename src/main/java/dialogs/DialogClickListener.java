/*
 * Adapts a DialogEvents.Callback to Android's dialog click listener; every click, whatever the
 * button index, calls the callback's onClick with no arguments.
 */
package dialogs;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogEvents.Callback listener;

    public DialogClickListener(DialogEvents.Callback listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogEvents events = DialogEvents.INSTANCE;
        listener.onClick();
    }
}
