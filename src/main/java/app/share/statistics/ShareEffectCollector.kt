/*
 * Builds a suspending handler that turns share effects into platform actions. An image effect
 * opens the system chooser with the picture, the text and the link, and asks for a broadcast to
 * ShareResultReceiver once a target is picked. An external effect goes to the navigation
 * coordinator.
 */
package app.share.statistics

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.profile.ShareResultReceiver

// Opens the system chooser for a shared image, other targets go through the navigation.
internal fun ShareEffectCollector(
    navigation: NavigationCoordinator,
    activity: FragmentActivity,
): suspend (ShareEffect) -> Unit = { effect ->
    when (effect) {
        is ShareEffect.ShareImage -> {
            val title = effect.title.getString(activity)
            val intent = Intent("android.intent.action.SEND")
            intent.putExtra("android.intent.extra.STREAM", effect.uri)
            // The message is the localized title and the link, joined by one space.
            intent.putExtra("android.intent.extra.TEXT", title + " " + effect.url)
            // Lets the receiving app read the image URI without its own permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setType("image/png")
            // From API 31, a PendingIntent must declare its mutability. It is mutable here so the
            // chooser can add the chosen target to the broadcast.
            val flags = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            activity.startActivity(
                Intent.createChooser(
                    intent,
                    null,
                    PendingIntent.getBroadcast(
                        activity,
                        0,
                        Intent(activity, ShareResultReceiver::class.java),
                        flags,
                    ).intentSender,
                ),
            )
        }
        is ShareEffect.ShareExternal -> navigation.shareExternal(activity, effect.uri, effect.title, effect.url)
    }
}
