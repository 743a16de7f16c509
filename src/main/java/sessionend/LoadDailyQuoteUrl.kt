/*
 * Asks the app config to fetch the daily quote for the session end view model.
 */
package sessionend

private suspend fun SessionEndViewModel.loadDailyQuoteUrl() {
    appConfig.fetchDailyQuote()
}
