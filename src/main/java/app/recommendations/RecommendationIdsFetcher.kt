/*
 * Fetches recommendation ids after calling auth.saveLanguage, turning the awaited result into a
 * string and parsing it as a list of strings.
 */
package app.recommendations

import app.auth.FirestoreLanguageSaver
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import java.io.StringReader
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class RecommendationIdsFetcher(
    private val gson: Gson,
    private val functions: FirebaseFunctions,
    private val auth: FirestoreLanguageSaver
) {

    suspend fun fetchRecommendationIds(): List<String> {
        auth.saveLanguage()
        val result =
            functions
                .getHttpsCallable("mainTab_recommendations")
                .call(mapOf("version" to "2"))
                .await()
        val query = gson.toJson(result.data)
        // A null query makes parsed null and the !! throws, so both that case and parse errors
        // yield an empty list.
        return try {
            val parsed: List<String>? = query?.let { gson.fromJson(StringReader(it), StringListTypeToken()) }
            parsed!!
        } catch (e: Exception) {
            Timber.e(e, "Can't parse Firebase functions response")
            emptyList()
        }
    }
}
