/*
 * Chosen by kind: opens the motivation end time picker from the captured activity, formats a
 * descriptor element as its name and serial name, or forwards a float to a progress handler.
 */
package reminders

import androidx.fragment.app.FragmentActivity
import clock.TimeOfDay
import progress.ProgressChangeHandler
import serializers.EventHolder
import settings.RemindersFragment

class MotivationTimeLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    constructor(fragment: RemindersFragment, activity: FragmentActivity) : this(activity, 0)

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val initialTime = it as TimeOfDay
                RemindersFragment.showTimePicker(captured as FragmentActivity, "remindersMotivationEndTime", initialTime)
                Unit
            }
            1 -> {
                it as Int
                val cat = captured as EventHolder
                // The index must be valid for both elementNames and elementAt; for an element
                // named a with serial name b, the result is "a: b".
                val category: String = cat.elementNames[it]
                "$category: ${cat.elementAt(it).serialName()}"
            }
            else -> {
                it as Float
                (captured as ProgressChangeHandler).invoke(it)
                Unit
            }
        }
    }
}
