/*
 * Adapts a save-password result for a caller that takes a one-argument function: invoking it
 * starts the result's pending intent on the hidden activity, whose outcome returns under
 * requestCode.
 */
package app.credentials.callbacks

import android.content.IntentSender
import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.auth.api.identity.SavePasswordResult

/**
 * Launches the intent sender of a save-password result for [requestCode]; on
 * [IntentSender.SendIntentException] a `CREATE_UNKNOWN` error goes to the activity's result receiver.
 */
internal class SavePasswordCallback(
    private val receiver: HiddenActivity,
    private val requestCode: Int,
) : Function1<SavePasswordResult, Unit> {

    @Suppress("DEPRECATION")
    public override fun invoke(result: SavePasswordResult) {
        try {
            // Set before starting, so it remains true even when the send fails.
            receiver.b = true
            receiver.startIntentSenderForResult(
                result.pendingIntent.intentSender,
                requestCode,
                null,
                0,
                0,
                0,
                null,
            )
        } catch (e: IntentSender.SendIntentException) {
            // Read before the call, so a null a throws before any error is reported.
            val resultReceiver = receiver.a!!
            receiver.a(
                resultReceiver,
                "CREATE_UNKNOWN",
                "During save password, found UI intent sender failure: ${e.message}",
            )
        }
    }
}
