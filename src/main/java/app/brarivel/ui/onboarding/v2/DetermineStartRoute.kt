/*
 * Chooses the first onboarding route and posts it as a navigation side effect; signed-out or
 * anonymous users are routed by saved and device languages, others by resolveStartDestination.
 */
package app.brarivel.ui.onboarding.v2

import android.app.LocaleManager
import android.content.res.Resources
import android.os.Build
import app.onboarding3.OnboardingRoute
import app.onboarding3.OnboardingViewModel
import question.QuestionType

suspend fun OnboardingViewModel.determineStartRoute() {
    val user = firestoreRoot.user
    val startDestination = if (user == null || user.isAnonymous) {
        val deviceLocales = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getSystemService(LocaleManager::class.java).systemLocales
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locales
        }
        // Keeps device language codes that match a supported language code, deduplicated, so en-US
        // and en-GB count once.
        val deviceSought = (0 until deviceLocales.size()).map { deviceLocales[it].language }
            .filter { device ->
                languageProvider.getSupportedLanguages().any { prod -> prod.code == device }
            }
            .distinct()
        when {
            storageDataSource.getSelectedLanguage() != null -> OnboardingRoute.Main

            // Exactly one supported device language skips the language question; zero or several
            // ask the user.
            deviceSought.size == 1 -> OnboardingRoute.Main

            else -> OnboardingRoute.Language(QuestionType.LANGUAGE)
        }
    } else {
        resolveStartDestination()
    }

    postSideEffect(NavigationEvent.Navigate(startDestination))
}
