/*
 * Returns true once the availability flow first reports true; completing first() cancels
 * collection, which unregisters the callback.
 */
package app.network

import android.content.Context
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

// Suspends until the network reports as available.
internal suspend fun awaitRetrySignal(context: Context): Boolean {
    return context.networkAvailability().distinctUntilChanged().first { isAvailable -> isAvailable }
}
