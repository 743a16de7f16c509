/*
 * Calls the mainTab_recommendations callable with version 2 and returns its reply as id strings,
 * or an empty list if parsing fails.
 */
package app.recommendations

import app.auth.UserPropertiesUpdater
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FirebaseRecommendationsDataSource(
    private val gson: Gson,
    private val firebaseFunctions: FirebaseFunctions,
    private val authStateProvider: UserPropertiesUpdater,
) {
    suspend fun fetchRecommendationIds(): List<String> {
        authStateProvider.updateUserProperties()
        val callData = mapOf(
            "version" to "2",
        )

        val dataResponse = firebaseFunctions
            .getHttpsCallable("mainTab_recommendations")
            .call(callData)
            .await()

        // Re-serialises the untyped reply so Gson can read it back as a typed list.
        val stringResponse = gson.toJson(dataResponse.data)

        return try {
            // A null result makes !! throw, which also falls to the empty list.
            gson.fromJson(stringResponse, StringListTypeToken())!!
        } catch (e: Exception) {
            Timber.d(e, "Can't parse Firebase functions response")
            emptyList()
        }
    }
}
