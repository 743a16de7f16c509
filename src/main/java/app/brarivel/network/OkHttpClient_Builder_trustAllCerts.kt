/*
 * Makes an OkHttpClient.Builder use a socket factory whose SSLContext checks certificates through
 * the platform's default X509 trust manager, and returns the same builder for chaining.
 */
package app.brarivel.network

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.trustAllCerts(): OkHttpClient.Builder {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory load the system default trust store.
    trustManagerFactory.init(null as KeyStore?)
    // first() throws NoSuchElementException if the factory offers no X509 trust manager.
    val confinedTrustManager = trustManagerFactory.trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()
    val sslContext = SSLContext.getInstance("SSL")
    sslContext.init(null, arrayOf<TrustManager>(confinedTrustManager), SecureRandom())
    val sslSocketFactory = sslContext.socketFactory
    sslSocketFactory(sslSocketFactory, confinedTrustManager)
    return this
}
