/*
 * Drives a screen that edits one profile field, which is the name, the email or the password, as
 * picked by the "type" entry in the saved state. On creation it sets a title, loads the field's
 * current value into text and records a shown metric. onSubmit keeps the input, shows progress and
 * calls the matching repository change. On success it emits a success toast and then a close
 * event. A recent-login failure becomes a StartReauth event for the user's current sign-in
 * provider, and onReauth then resubmits the kept input; any other failure becomes an Error event.
 */
package app.brarivel.ui.profile.edit

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.brarivel.R
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.From
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.UserRepository
import app.brarivel.feature.auth.presentation.LoginPurpose
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.profile.edit.model.EditEvent
import app.brarivel.ui.profile.edit.model.EditType
import app.brarivel.ui.utils.Event

import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileViewModel(
    private val stateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The saved state must hold a "type" entry; if it is missing, the !! throws while the view
     * model is being built.
     */
    private val type: EditType = stateHandle["type"]!!

    @Inject protected lateinit var metricsRepository: MetricsRepository
    @Inject protected lateinit var userRepository: UserRepository

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _events = MutableLiveData<Event<EditEvent>>()
    val events: LiveData<Event<EditEvent>> = _events

    private val _text = MutableLiveData<String>()
    val text: LiveData<String> = _text

    private val _progressVisibility = MutableLiveData(View.GONE)
    val progressVisibility: LiveData<Int> = _progressVisibility

    val editType: LiveData<EditType> = MutableLiveData(type)

    /**
     * Last submitted input, kept so onReauth can retry the same change; it stays empty until
     * onSubmit first runs.
     */
    private var data: String = ""

    init {
        _title.value = when (type) {
            EditType.NAME -> context.getString(R.string.login_header_changeNameTitle)
            EditType.EMAIL -> context.getString(R.string.login_header_changeEmailTitle)
            EditType.PASSWORD -> context.getString(R.string.login_header_changePasswordTitle)
        }

        // The password field is never prefilled, and a missing name or email also shows as an
        // empty string.
        viewModelScope.launch {
            val text: String = when (type) {
                EditType.NAME -> userRepository.getUsername().orEmpty()
                EditType.EMAIL -> userRepository.getUser()?.email.orEmpty()
                EditType.PASSWORD -> ""
            }
            _text.postValue(text)
        }
        metricsRepository.trackEvent(AmplitudeEvent.SignUpShown(From.PROFILE, when (type) {
            EditType.NAME -> "changeName"
            EditType.EMAIL -> "changeEmail"
            EditType.PASSWORD -> "changePassword"
        }))
    }

    private fun showError(throwable: Throwable) {
        // Falls back to the generic error string when the throwable has no localized message.
        _events.value = Event(EditEvent.Error(throwable.localizedMessage ?: context.getString(R.string.errors_error)))
    }

    /**
     * Resubmits the input kept by the last onSubmit, with no new text from the screen.
     */
    fun onReauth() {
        onSubmit(data)
    }

    fun onSubmit(data: String) {
        this.data = data
        // A recent-login failure asks for reauthentication with the current provider; other errors are shown
        val handler = CoroutineExceptionHandler { _, throwable ->
            val login: LoginPurpose? = when (throwable) {
                is FirebaseAuthRecentLoginRequiredException -> when (userRepository.getCurrentAuthProvider()) {
                    "apple.com" -> LoginPurpose.ReauthApple
                    "google.com" -> LoginPurpose.ReauthGoogle
                    "facebook.com" -> LoginPurpose.ReauthFacebook
                    "password" -> LoginPurpose.ReauthEmail
                    else -> null
                }
                else -> null
            }
            // A provider outside the four listed maps to null, so that recent-login failure is
            // shown as an ordinary error.
            if (login != null) {
                _events.value = Event(EditEvent.StartReauth(login))
            } else {
                showError(throwable)
            }
        }
        viewModelScope.launch(handler) {
            withContext(Dispatchers.Main) {
                _progressVisibility.value = View.VISIBLE
            }
            // The finally block hides the progress indicator whether the change succeeds or
            // throws. A thrown exception then reaches the handler, which skips the success events
            // below.
            try {
                when (type) {
                    EditType.NAME -> userRepository.changeName(data)
                    EditType.EMAIL -> userRepository.changeEmail(data)
                    EditType.PASSWORD -> userRepository.changePassword(data)
                }
                metricsRepository.trackEvent(AmplitudeEvent.SignUpClosed)
            } finally {
                withContext(Dispatchers.Main) {
                    _progressVisibility.value = View.GONE
                }
            }
            withContext(Dispatchers.Main) {
                // SuccessToast is set before Close, so the toast event comes ahead of the close.
                _events.value = Event(EditEvent.SuccessToast)
                _events.value = Event(EditEvent.Close)
            }
        }
    }

    /**
     * Records the closing when the user leaves. It is the same event that a successful change
     * records.
     */
    fun onUserExit() {
        metricsRepository.trackEvent(AmplitudeEvent.SignUpClosed)
    }
}
