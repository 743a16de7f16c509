/*
 * On a dialog button click, tries the app's notification settings, then the app details screen,
 * stores in the shared flag whether a launch succeeded per tryStartActivity, runs onGranted if so,
 * and then dismisses. The flag is set before dismissal, so a DismissListener sharing the same Ref
 * sees it.
 */
package glide

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.FragmentActivity

import kotlin.jvm.internal.Ref

class SettingsOpenListener(
    val permissionGranted: Ref.BooleanRef,
    val activity: FragmentActivity,
    val onGranted: () -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val newIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)

        val defIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null),
        )

        // Because || short-circuits, the details screen is tried only when the first launch
        // reports false.
        permissionGranted.element = tryStartActivity(activity, newIntent) || tryStartActivity(activity, defIntent)

        if (permissionGranted.element) {
            onGranted()
        }

        dialog!!.dismiss()
    }
}
