/*
 * Chooses the first onboarding route and posts it as a navigation event. Signed-out users, or
 * users for whom isAnonymous holds, get the welcome route when a language is already stored or
 * exactly one system language is supported. Otherwise they get the language question. Every other
 * user resumes at resolveNextStep().
 */
package app.brarivel.ui.onboarding.v2

import android.app.LocaleManager
import android.content.res.Resources
import android.os.Build
import app.language2.RegionMetadataProvider
import onboarding3.OnboardingRoute
import onboarding3.OnboardingViewModel
import question.OnboardingQuestion

internal suspend fun OnboardingViewModel.determineStartRoute() {
    val user = userRepository.auth.currentUser
    val route = if (user == null || user.isAnonymous) {
        val supportedLanguages = RegionMetadataProvider.entries
        // LocaleManager.systemLocales needs API 33, so older versions read the system Resources
        // configuration.
        val systemLocaleList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getSystemService(LocaleManager::class.java)!!.systemLocales
        } else {
            Resources.getSystem().configuration.locales
        }
        val systemLanguages = List(systemLocaleList.size()) { systemLocaleList.get(it) }.map { it.language }
        // Locales en-US, en-GB and de give [en, de] after distinct, if both are app languages, so
        // the language question is asked.
        val selectedLanguages = systemLanguages.filter { languageCode ->
            supportedLanguages.any { it.language == languageCode }
        }.distinct()

        if (storageDataSource.getSavedLanguage() != null || selectedLanguages.size == 1) {
            OnboardingRoute.WelcomeRoute.instance
        } else {
            OnboardingRoute.QuestionRoute(OnboardingQuestion.LANGUAGE)
        }
    } else {
        resolveNextStep()
    }
    postSideEffect(OnboardingNavEvent.Navigate(route))
}
