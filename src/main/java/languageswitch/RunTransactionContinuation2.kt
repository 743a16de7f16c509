/*
 * Applies a language switch: it saves and records the tag, starts the effects in the coordinator's
 * scope, optionally waits for content and, up to EFFECTS_TIMEOUT, for the effects, then sets the
 * app locale on the main thread and, on API 33 or later, marks the language as pinned in
 * preferences.
 */
package languageswitch

import android.os.Build
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import logging.ErrorLogger

private suspend fun LanguageSwitchCoordinator.runTransaction(
    request: LanguageTransaction,
    waitForLocaleApply: Boolean
) {
    storage.saveLanguage(request.languageTag)
    currentLanguage.set(request.languageTag)
    // Launched in scope, not awaited, so effects keep running past the timeout below.
    val effectsJob = scope.launch {
        runEffects(request)
    }
    // Without waiting, the locale is set while effects may still run.
    if (waitForLocaleApply) {
        val contentReady = contentPreloader.awaitContentReady(
            request.languageTag,
            LanguageSwitchCoordinator.CONTENT_READY_TIMEOUT
        )
        if (!contentReady) {
            ErrorLogger.reportWarning(
                "Content for ${request.languageTag} not ready within " +
                    "${LanguageSwitchCoordinator.CONTENT_READY_TIMEOUT}; applying locale anyway"
            )
        }
        // Give the effects a bounded time to finish before the locale changes.
        withTimeoutOrNull(LanguageSwitchCoordinator.EFFECTS_TIMEOUT) { effectsJob.join() }
    }

    withContext(Dispatchers.Main.immediate) {
        val forLanguageTag = Locale.forLanguageTag(request.languageTag)
        LocaleHelper.setAppLocale(forLanguageTag)
    }

    if (Build.VERSION.SDK_INT >= 33) {
        val edit = storage.preferences.edit()
        edit.putBoolean("language_pinned_in_platform", true)
        edit.apply()
    }
}
