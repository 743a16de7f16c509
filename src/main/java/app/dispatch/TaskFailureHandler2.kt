package app.dispatch

import android.util.Log
import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.reactivex.functions.Function
import payments.WorkerParams
import playservices.ErrorCodes
import ru.quasavia.sdk.api.worker.CheckIntentStatusWorker
import tokens.TokenResponse

/**
 * Each interface casts owner to a different type, so an instance works only through the interface
 * matching its owner.
 */
class TaskFailureHandler2(private val owner: Any) : SessionControllerImpl.ItemCallback,
    Dispatcher.ControllerTask,
    Function<Any, Any>,
    OnFailureListener, SuccessContinuation<Any?, Any?> {
    override fun handle(d: Session.ControllerInfo) {
        (owner as Dispatcher).sessionManager.markActive(
            d,
            true
        )
    }

    override fun apply(input: Any): Any {
        return CheckIntentStatusWorker.b(owner as WorkerParams, input)
    }

    override fun execute(controller: ToggleCallback, i: Int) {
        controller.toggleBack(
            (owner as SessionControllerImpl).controllerStub, i
        )
    }

    override fun onFailure(e: Exception) {
        val activity = owner as HiddenActivity
        activity.a(
            activity.a!!,
            if (e is com.google.android.gms.common.api.b_2 && ErrorCodes.retryableCodes.contains(
                    e.statusCode
                )
            ) "CREATE_INTERRUPTED" else "CREATE_UNKNOWN",
            "During create public key credential, fido registration failure: " + e.message
        )
    }

    /**
     * An App Check error is logged and converted into a successful task with a null result, so
     * this step never produces a failed task.
     */
    override fun then(target: Any?): Task<Any?> {
        return when {
            (target as TokenResponse).error() != null -> {
                Log.w(
                    "FirebaseContextProvider",
                    "Error getting App Check token. Error: " + target.error()
                )
                Tasks.forResult<Any?>(
                    null
                )
            }

            else -> Tasks.forResult<Any?>(target.token())
        }
    }
}
