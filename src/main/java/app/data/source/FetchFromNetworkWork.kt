/*
 * Downloads one fixed URL with the supplied Ktor client and returns the response body as text.
 */
package app.data.source

import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

class FetchFromNetworkWork(
    private val httpClient: HttpClient,
    private val urlString: String,
) {
    suspend fun invoke(): String {
        val response: HttpResponse = httpClient.get(urlString) {
            // Sets a 15-second request timeout for this call only.
            timeout { requestTimeoutMillis = 15_000L }
        }
        return response.bodyAsText()
    }
}
