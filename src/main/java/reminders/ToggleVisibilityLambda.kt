/*
 * Copies reminder content with addedToCalendar set to flag; any state that is not Content
 * fails the cast.
 */
package reminders

class ToggleVisibilityLambda(
    @JvmField val flag: Boolean,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return (it as ReminderState.Content).copy(addedToCalendar = flag)
    }
}
