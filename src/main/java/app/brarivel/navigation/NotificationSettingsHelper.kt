/*
 * Builds and shows the dialog that sends the user to notification settings and supplies the
 * guarded activity launcher its click listener relies on. Each dialog gets a fresh Boolean box
 * shared by the positive-click and dismiss listeners, which makes onSettingsOpened and onDismiss
 * mutually exclusive for one dialog.
 */
package app.brarivel.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.brarivel.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import logging.AppLogger

/**
 * Util class for showing notification settings dialog
 */
object NotificationSettingsHelper {

    /**
     * Shows dialog to open app notification settings
     *
     * @param activity Activity to use for dialog and settings navigation
     * @param onSettingsOpened Callback when notification settings are opened
     * @param onDismiss Callback when dialog is dismissed
     */
    @JvmStatic
    fun showNotificationSettingsDialog(
            activity: FragmentActivity,
            onSettingsOpened: () -> Unit,
            onDismiss: () -> Unit
    ) {
        // Starts false, so a dialog closed by Back, outside tap or the negative button reports
        // onDismiss.
        val settingsOpened = Ref.BooleanRef()

        MaterialAlertDialogBuilder(activity, 0).apply {
            setTitle(R.string.alerts_settings_title)
            setMessage(R.string.alerts_settings_message)
            setPositiveButton(
                    R.string.alerts_settings_settings,
                    NotificationSettingsClickListener(settingsOpened, activity, onSettingsOpened)
            )
            setNegativeButton(R.string.base_cancel, NotificationSettingsCancelListener())
            setCancelable(true)

            // Dismiss fires for every way the dialog closes, including after the positive button,
            // which is why the shared flag is checked there.
            setOnDismissListener(NotificationSettingsDismissListener(settingsOpened, onDismiss))

        }.create().show()
    }

    /**
     * Cares for exceptions of starting the Activity and collapse it with a log error
     *
     * @param activity Activity for navigation
     * @param intent Intent of the destination activity to be opened
     * @return result of opening the activity or not.
     */
    @JvmStatic
    fun tryStartActivity(activity: FragmentActivity, intent: Intent): Boolean {
        // Only ActivityNotFoundException is caught and logged; any other exception from
        // startActivity still propagates.
        return try {
            activity.startActivity(intent)
            true
        } catch (exception: ActivityNotFoundException) {
            AppLogger.log("No activity for ${intent.action}: ${exception.message}")
            false
        }
    }
}
