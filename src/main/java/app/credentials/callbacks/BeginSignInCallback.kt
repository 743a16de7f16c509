/*
 * Turns a begin-sign-in result into a launched UI flow on the hidden activity; the activity later
 * gets the outcome under the stored request code, and a failure to send is reported, not rethrown.
 */
package app.credentials.callbacks

import android.content.IntentSender
import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.auth.api.identity.BeginSignInResult

/**
 * Launches the intent sender of a begin-sign-in result for [requestCode]; on
 * [IntentSender.SendIntentException] a `GET_UNKNOWN` error goes to the activity's result receiver.
 */
internal class BeginSignInCallback(
    private val receiver: HiddenActivity,
    private val requestCode: Int,
) : Function1<BeginSignInResult, Unit> {

    @Suppress("DEPRECATION")
    public override fun invoke(result: BeginSignInResult) {
        try {
            // b is set before the launch and stays true if sending throws.
            receiver.b = true
            // No fill-in intent, masks, flags or options are passed.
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
            receiver.a(
                receiver.a!!,
                "GET_UNKNOWN",
                "During begin sign in, one tap ui intent sender failure: ${e.message}",
            )
        }
    }
}
