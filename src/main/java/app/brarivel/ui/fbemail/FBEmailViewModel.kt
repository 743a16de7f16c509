/*
 * Saves an email entered for the user and reports the outcome to the screen through LiveData.
 * Success posts a result code, and failure posts a one-shot toast message. Creating the view model
 * records a sign-up-shown metric.
 */
package app.brarivel.ui.fbemail

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.brarivel.R
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.From
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.UserRepository
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FBEmailViewModel : BaseViewModel() {

    @Inject lateinit var metricsRepository: MetricsRepository
    @Inject internal lateinit var userRepository: UserRepository

    private val _toasts = MutableLiveData<Event<String>>()
    val toasts: LiveData<Event<String>> = _toasts
    private val _activityResult = MutableLiveData<Int>()
    val activityResult: LiveData<Int> = _activityResult

    /**
     * Catches any exception thrown inside onSubmit's coroutine and turns it into an error toast,
     * so activityResult stays unset on failure.
     */
    val errorHandler = CoroutineExceptionHandler { _, _ ->
        _toasts.value = Event(context.getString(R.string.errors_error))
    }

    init {
        // This runs during construction, so metricsRepository must already be injected by then;
        // otherwise accessing the lateinit property throws.
        metricsRepository.trackEvent(AmplitudeEvent.SignUpShown(
            from = From.PROFILE,
            method = "addFacebookEmail"
        ))
    }

    fun onSubmit(email: String) {
        viewModelScope.launch(errorHandler) {
            userRepository.setEmail(email)
            // Reached only if setEmail returned normally.
            _activityResult.value = Activity.RESULT_OK
        }
    }
}
