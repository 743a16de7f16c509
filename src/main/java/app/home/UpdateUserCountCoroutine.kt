/*
 * Fetches the overall user count and stores it as a long under the preference key
 * user_count_overall.
 */
package app.home

import home.HomeViewModel
import timber.log.Timber

class UpdateUserCountCoroutine(private val viewModel: HomeViewModel) {
    suspend fun run() {
        try {
            val currentCount = viewModel.observeMetricsUseCase.loadUserCount().toLong()
            viewModel.storageDataSource.prefs.edit()
                .putLong("user_count_overall", currentCount)
                .apply()
        } catch (e: Exception) {
            // Any exception is wrapped with context and passed to t70.a_2.a.c instead of
            // propagating.
            Timber.e(Exception("Can't load user count overall", e))
        }
    }
}
