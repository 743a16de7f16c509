/*
 * Delegates to settingsStore.saveLanguage() on the receiving FetchDailyQuote.
 */
package dailyquote

private suspend fun FetchDailyQuote.syncLanguageCoroutine() {
    settingsStore.saveLanguage()
}
