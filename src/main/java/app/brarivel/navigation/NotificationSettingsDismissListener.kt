/*
 * Calls the dismiss callback only when the shared flag shows settings were not opened, so the two
 * outcome callbacks never both fire.
 */
package app.brarivel.navigation

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

internal class NotificationSettingsDismissListener(
        private val settingsOpened: Ref.BooleanRef,
        private val onDismissCallback: () -> Unit
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        if (!settingsOpened.element) {
            onDismissCallback()
        }
    }
}
