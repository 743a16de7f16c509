/*
 * Fetches recommendation ids after calling auth.saveLanguage, turning the awaited result into a
 * string and parsing it as a list of strings.
 */
package app.recommendations

import app.auth.FirestoreLanguageSaver
import com.google.gson.Gson
import java.io.StringReader
import kotlinx.coroutines.tasks.await
import yp.g_2

class RecommendationIdsFetcher(
    private val gson: Gson,
    private val functions: g_2,
    private val auth: FirestoreLanguageSaver
) {

    suspend fun fetchRecommendationIds(): List<String> {
        auth.saveLanguage()
        val result =
            functions
                .b("mainTab_recommendations")
                .b(bk.a_2.b("version", "2"))
                .await()
        val query = gson.i(result.a)
        // A null query makes parsed null and the !! throws, so both that case and parse errors
        // yield an empty list.
        return try {
            val parsed: List<String>? = query?.let { gson.c(StringReader(it), StringListTypeToken()) }
            parsed!!
        } catch (e: Exception) {
            t70.a_2.a.d(e, "Can't parse Firebase functions response")
            emptyList()
        }
    }
}
