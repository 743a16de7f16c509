/*
 * Receives the chooser result after a share and reports a completed send to analytics, with the
 * package name of the chosen app.
 */
package app.brarivel.ui.profile

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.SharingMethod
import app.downloads.AnalyticsTracker
import receivers.ShareResultReceiverInjector

class ShareResultReceiver : ShareResultReceiverInjector() {

    lateinit var metricsRepository: AnalyticsTracker

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        val component = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
        // If there is no chosen component, packageName stays null and is passed on as null. It is
        // not replaced with an empty string.
        val packageName = component?.packageName

        // The sharing method is always DEFAULT here, so the chosen app shows up only through
        // packageName.
        metricsRepository.trackEvent(AnalyticsEvent.SharingSendCompleted(SharingMethod.DEFAULT, packageName))
    }
}
