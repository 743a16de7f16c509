/*
 * Turns the hour and minute picked during onboarding into a LocalTime and schedules reminders for
 * it.
 */
package app.brarivel.ui.onboarding.reminders

import app.brarivel.data.repository.RemindersRepository
import app.brarivel.ui.base.BaseViewModel
import java.time.LocalTime
import javax.inject.Inject

class OnboardingRemindersViewModel : BaseViewModel() {

    /**
     * The field is injected, so it must be set before onContinueClick runs.
     */
    @Inject
    lateinit var remindersRepository: RemindersRepository

    fun onContinueClick(hour: Int, minute: Int) {
        // LocalTime.of throws DateTimeException if hour is outside 0..23 or minute outside 0..59.
        val time = LocalTime.of(hour, minute)
        remindersRepository.schedule(time)
    }

}
