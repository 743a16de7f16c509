/*
 * Rebuilds a transaction from the given language tag and runs every effect for it.
 */
package languageswitch

private suspend fun LanguageSwitchCoordinator.reconcileWithPlatform(sentinel: String) {
    val request = LanguageTransaction.fromLanguageTag(sentinel)
    runEffects(request)
}
