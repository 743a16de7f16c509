/*
 * Bundles several task and result callbacks around one target plus a mode: stopping a legacy
 * session's player, transforming a settable result through a ResultHandler, delivering a picked
 * clock time, and reporting a password-save failure to a hidden activity. It also provides a task
 * continuation whose behaviour depends on mode. In that continuation, mode 4 logs and cleans up an
 * enqueued Crashlytics report, and every other mode returns the context of a ContextSource's
 * owner.
 */
package app.dispatch

import android.os.Bundle
import android.util.Log
import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import crashlogging.CrashLogger
import crashreports.ReportResult
import futures.AsyncTransform
import futures.ResultFuture
import futures.SettableResult
import playservices.ErrorCodes
import provider.ContextSource
import provider.SourceConfig
import timeofday.ClockTime
import uistate.StateValue
import kotlin.jvm.functions.Function1

class TaskFailureHandler : AsyncTransform, SessionLegacyStub.Action,
    OnFailureListener, Continuation<Any?, Any?>, androidx.fragment.app.m0_2 {

    val mode: Int
    val target: Any?

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    constructor(target: ContextSource, config: SourceConfig) {
        // The config is not kept; this constructor only fixes mode at 6, which then handles as the
        // context-returning path.
        this.mode = 6
        this.target = target
    }

    override fun run(info: Controllers.Info) {
        (this.target as SessionLegacyStub).impl.player.stop()
    }

    override fun apply(o: Any?): ResultFuture {
        return ResultHandler.transform(this.target as ResultHandler, o as SettableResult)
    }

    override fun e(bundle: Bundle, s: String) {
        val hour = bundle.getInt("KEY_HOUR", -1)
        val minute = bundle.getInt("KEY_MINUTE", -1)
        // Both keys default to -1, so a missing or negative hour or minute skips the callback;
        // hour 14 and minute 5 deliver ClockTime(14, 5).
        if (hour >= 0 && minute >= 0) {
            ((this.target as StateValue).value as Function1<Any?, Any?>).invoke(ClockTime(hour, minute))
        }
    }

    override fun onFailure(e: Exception) {
        val activity = this.target as HiddenActivity
        val type: String
        if (e is ApiException) {
            // Only an ApiException whose status code is in interruptedCodes maps to
            // CREATE_INTERRUPTED; every other failure, ApiException or not, becomes
            // CREATE_UNKNOWN.
            if (ErrorCodes.interruptedCodes.contains(e.statusCode)) {
                type = "CREATE_INTERRUPTED"
            } else {
                type = "CREATE_UNKNOWN"
            }
        } else {
            type = "CREATE_UNKNOWN"
        }
        // activity.a must be set by this point; a null value throws NullPointerException before
        // the failure is reported.
        val receiver = activity.a!!
        activity.a(receiver, type, "During save password, found password failure response from one tap " + e.message)
    }

    override fun then(task: Task<Any?>): Any? {
        when (mode) {
            4 -> {
                val success: Boolean
                if (task.isSuccessful) {
                    val result = task.result as ReportResult
                    val logger = CrashLogger.instance
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId())
                    val file = result.reportFile()
                    // A failed delete only logs a warning; the report still counts as successfully
                    // enqueued.
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + file.path, null)
                    }
                    success = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                        task.exception)
                    success = false
                }
                // The continuation yields true only when the task succeeded; a failed task is
                // logged with its exception, not rethrown.
                return success
            }
            else -> {
                val source = this.target as ContextSource
                return source.owner.context
            }
        }
    }
}
