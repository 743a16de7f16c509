/*
 * Stands for the content server (Strapi, BuildConfig.STRAPI_URL) on this machine's loopback, 127.0.0.1 at a
 * free port. It answers the content API, GET /api/<type>?locale=<lang>, with the bundled
 * assets/strapi/<lang>/<type>.json, where the media that the bundle names by file:///android_asset/<path> are
 * named by this server's http://127.0.0.1:<port>/<path>, and serves those paths from the assets. start() sets
 * the setting "strapi.url" (a system property) that points ContentLoader at it.
 */
package strapi.server

import android.content.res.AssetManager
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress

class ContentServer(private val assets: () -> AssetManager) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/")
            val body = runCatching {
                if (path.startsWith("api/")) {
                    val locale = exchange.requestURI.query.orEmpty().substringAfter("locale=").substringBefore('&')
                    assets().open("strapi/$locale/${path.removePrefix("api/")}.json").reader().readText()
                        .replace("file:///android_asset", url).toByteArray()
                } else {
                    assets().open(path).readBytes()
                }
            }.getOrNull()
            exchange.sendResponseHeaders(if (body == null) HttpURLConnection.HTTP_NOT_FOUND else HttpURLConnection.HTTP_OK, body?.size?.toLong() ?: -1L)
            exchange.responseBody.use { out -> body?.let(out::write) }
        }
    }

    fun start() {
        server.start()
        System.setProperty(PROPERTY, url)
    }

    companion object {
        const val PROPERTY = "strapi.url"
    }
}
