package referral

import app.downloads.UserRepository

/** The guest pass link that the signed-in user shares: the guest-pass page with the user's uid. */
class ShareLinkProvider(private val userRepository: UserRepository) {
    suspend fun getShareLink(): String = GUEST_PASS_URL + userRepository.currentUser?.uid.orEmpty()

    private companion object {
        const val GUEST_PASS_URL = "https://web.guestpass.example/gp/"
    }
}
