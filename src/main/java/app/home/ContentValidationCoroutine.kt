/*
 * Waits 7000 ms and then checks the view model's content once.
 */
package app.home

import home.HomeException
import home.HomeViewModel
import timber.log.Timber

import kotlinx.coroutines.delay

class ContentValidationCoroutine(private val viewModel: HomeViewModel) {
    suspend fun run() {
        delay(7000)
        // If the content is still empty, a HomeException goes to Timber.e.
        if (viewModel.value.content.isEmpty()) {
            val error = HomeException("[CollectionObserver] No content found after 7000 ms")
            Timber.e(error)
        }
    }
}
