package app.dispatch

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import credentials.ResultCallback
import shared.DefaultTask

class CallbackTaskRunnable(
    val type: Int,
    val owner: Any,
    val payload: Any
) : Runnable {
    override fun run() {
        when (type) {
            // Same form as the RethrowingDispatchRunnable branch, but with 3 and a DefaultTask.
            0 -> (owner as SessionImpl).sessionStub.queueCommandForController(
                payload as Session.ControllerInfo,
                Integer.MIN_VALUE,
                3,
                SessionStub.resultWhenReady(DefaultTask())
            )


            1 -> {
                val source = (payload as TaskCompletionSource<Any?>)
                FirebaseMessaging.l
                val messaging = owner as FirebaseMessaging
                // Any Exception from a() fails the task rather than escaping run(), so waiters on
                // the source always see completion.
                try {
                    source.setResult(messaging.a())
                } catch (e: java.lang.Exception) {
                    source.setException(e)
                }
            }

            else -> (owner as ResultCallback).onError(payload)
        }
    }
}
