/*
 * On a download-complete broadcast it runs the base handling and logs the event. It then enqueues
 * download verification work, so the check runs outside the receiver.
 */
package app.brarivel.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import receiver.DownloadCompleteReceiverBase
import app.workers.DownloadVerificationScheduler
import timber.log.Timber

class DownloadCompleteReceiver : DownloadCompleteReceiverBase() {

    @Inject
    lateinit var enqueueDownloadVerification: DownloadVerificationScheduler

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        Timber.d("DownloadCompleteReceiver#onReceive")
        enqueueDownloadVerification.enqueue()
    }
}
