/*
 * Waits seven seconds, then logs a HomeException if the view model's content is still empty,
 * without changing any state.
 */
package home

import kotlinx.coroutines.delay
import logging.ErrorLogger

class ValidateContentCoroutine(private val homeViewModel: HomeViewModel) {
    suspend fun run() {
        delay(7000L)
        with(homeViewModel) {
            if (value.content.isEmpty()) {
                ErrorLogger.instance.log(HomeException("[CollectionObserver] No content found after 7000 ms"))
            }
        }
    }
}
