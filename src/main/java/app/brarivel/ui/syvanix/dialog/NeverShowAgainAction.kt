/*
 * Saves the never-show flag in preferences, then navigates to the player just as the plain
 * navigation action does.
 */
package app.brarivel.ui.syvanix.dialog

import androidx.core.content.edit

class NeverShowAgainAction(private val receiver: MoodDialogViewModel) : () -> Unit {

    override fun invoke() {
        receiver.storageDataSource.prefs.edit { putBoolean("never_show_mood_popup", true) }
        receiver.navigateToPlayer()
    }
}
