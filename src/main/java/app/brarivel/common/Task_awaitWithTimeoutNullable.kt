/*
 * Waits on a thread from Dispatchers.IO for up to timeoutMs, and turns a failure, timeout or
 * interruption into a logged null.
 */
package app.brarivel.common

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit
import kotlin.ReplaceWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Deprecated(
    message = "Legacy nullable method that hides exception",
    replaceWith = ReplaceWith("Task.awaitWithTimeout")
)
suspend fun <T> Task<T>.awaitWithTimeoutNullable(timeoutMs: Long = 5000): T? {
    // Tasks.await refuses to run on the main thread, which is why the wait moves to
    // Dispatchers.IO.
    return withContext(Dispatchers.IO) {
        try {
            Tasks.await(this@awaitWithTimeoutNullable, timeoutMs, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            Log.e("awaitWithTimeout", "awaitWithTimeout failure, return null", t)
            null
        }
    }
}
