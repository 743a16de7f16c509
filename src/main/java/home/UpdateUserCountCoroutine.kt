/*
 * Fetches the overall user count through the view model's repository and saves it in preferences
 * under user_count_overall. Any failure is logged instead of thrown.
 */
package home

import logging.ErrorLogger
import kotlin.coroutines.cancellation.CancellationException

class UserCountCoroutine(private val homeViewModel: HomeViewModel) {
    suspend fun run() {
        with(homeViewModel) {
            try {
                val userCountOverall = favoritesRepository.getUserCountOverall()
                val editor = storage.preferences.edit()
                editor.putLong("user_count_overall", userCountOverall)
                editor.apply()
            } catch (exc: CancellationException) {
                throw exc
            } catch (exc: Exception) {
                ErrorLogger.instance.log(Exception("Can't load user count overall", exc))
            }
        }
    }
}
