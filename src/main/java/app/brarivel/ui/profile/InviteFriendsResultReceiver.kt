/*
 * Receives the chooser result for the invite-friends share sheet and sends one analytics event
 * with the package name of the app the user picked.
 */
package app.brarivel.ui.profile

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.brarivel.data.model.AnalyticsEvent
import app.downloads.AnalyticsTracker
import receivers.InviteFriendsReceiverInjector

class InviteFriendsResultReceiver : InviteFriendsReceiverInjector() {

    /**
     * This is lateinit, so it must be assigned before onReceive reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var metricsRepository: AnalyticsTracker

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        val component = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
        // If the intent, its extras or the chosen component is missing, the event is still
        // tracked, with an empty package name.
        val packageName = component?.packageName ?: ""

        metricsRepository.trackEvent(AnalyticsEvent.ProfileInviteFriendsChosen(packageName))
    }
}
