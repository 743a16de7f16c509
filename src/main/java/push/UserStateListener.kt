/*
 * Forwards each OneSignal user-state change to OneSignalIdSync, running the suspending sync on the
 * service's application scope.
 */
package push

import com.onesignal.user.state.IUserStateObserver
import com.onesignal.user.state.UserChangedState
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Reacts to OneSignal user-state changes by passing the external ID and the
 * OneSignal ID on to [OneSignalIdSync], which ignores calls for the wrong user
 * and dedupes repeats.
 */
class UserStateListener(
    private val service: OneSignalService,
) : IUserStateObserver {

    override fun onUserStateChange(event: UserChangedState) {
        val state = event.current
        Timber.i("OneSignal: user state changed externalId=${state.externalId} onesignalId=${state.onesignalId}")
        // Launching instead of suspending lets onUserStateChange return at once, and any write
        // happens after the callback has finished.
        service.applicationScope.launch {
            service.syncOneSignalIdToFirestore.syncOneSignalId(state.externalId, state.onesignalId)
        }
    }
}
