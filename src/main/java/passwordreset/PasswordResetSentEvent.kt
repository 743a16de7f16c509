/*
 * One-off events from the view model; the only one opens the email-client sheet.
 */
package passwordreset

import android.os.Parcelable

sealed class PasswordResetSentEvent {
    data class OpenEmailClientBottomSheet(val emailClients: ArrayList<Parcelable>): PasswordResetSentEvent()
}
