/*
 * Backs an account screen by holding name, email, a masked password and visibility flags as
 * LiveData, plus one-shot navigation events wrapped in Event. onResume fills the fields from the
 * current user and starts a retrying request whose result sets the email-verification StateFlow.
 * Edit clicks emit Edit events. Logout shows progress, signs out, then emits a result, records
 * metrics and stores a flag.
 */
package app.brarivel.ui.account

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.brarivel.common.backoff.gentle
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.UserRepository
import app.brarivel.feature.auth.interactor.SignOut
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.ui.account.model.AccountEvent
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.profile.edit.model.EditType
import app.brarivel.ui.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class AccountViewModel : BaseViewModel() {

    @Inject
    protected lateinit var firebaseFunctions: FirebaseFunctions

    @Inject
    lateinit var metricsRepository: MetricsRepository

    @Inject
    internal lateinit var signOut: SignOut

    @Inject
    lateinit var storageDataSource: StorageDataSource

    @Inject
    internal lateinit var userRepository: UserRepository

    private val _name = MutableLiveData<String>()
    val name: LiveData<String> = _name

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _password = MutableLiveData<String>()
    val password: LiveData<String> = _password

    private val _events = MutableLiveData<Event<AccountEvent>>()
    val events: LiveData<Event<AccountEvent>> = _events

    private val _progressVisibility = MutableLiveData(GONE)
    val progressVisibility: LiveData<Int> = _progressVisibility

    private val _passwordVisibility = MutableLiveData<Int>()
    val passwordVisibility: LiveData<Int> = _passwordVisibility

    private val _isEmailVerificationVisible = MutableStateFlow(false)
    val isEmailVerificationVisible: StateFlow<Boolean> = _isEmailVerificationVisible.asStateFlow()

    /**
     * Only the logout coroutine uses this handler. It posts GONE with postValue, which works from
     * any thread, so the progress indicator never stays visible after a failure.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
        _progressVisibility.postValue(GONE)
    }

    private fun checkEmailNeedVerification() {
        viewModelScope.launch {
            // The flag is cleared before each request, so the verification banner stays hidden
            // while the request runs and after a cancelled one.
            _isEmailVerificationVisible.value = false
            with(gentle) {
                reset()
                // The loop ends only by returning after a successful process() call. Each failure
                // is logged, newRetry() is called and the call is tried again.
                while (isActive) {
                    try {
                        val result = firebaseFunctions.businessSubscription.process()
                        _isEmailVerificationVisible.value = result.needsEmailVerification
                        return@launch
                    } catch (e: Exception) {
                        Timber.e(Exception("Can't get onboarding event", e))
                        newRetry()
                    }
                }
                // This is reached only if isActive turns false without the loop returning, and it
                // throws IllegalStateException.
                error("This place should not be reached")
            }
        }
    }

    /**
     * The check reruns after acknowledgement, so the banner follows the server's latest answer.
     */
    fun emailVerificationInformationAcknowledged() {
        this.checkEmailNeedVerification()
    }

    fun onEmailEditClick() {
        _events.value = Event(AccountEvent.Edit(EditType.EMAIL))
    }

    /**
     * The progress indicator is shown before the launch. If signOut throws, the handler prints
     * the trace and hides the indicator, and the steps after it never run.
     */
    fun onLogoutClick() {
        _progressVisibility.value = VISIBLE
        metricsRepository.trackEvent(AmplitudeEvent.SignUpSignOut)

        viewModelScope.launch(errorHandler) {
            signOut()
            _progressVisibility.value = GONE
            // -1 equals Activity.RESULT_OK.
            _events.value = Event(AccountEvent.SetResult(-1))
            metricsRepository.trackEvent(AmplitudeEvent.SignUpSignOutCompleted)
            storageDataSource.saveHasAccount(true)
        }
    }

    fun onNameEditClick() {
        _events.value = Event(AccountEvent.Edit(EditType.NAME))
    }

    fun onPasswordEditClick() {
        _events.value = Event(AccountEvent.Edit(EditType.PASSWORD))
    }

    fun onResume() {
        // The real password is never read. The field always shows ten bullet characters.
        _password.value = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022"

        userRepository.user?.let { user ->
            val displayName = user.displayName ?: ""
            // A null or blank display name falls back to the email. For example, displayName "  "
            // shows user.email.
            _name.value = if (displayName.isBlank()) user.email else displayName
            _email.value = user.email
        }

        // The password row is shown only when the repository reports that the password can be
        // changed.
        _passwordVisibility.value = if (userRepository.canChangePassword()) VISIBLE else GONE
        // Each resume launches a new check coroutine, so several can run at once if earlier ones
        // are still retrying.
        checkEmailNeedVerification()
    }

}
