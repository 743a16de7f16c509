/*
 * Suspends for as long as the engine's requests.c() call runs.
 */
package app.billing

class CatalogRunLoop(private val engine: CatalogEngine<Any>) {
    suspend fun run() {
        engine.requests.c()
    }
}
