/*
 * Performs one language switch: prepares the tag, starts the effects, optionally waits for content
 * and effects, then applies the locale on the main thread and sets a flag on API 33 and above.
 */
package app.language2

import android.os.Build
import androidx.core.content.edit
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * The transaction body. (reconfiguration)
 */
internal suspend fun LanguageSwitchCoordinator.runTransaction(
    transaction: RegionMetadataProvider,
    recreate: Boolean
) {
    val targetTag = transaction.languageTag

    localeConfigurator.prepare(targetTag)
    currentLanguage.set(targetTag)

    // Launched in the coordinator's scope rather than as a child of this call, so cancelling the
    // transaction does not cancel the effects, and they keep running when not awaited.
    val effectsJob = scope.launch {
        // effects are launched and joined inside
        coroutineScope {
            runEffects(this, transaction)
        }
    }

    // Without recreate, neither content nor effects are awaited and the locale is applied at once.
    if (recreate) {
        val ready = strapiDataSource.awaitContentReady(targetTag, LanguageSwitchCoordinator.CONTENT_READY_TIMEOUT.inWholeMilliseconds)
        if (!ready) {
            Timber.w("Content for $targetTag not ready within ${LanguageSwitchCoordinator.CONTENT_READY_TIMEOUT}; applying locale anyway")
        }

        // Waits for the effects, but no longer than the effects timeout.
        withTimeoutOrNull(LanguageSwitchCoordinator.EFFECTS_TIMEOUT) {
            // On timeout withTimeoutOrNull returns null, so the switch goes on while the effects
            // keep running.
            effectsJob.join()
        }
    }

    // The locale is applied on the main thread.
    withContext(Dispatchers.Main.immediate) {
        LocaleConfigurator.applyLocale(Locale.forLanguageTag(targetTag))
    }


    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        localeConfigurator.prefs.edit { putBoolean("language_pinned_in_platform", true) }
    }
}
