/*
 * Suspends until the task finishes and returns its result through await().
 */
package app.brarivel.common

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

suspend fun Task<Any?>.awaitWithTimeout() =
    await()
