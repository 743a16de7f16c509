/*
 * Fetches the overall user count and stores it as a long under the preference key
 * user_count_overall.
 */
package app.home

import home.HomeViewModel
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class UpdateUserCountCoroutine(private val viewModel: HomeViewModel) {
    suspend fun run() {
        try {
            val currentCount = viewModel.observeMetricsUseCase.loadUserCount().toLong()
            viewModel.storageDataSource.prefs.edit()
                .putLong("user_count_overall", currentCount)
                .apply()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception is wrapped with context and passed to Timber.e instead of
            // propagating.
            Timber.e(Exception("Can't load user count overall", e))
        }
    }
}
