/*
 * Awaits a task's result and throws TimeoutCancellationException if the wait exceeds timeoutMs.
 */
package app.brarivel.common

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

suspend fun <Result> Task<Result>.awaitWithTimeout(timeoutMs: Long = 5000): Result {
    return withTimeout(timeoutMs) {
        await()
    }
}
