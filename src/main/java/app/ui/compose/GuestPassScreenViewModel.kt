package app.ui.compose

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fq.UserSession
import app.work.GuestPassAccess
import viewmodel.StateViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * View model of the screen that is opened when the user shares the guest pass.
 */
@HiltViewModel
class GuestPassScreenViewModel @Inject constructor(
    guestPassAccess: GuestPassAccess,
    val userSession: UserSession,
) : StateViewModel<GuestPassState, GuestPassEvent>(GuestPassState) {

    init {
        viewModelScope.launch {
            // Closes the screen as soon as the combined flag turns false.
            combine(
                guestPassAccess.accessRepository.hasAccess,
                guestPassAccess.authRepository.isSignedIn(),
            ) { hasAccess, signedIn -> hasAccess && signedIn }
                .distinctUntilChanged()
                .first { !it }
            // The first call completes the flow, so Close is sent at most once. If the first
            // combined value is already false, the screen closes right away.
            sendEvent(GuestPassEvent.Close)
        }
    }

    fun onShareClick() {
        // Without a signed-in user there is no URL, and the click does nothing.
        val uid = userSession.authRepository.firebaseAuth.currentUser?.e0()
        val url = uid?.let { "https://web.guestpass.example/gp/".plus(it) }
        if (url != null) {
            sendEvent(GuestPassEvent.Share(url))
        }
    }
}
