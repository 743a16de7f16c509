/*
 * Copies reminder content with isMorningReminderEnabled set to flag; any state that is not Content
 * fails the cast.
 */
package reminders

class ToggleFlagLambda(
    @JvmField val flag: Boolean,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return (it as ReminderState.Content).copy(meditationReminderEnabled = flag)
    }
}
