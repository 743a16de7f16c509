/*
 * Backs the profile screen. refresh() fills LiveData with the user's name, display language,
 * support email, listening totals and reminder time. Click handlers post one-shot
 * Event<ProfileEvent> values that the screen turns into navigation. Data loads only after onResume
 * is called. The showCalendar flag bridges a signed-out calendar tap through login, so onLoggedIn
 * can open the calendar afterwards.
 */
package app.brarivel.ui.profile

import androidx.core.os.LocaleListCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.common.asList
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.RemindersRepository
import app.brarivel.data.repository.UserRepository
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.profile.model.ProfileEvent
import app.brarivel.ui.utils.Event
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProfileViewModel : BaseViewModel() {

    @Inject lateinit var metricsRepository: MetricsRepository
    @Inject internal lateinit var userRepository: UserRepository
    @Inject lateinit var remindersRepository: RemindersRepository

    private val _name = MutableLiveData<String>()
    val name: LiveData<String> = _name

    private val _minutes = MutableLiveData<Long>()
    val minutes: LiveData<Long> = _minutes

    private val _sessions = MutableLiveData<Long>()
    val sessions: LiveData<Long> = _sessions

    private val _events = MutableLiveData<Event<ProfileEvent>>()
    val events: LiveData<Event<ProfileEvent>> = _events

    private val _supportEmail = MutableLiveData<String>()
    val supportEmail: LiveData<String> = _supportEmail

    private val _languageString = MutableLiveData<String>()
    val languageString: LiveData<String> = _languageString

    private val _remindersState = MutableLiveData<String>()
    val remindersState: LiveData<String> = _remindersState

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }

    /**
     * Set only when a calendar tap had to go to login first. onLoggedIn consumes it and onResume
     * clears it.
     */
    private var showCalendar = false

    private fun refresh() {
        _name.value = userRepository.username ?: ""
        // Keeps only the language code of the first adjusted default locale, so en-GB and en-US
        // both show the same name, capitalized by that language's rules.
        val locale = LocaleListCompat.getAdjustedDefault().asList().first()
        val languageLoc = Locale(locale.language)
        _languageString.value = languageLoc.displayName.capitalize(languageLoc)

        // Failures in these suspend calls are only printed. Values set before the failing call
        // stay posted, and the later ones keep their previous values.
        viewModelScope.launch(exceptionHandler) {
            _supportEmail.value = userRepository.getSupportEmail()

            _minutes.value = userRepository.getMinutesListened()
            _sessions.value = userRepository.getSessionsCount()

            val remindersData = remindersRepository.getRemindersTime()
            if (remindersData == null) {
                _remindersState.value = context.getString(R.string.base_disabled)
            } else {
                // The minute is zero-padded and the hour is not, so 9:05 shows as "9:05" and 21:30
                // as "21:30".
                _remindersState.value = "%d:%02d".format(remindersData.hour, remindersData.minute)
            }
        }
    }

    fun onResume() {
        refresh()
        showCalendar = false
    }

    fun onCalendarClick() {
        if (userRepository.isSignedIn()) {
            _events.value = Event(ProfileEvent.SHOW_CALENDAR_SCREEN)
        } else {
            _events.value = Event(ProfileEvent.SHOW_LOGIN_SCREEN)
            // Remembered so that onLoggedIn can continue to the calendar once sign-in completes.
            showCalendar = true
        }
    }

    fun onLanguageClick() {
        metricsRepository.trackEvent(AmplitudeEvent.ProfileLanguage)
        _events.value = Event(ProfileEvent.SHOW_LANGUAGE_SCREEN)
    }

    fun onLanguageChange() {
    }

    fun onAccountClick() {
        if (userRepository.isSignedIn()) {
            _events.value = Event(ProfileEvent.SHOW_ACCOUNT_SCREEN)
            // The metric is recorded only for signed-in users, who actually reach the account
            // screen.
            metricsRepository.trackEvent(AmplitudeEvent.AccountShown)
        } else {
            _events.value = Event(ProfileEvent.SHOW_LOGIN_SCREEN)
        }
    }

    fun onAccountLogout() {
        _events.value = Event(ProfileEvent.SHOW_LOGIN_SCREEN)
    }

    /**
     * Opens the calendar only if a signed-out calendar tap led to login. The flag is cleared first
     * so the event fires once.
     */
    fun onLoggedIn() {
        if (showCalendar) {
            showCalendar = false
            _events.value = Event(ProfileEvent.SHOW_CALENDAR_SCREEN)
        }
    }
}
