/*
 * Dispatches on kind to one of seven small callbacks and casts the two untyped arguments to the
 * types each needs. These include reporting a network event, finishing a scheduler job, forwarding
 * a codec error or sign-in failure, handling a server-side stream close, passing translation
 * responses on, and releasing a Wi-Fi lock.
 */
package app.events

import android.app.job.JobParameters
import android.media.metrics.NetworkEvent
import android.util.LongSparseArray
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import app.credentials.SignInFailure
import app.logging.LogUtil
import app.media.WifiLockKeeper
import app.renderer.RendererEvents
import app.rpc.CallStatus
import app.stream.StreamState
import app.translation.TranslationHost
import app.util.Assertions
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.firestore.remote.a_2
import java.util.concurrent.atomic.AtomicBoolean

class TaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (first as MetricsHolder).manager.reportNetworkEvent(second as NetworkEvent)
            // Passing false as wantsReschedule tells the job scheduler not to reschedule this job.
            1 -> { JobInfoSchedulerService.a; (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false) }
            2 -> {
                (first as RendererEvents).listener.outer.analytics.onCodecError(second as Exception)
            }
            3 -> (first as CredentialProviderGetSignInIntentController).i().f(second as SignInFailure)
            4 -> {
                val observer = first as a_2.c_2
                val status: CallStatus = second as CallStatus
                val stream = observer.`this$0`
                // An OK status is logged at debug level, and anything else at warn level with the
                // status. %x of the identity hash tells stream instances apart.
                if (status.isOk()) {
                    LogUtil.debug(stream.javaClass.simpleName, "(%x) Stream closed.", System.identityHashCode(stream))
                } else {
                    LogUtil.warn(stream.javaClass.simpleName, "(%x) Stream closed with status: %s.", System.identityHashCode(stream), status)
                }
                Assertions.checkState(stream.d(), "Can't handle server close on non-started stream!")
                // The stream is moved to the Error state with the close status, even when that
                // status is OK.
                stream.a(StreamState.Error, status)
            }
            5 -> TranslationHost.Callbacks.handleResponses(first as TranslationHost, second as android.util.LongSparseArray<*>)
            else -> synchronized(first as WifiLockKeeper.State) {
                if ((second as AtomicBoolean).get()) {
                    (first as WifiLockKeeper.State).wifiLock?.release()
                }
            }
        }
    }
}
