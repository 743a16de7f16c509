/*
 * Formats each Timber call into one line of priority letter, calling class and line, optional tag
 * and message, then passes it to the subclass's log and any throwable to recordException. Only
 * INFO and higher priorities are kept.
 */
package app.brarivel.feature.log

import android.annotation.SuppressLint
import android.util.Log
import timber.log.Timber
import java.util.concurrent.CancellationException

sealed class TimberTree : Timber.Tree() {

    /**
     * An unknown priority, e.g. 9, is reported through recordException and printed as its number
     * "9".
     */
    private fun getPriorityString(priority: Int): String = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "ASSERT"
        else -> {
            recordException(IllegalArgumentException("Unexpected priority level $priority"))
            priority
        }
    }.toString()

    protected abstract fun log(message: String)

    protected abstract fun recordException(t: Throwable)

    @SuppressLint("LogNotTimber")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.INFO) return
        // Cancellations are skipped entirely, so they are neither logged nor recorded.
        if (t is CancellationException) return

        // First frame outside this logging package and outside Timber itself
        val logPackage = TimberTree::class.java.name.substringBeforeLast('.') + "."
        // A fresh Throwable captures the current stack, whose top frames belong to this tree and
        // to Timber.
        val stackTrace = Throwable().stackTrace
            .toList()
            .dropWhile { it.className.startsWith(logPackage) }
            .dropWhile { it.className.startsWith(Timber::class.java.name) }
            .first()

        // e.g. app.brarivel.feature.x.Foo at line 12 becomes "MO.feature.x.Foo:12".
        val callingPlace =
            stackTrace.className.replace("app.brarivel.", "MO.") + ":" + stackTrace.lineNumber

        val stringBuilder = StringBuilder()

        stringBuilder
            .append(getPriorityString(priority))
            .append(' ')
            .append(callingPlace)
            .append(' ')
        tag?.let {
            stringBuilder
                .append(tag)
                .append(' ')
        }
        stringBuilder.append(message)
        log(stringBuilder.toString())

        // The throwable goes to recordException only after the message line has been logged.
        t?.let { recordException(it) }
    }
}
