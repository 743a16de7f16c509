/*
 * Runs every effect for a tag's metadata concurrently and returns only once all of them have
 * finished.
 */
package app.language2

import kotlinx.coroutines.coroutineScope

/**
 * Runs the language change effects for the given language tag.
 */
internal suspend fun LanguageSwitchCoordinator.reconcileCoroutine(languageTag: String) {
    val metadata = RegionMetadataProvider.fromTag(languageTag)
    // This will only suspend until all the effects launched within the scope have completed. 
    coroutineScope { runEffects(this, metadata) }
}
