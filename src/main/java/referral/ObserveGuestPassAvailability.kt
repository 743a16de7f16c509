package referral

import app.downloads.UserRepository
import app.subscription.ObserveHasSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Whether the guest pass can be shared: the user has a subscription and is signed in (not
 * anonymous). GuestPassAvailability.java is the decompiled body of this combination.
 */
class ObserveGuestPassAvailability(
    private val observeHasSubscription: ObserveHasSubscription,
    private val userRepository: UserRepository,
) {
    fun observe(): Flow<Boolean> = combine(
        observeHasSubscription.hasSubscription,
        userRepository.observeUser(),
    ) { featureEnabled, user -> featureEnabled && user?.isSignedIn == true }
}
