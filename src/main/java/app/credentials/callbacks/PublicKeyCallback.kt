/*
 * Used where a public key credential flow hands back a PendingIntent: the intent is started for a
 * result on the hidden activity, and the activity receives the outcome with requestCode.
 */
package app.credentials.callbacks

import android.app.PendingIntent
import android.content.IntentSender
import androidx.credentials.playservices.HiddenActivity

/**
 * Launches the intent sender of a public key credential pending intent for [requestCode]; on
 * [IntentSender.SendIntentException] a `CREATE_UNKNOWN` error goes to the activity's result receiver.
 */
internal class PublicKeyCallback(
    private val receiver: HiddenActivity,
    private val requestCode: Int,
) : Function1<PendingIntent, Unit> {

    @Suppress("DEPRECATION")
    public override fun invoke(intent: PendingIntent) {
        try {
            // Runs before the launch; a SendIntentException does not reset it.
            receiver.b = true
            receiver.startIntentSenderForResult(
                intent.intentSender,
                requestCode,
                null,
                0,
                0,
                0,
                null,
            )
        } catch (e: IntentSender.SendIntentException) {
            // a!! throws NullPointerException if a is null, ending the callback before an error is
            // reported.
            receiver.a(
                receiver.a!!,
                "CREATE_UNKNOWN",
                "During public key credential, " +
                    "found IntentSender failure on public key creation: ${e.message}",
            )
        }
    }
}
