/*
 * Fetches the user profile from the repository on the IO dispatcher, for CompleteSignInUseCase's
 * time-limited wait.
 */
package auth.migration

import app.downloads.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileFetchBlock(private val useCase: CompleteSignInUseCase) {

    suspend fun invoke(): UserProfile? = withContext(Dispatchers.IO) {
        useCase.userRepository.fetchProfile()
    }
}
