/*
 * One object serves three callback roles, each casting target to the type it needs: a
 * HiddenActivity for onFailure, a nullable PendingIntent for apply, and for invoke a ServiceResult
 * when kind is 1, otherwise a ConnectionState.
 */
package app.credentials.callbacks

import android.app.PendingIntent
import android.os.Looper
import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import events.PurchaseEvents
import listeners.ListenerRegistry
import session.ServiceResult
import session.SessionCommands
import session.SessionController
import state.ConnectionState
import status.StatusCodes
import util.Checks

/**
 * Callback shared by three roles over one [target]: a failure listener for the sign-in intent
 * request, a listener notifier chosen by [kind], and a session-activity update command.
 */
internal class SignInResultHandler(
    val target: Any?,
    val kind: Int,
) : OnFailureListener, ListenerRegistry.Notifier<PurchaseEvents.Listener>, SessionCommands.Command {

    /**
     * The Int is never read; the intent becomes target with kind 2.
     */
    constructor(ignored: Int, sessionActivity: PendingIntent) : this(sessionActivity, 2)

    /** Stores a changed session activity on a connected controller. */
    override fun apply(controller: SessionController) {
        if (controller.isConnected()) {
            val current = controller.sessionActivity
            val sessionActivity = target as PendingIntent?
            if (current != sessionActivity) {
                controller.sessionActivity = sessionActivity
                val host = controller.currentHost()
                // Requires the current thread's looper to be the host handler's looper; this runs
                // after the field has already been written.
                Checks.checkState(Looper.myLooper() == host.handler.looper)
            }
        }
    }

    override fun invoke(listener: PurchaseEvents.Listener) {
        // Any other kind sends one stateValue to onValueChanged, then to onValue.
        when (kind) {
            1 -> listener.onResultValue((target as ServiceResult).resultValue)
            else -> {
                val state = target as ConnectionState
                listener.onValueChanged(state.stateValue)
                listener.onValue(state.stateValue)
            }
        }
    }

    /**
     * Maps a failed sign-in intent request to a credential error sent to the activity's result receiver.
     */
    public override fun onFailure(exception: Exception) {
        val receiver = target as HiddenActivity
        // For example, an ApiException with a code in interruptedCodes gives GET_INTERRUPTED; any
        // other code or exception type gives GET_NO_CREDENTIALS.
        val errorCode: String = if (exception is ApiException &&
            StatusCodes.interruptedCodes.contains(exception.statusCode)
        ) {
            "GET_INTERRUPTED"
        } else {
            "GET_NO_CREDENTIALS"
        }
        // A null a throws here, before any error is sent.
        val resultReceiver = receiver.a!!
        receiver.a(
            resultReceiver,
            errorCode,
            "During get sign-in intent, failure response from one tap: ${exception.message}",
        )
    }
}
