/*
 * Copies reminder content with addedToCalendar set to the flag captured at construction.
 */
package reminders

class FlagCopyFunction(
    @JvmField val enabled: Boolean,
) : Function1<ReminderState.Content, ReminderState.Content> {
    override fun invoke(it: ReminderState.Content) = it.copy(addedToCalendar = enabled)
}
