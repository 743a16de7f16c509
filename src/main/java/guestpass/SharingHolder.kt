/*
 * Posts the guest-pass screen's one-off events. It posts Close once availability turns false, and
 * on each share click it fetches a link and posts a SharingLinkEvent. Both run in viewModelScope.
 */
package guestpass

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import referral.ObserveGuestPassAvailability
import referral.ShareLinkProvider
import viewmodel.BaseViewModel

@HiltViewModel
class SharingHolder @Inject constructor(
    guestPassAvailability: ObserveGuestPassAvailability,
    val shareLinks: ShareLinkProvider
) : BaseViewModel<GuestPassState, GuestPassEvent>(GuestPassState) {

    init {
        // Closes the screen as soon as the flow reports false
        viewModelScope.launch {
            // If the flow completes without ever emitting false, first throws and Close is never
            // posted.
            guestPassAvailability.observe().first { !it }
            postSideEffect(GuestPassEvent.Close)
        }
    }

    fun onShareClick() {
        viewModelScope.launch {
            postSideEffect(GuestPassEvent.SharingLinkEvent(shareLinks.getShareLink()))
        }
    }
}
