/*
 * Exposes connectivity as a flow of Boolean: an initial snapshot taken from the active network,
 * then true or false as the default network becomes available or is lost.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

internal fun Context.networkAvailability(): Flow<Boolean> {
    return callbackFlow {
        val connectivityManager = checkNotNull(
            ContextCompat.getSystemService(this@networkAvailability, ConnectivityManager::class.java)
        )

        fun isConnected(): Boolean {
            return connectivityManager.activeNetwork != null
        }

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }

        // The snapshot is sent before registering so a collector gets a value even if no callback
        // ever fires.
        trySend(isConnected())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Runs when collection stops, unregistering the callback.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }.conflate()
}
