/*
 * Handles the negative button of the notification settings dialog: the dialog is cancelled, and
 * its dismiss listener reports the plain close.
 */
package app.brarivel.navigation

import android.content.DialogInterface

internal class NotificationSettingsCancelListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
