/*
 * Tells whether the app may post notifications: always before Android 13, afterwards only once
 * POST_NOTIFICATIONS is granted. The splash, welcome, reminders and onboarding paywall view models
 * ask it before prompting.
 */
package welcome

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class NotificationPermission(private val context: Context) {

    fun isGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
}
