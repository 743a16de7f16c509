/*
 * The answer to the calendar permission request as the reminders view model reports it: granted,
 * refused in the system dialog, refused by the system without a dialog (an earlier permanent
 * refusal), or not known.
 */
package reminders

enum class CardAction {
    Granted,
    DeniedByUser,
    DeniedByOS,
    Unknown,
}
