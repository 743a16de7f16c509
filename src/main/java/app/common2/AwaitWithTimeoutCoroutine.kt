/*
 * Awaits the task's result, failing with TimeoutCancellationException if timeoutMs passes first.
 */
package app.common2

import kotlinx.coroutines.tasks.await
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.withTimeout

suspend fun <T> Task<T>.awaitWithTimeout(timeoutMs: Long): T =
    withTimeout(timeoutMs) { this@awaitWithTimeout.await() }
