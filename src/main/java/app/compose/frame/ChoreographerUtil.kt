/*
 * Lets a coroutine suspend until the next frame, and builds asynchronous Handlers. awaitFrame
 * posts straight to the cached Choreographer when it is set; otherwise postFrame, which must run
 * on the main thread, fills the cache first, and awaitFrame dispatches to Dispatchers.Main to get
 * there.
 */
package app.compose.frame

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

object ChoreographerUtil {
    const val DEFAULT_FLAGS: Int = 0

    /** Suspends until a frame callback posted to the [Choreographer] resumes it. */
    suspend fun awaitFrame(): Long = suspendCancellableCoroutine<Long> { cont ->
            val c = choreographer
            if (c != null) {
                c.postFrameCallback(ContinuationFrameCallback(cont))
                return@suspendCancellableCoroutine
            }
            val thisLooper = Looper.myLooper()
            if (thisLooper == Looper.getMainLooper()) {
                postFrame(cont)
            } else {
                // The choreographer has to be obtained on the main thread.
                Dispatchers.Main.dispatch(cont.context, Runnable { postFrame(cont) })
            }
        }

    fun postFrame(cont: CancellableContinuation<Long>) {
        // getInstance returns the Choreographer of the calling thread's looper, which is why
        // awaitFrame calls this only on the main thread.
        val c = choreographer ?: Choreographer.getInstance().also { choreographer = it }
        c.postFrameCallback(ContinuationFrameCallback(cont))
    }

    @SuppressLint("PrivateApi", "BlockedPrivateApi", "SoonBlockedPrivateApi")
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, Handler.createAsync gives a handler whose messages are asynchronous and
            // not held back by sync barriers.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            // Earlier versions use the hidden Handler constructor with async set to true and no
            // callback.
            try {
                // Looper, Handler.Callback, boolean
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType!!,
                    )
                    .newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // Plain handler when the async constructor is missing.
                Handler(looper)
            }
        }
    }

    /**
     * Volatile so a cache written on the main thread is seen by callers on other threads.
     */
    @Volatile
    private var choreographer: Choreographer? = null
    private val handler = runCatching { HandlerHolder(createHandler(Looper.getMainLooper())) }.getOrNull()
}
