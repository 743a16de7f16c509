/*
 * Adapts a no-argument lambda to a dialog click listener, ignoring the dialog and the button.
 */
package app.common.dialogs

import android.content.DialogInterface

class DialogClickListener(val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action()
    }
}
