/*
 * Handles the positive button of the notification settings dialog by trying the app's notification
 * settings page, then the general app details page. It records in the shared flag whether either
 * page opened, so the dismiss listener can tell a successful open from a plain close.
 */
package app.brarivel.navigation

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref

internal class NotificationSettingsClickListener(
        private val settingsOpened: Ref.BooleanRef,
        private val activity: FragmentActivity,
        private val onSettingsOpened: () -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Пробуем открыть специализированную страницу уведомлений приложения
        val notificationSettingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)

        // Fallback: открываем общие настройки приложения
        val appSettingsIntent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", activity.packageName, null)
        )

        // The || short-circuits, so the app details page is tried only when the first intent finds
        // no activity.
        val opened = (NotificationSettingsHelper.tryStartActivity(activity, notificationSettingsIntent)
                || NotificationSettingsHelper.tryStartActivity(activity, appSettingsIntent))

        // The flag is written before dismiss, because dismissing triggers the dismiss listener
        // that reads it.
        settingsOpened.element = opened
        if (opened) {
            onSettingsOpened()
        }
        dialog.dismiss()
    }
}
