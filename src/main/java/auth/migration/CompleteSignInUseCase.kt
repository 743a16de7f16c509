/*
 * Finishes sign-in by marking the device as having an account and loading the user profile, then
 * applying the profile's onboarding flag and language. ProfileFetchBlock and IdentityFanoutBlock
 * both receive this use case and read its collaborators directly, so fillUserIds,
 * authEventsObserver and userRepository stay public. The fanout is launched in applicationScope,
 * so completeSignIn returns without waiting for it.
 */
package auth.migration

import app.auth.FillUserIds
import auth.AuthEventsObserver
import app.downloads.UserProfile
import app.downloads.UserRepository
import app.content.strapi.StorageDataSource
import app.language2.LanguageSwitchCoordinator
import languageswitch.LanguageTransaction
import languageswitch.LanguageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class CompleteSignInUseCase(
    val fillUserIds: FillUserIds,
    val authEventsObserver: AuthEventsObserver,
    val userRepository: UserRepository,
    private val storageDataSource: StorageDataSource,
    private val languageSwitchCoordinator: LanguageSwitchCoordinator,
    private val applicationScope: CoroutineScope,
) {

    suspend fun completeSignIn(checkLanguage: Boolean): UserProfile? {
        storageDataSource.setHasAccount(true)

        // If the fetch takes longer than 15 seconds, the result is null instead of an exception,
        // so every later step must handle a missing profile.
        val profile = withTimeoutOrNull(15_000.milliseconds) {
            ProfileFetchBlock(this@CompleteSignInUseCase).invoke()
        }

        if (profile?.hasOnboarding == true) {
            storageDataSource.completeOnboarding()
        }

        // A transaction starts only when the normalized profile language differs from the
        // coordinator's saved language; with no profile or no lang, nothing happens.
        if (checkLanguage) {
            profile?.lang
                ?.let { stored ->
                    val currentLanguage = LanguageTransaction.fromLanguage(
                        LanguageUtils.normalizeLanguage(stored)
                    )

                    val previousLanguage = storageDataSource.getSavedLanguage()

                    if (currentLanguage.language != languageSwitchCoordinator.storageDataSource.getSavedLanguage()) {
                        val transaction = languageSwitchCoordinator.startTransaction(
                            currentLanguage,
                            force = false
                        )
                        // Joining keeps the caller waiting until the language switch finishes
                        // before the profile is returned.
                        transaction.join()
                    }
                }
        }

        // Launched rather than awaited, so fanout failures or delays never hold up or fail
        // sign-in.
        applicationScope.launch {
            IdentityFanoutBlock(this@CompleteSignInUseCase).invoke()
        }

        return profile
    }
}
