/*
 * Asks the app config to fetch the daily quote for the session end view model.
 */
package sessionend

internal suspend fun SessionEndViewModel.loadDailyQuoteUrl() {
    appConfig.fetchDailyQuote()
}
