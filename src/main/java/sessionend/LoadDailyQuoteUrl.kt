/*
 * Asks the daily-quote syncer to fetch the daily quote for the session end view model.
 */
package sessionend

internal suspend fun SessionEndViewModel.loadDailyQuoteUrl() {
    dailyQuoteSyncer.fetchDailyQuote()
}
