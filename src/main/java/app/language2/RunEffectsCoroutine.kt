/*
 * Launches each effect as its own child of the given scope, so effects run concurrently and the
 * caller decides when to wait.
 */
package app.language2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun LanguageSwitchCoordinator.runEffects(scope: CoroutineScope, metadata: RegionMetadataProvider) {
    for (effect in effects) {
        scope.launch {
            effect.runEffect(metadata)
        }
    }
}

/**
 * Catching Throwable keeps one effect's failure from cancelling the shared parent scope and its
 * siblings.
 */
private suspend inline fun LanguageChangeEffect.runEffect(metadata: RegionMetadataProvider) {
    try {
        execute(metadata)
    } catch (ex: Throwable) {
        // A failing effect is only logged and does not stop the others.
        Timber.e(ex, "Language change effect $name failed")
    }
}
