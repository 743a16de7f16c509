/*
 * Backs the reminders screen: two lazy LiveData values load the stored enabled flag and time from
 * the repository on first read, and onStateChanged schedules or disables reminders. The repository
 * must be injected before either value is read.
 */
package app.brarivel.ui.reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.brarivel.data.repository.RemindersRepository
import app.brarivel.ui.base.BaseViewModel
import java.time.LocalTime
import javax.inject.Inject

class RemindersViewModel : BaseViewModel() {

  @Inject
  lateinit var remindersRepository: RemindersRepository

  private val _initialEnabled = MutableLiveData<Boolean>()
  val initialEnabled: LiveData<Boolean> by lazy {
    _initialEnabled.value = remindersRepository.areRemindersEnabled()
    _initialEnabled
  }

  private val _initialTime = MutableLiveData<LocalTime>()
  val initialTime: LiveData<LocalTime> by lazy {
    // With no stored time, the current time is shown but not saved.
    _initialTime.value = remindersRepository.getRemindersTime() ?: LocalTime.now()
    _initialTime
  }

  fun onStateChanged(checked: Boolean, hour: Int, minute: Int) {
    if (checked) {
      // LocalTime.of throws unless hour is 0..23 and minute is 0..59.
      val localTime = LocalTime.of(hour, minute)
      remindersRepository.schedule(localTime)
    } else {
      remindersRepository.disableReminders()
    }
  }
}
