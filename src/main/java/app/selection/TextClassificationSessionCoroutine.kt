/*
 * Gives a suspend block a shared text classifier session held on PlatformSelectionBehaviorsImpl.
 * Session lookup and creation are guarded by the manager's mutex, and the block runs outside it.
 */
package app.selection

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.withTimeout

/**
 * Runs [block] with the manager's text classification session. Under the manager's mutex a new
 * session is created when there is none yet or the previous one was destroyed.
 */
internal suspend fun <T> textClassificationSessionCoroutine(
    manager: PlatformSelectionBehaviorsImpl,
    block: suspend (TextClassifier) -> T,
): T? {
    val mutex = manager.mutex
    mutex.lock()
    val session: TextClassifier? = try {
        val current = manager.session
        if (current != null && !current.isDestroyed) {
            current
        } else {
            // Creating a session is limited to 300 ms, and a timeout throws into the catch below.
            withTimeout(300) {
                val context = manager.context
                val classificationManager = context.getSystemService(TextClassificationManager::class.java)!!
                // The manager's kind picks the widget type: ordinal 0 is edittext and ordinal 1 is
                // textview.
                val widgetType = when (manager.kind.ordinal) {
                    0 -> "edittext"
                    1 -> "textview"
                    else -> throw NoWhenBranchMatchedException()
                }
                TextClassifierCompat.ensureLoaded()
                val classificationContext =
                    TextClassificationContext.Builder(context.packageName, widgetType).build()
                val created = classificationManager.createTextClassificationSession(classificationContext)
                manager.session = created
                created
            }
        }
    } catch (e: Throwable) {
        // The lock is released before rethrowing, so a failed or timed-out creation does not leave
        // it held.
        mutex.unlock()
        throw e
    }
    mutex.unlock()
    // The block runs after the lock is released and is limited to 200 ms.
    return withTimeout(200) {
        if (session != null) block(session) else null
    }
}
