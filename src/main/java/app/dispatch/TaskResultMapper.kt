/*
 * Collects callbacks that need no stored object beyond a mode: forwarding a session result,
 * wrapping track info, a fixed start alignment, and feature-gate completion that toggles logging
 * or restriction state. It also holds a Firestore task continuation that normalises failures. That
 * continuation returns null on success and otherwise always throws a FirebaseFirestoreException.
 */
package app.dispatch

import autologging.AutoLogState
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestoreException
import crashshield.CrashShield
import features.FeatureGate
import layout.Placement
import mediautil.TrackInfo
import restrictions.RestrictionFilter
import rpc.StatusFailure
import rpc.StatusRuntimeFailure
import storeutil.ErrorMapper
import tracks.TrackWrapper
import transform.Mapper
import units.Direction

class TaskResultMapper : SessionDispatcher.Sender, Mapper,
    Placement.Horizontal, FeatureGate.Callback, Continuation<Any?, Any?> {

    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    companion object {

        @JvmStatic
        fun appendClassName(reflection: kotlin.jvm.internal.g0_2, cls: Class<*>, builder: StringBuilder): String {
            // The caller's builder is changed in place, and its whole content, including anything
            // appended earlier, is returned.
            builder.append(reflection.b(cls))
            return builder.toString()
        }
    }

    override fun send(player: SessionPlayer, result: Controllers.Result) {
        ResultSender.send(player, result)
    }

    override fun apply(input: Any?): Any? {
        return TrackWrapper(input as TrackInfo)
    }

    /**
     * Size and direction do not change the result: (1 + -1.0f) is 0, so size 200 gives round(0 *
     * 100.0f) = 0.
     */
    override fun align(size: Int, direction: Direction): Int {
        // A bias of -1 keeps the content at the start edge.
        return Math.round((1 + -1.0f) * ((size + 0) / 2.0f))
    }

    override fun onCompleted(enabled: Boolean) {
        // Mode 3 copies enabled into AutoLogState in both directions; any other mode only ever
        // turns RestrictionFilter on and ignores a false result.
        when (mode) {
            3 -> {
                if (enabled) {
                    if (!CrashShield.isDisabled(AutoLogState::class.java)) {
                        try {
                            AutoLogState.enabled.set(true)
                        } catch (e: Throwable) {
                            CrashShield.report(AutoLogState::class.java, e)
                        }
                    }
                } else {
                    if (!CrashShield.isDisabled(AutoLogState::class.java)) {
                        try {
                            AutoLogState.enabled.set(false)
                        } catch (e: Throwable) {
                            CrashShield.report(AutoLogState::class.java, e)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    if (!CrashShield.isDisabled(RestrictionFilter::class.java)) {
                        try {
                            // Enabled is set before initialize, so if initialize throws, the flag
                            // stays true and the error goes to CrashShield.
                            RestrictionFilter.enabled = true
                            RestrictionFilter.initialize()
                        } catch (e: Throwable) {
                            CrashShield.report(RestrictionFilter::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            // A Void result can only be null, so success always returns null.
            return task.result as Void?
        }
        var exception = task.exception
        // Both status exception kinds are replaced by the exception ErrorMapper builds from their
        // status.
        if (exception is StatusFailure) {
            exception = ErrorMapper.fromStatus(exception.status)
        } else if (exception is StatusRuntimeFailure) {
            exception = ErrorMapper.fromStatus(exception.status)
        }
        // An exception already of the Firestore type is rethrown unchanged; anything else is
        // wrapped with code UNKNOWN, keeping its message and using it as the cause.
        if (exception is FirebaseFirestoreException) {
            throw exception
        }
        throw FirebaseFirestoreException(
            exception!!.message,
            FirebaseFirestoreException.a_2.UNKNOWN,
            exception
        )
    }
}
