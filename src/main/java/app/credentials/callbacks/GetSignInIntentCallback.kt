/*
 * Passed as a one-argument function to receive a get-sign-in PendingIntent; the hidden activity
 * starts it and gets the result under requestCode, so no result reaches the caller directly.
 */
package app.credentials.callbacks

import android.app.PendingIntent
import android.content.IntentSender
import androidx.credentials.playservices.HiddenActivity

/**
 * Launches the intent sender of a get-sign-in pending intent for [requestCode].
 * On [IntentSender.SendIntentException] a `GET_UNKNOWN` error with the exception's message
 * goes to the activity's result receiver.
 */
internal class GetSignInIntentCallback(
    private val receiver: HiddenActivity,
    private val requestCode: Int,
) : Function1<PendingIntent, Unit> {

    @Suppress("DEPRECATION")
    public override fun invoke(intent: PendingIntent) {
        try {
            // Written before the send and never cleared on failure.
            receiver.b = true
            // The intent sender starts with no fill-in intent, zero masks and flags, and null
            // options.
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
            receiver.a(
                receiver.a!!,
                "GET_UNKNOWN",
                "During get sign-in intent, one tap ui intent sender failure: ${e.message}",
            )
        }
    }
}
