/*
 * Defers one of three actions chosen by mode: checking a result handler's tracker against
 * controller info, passing a credential creation response to a controller's callback, or closing a
 * channel handle and scheduling a fresh channel initialisation for its holder.
 */
package app.dispatch

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import channels.ChannelPool
import com.google.android.gms.tasks.Tasks
import credentials.CreateResponse
import store.ChannelHolder
import store.ChannelInit
import storeutil.ExecutorHolder

class TaskRunnable : Runnable {

    val mode: Int
    val target: Any?
    val argument: Any?

    constructor(mode: Int, target: Any?, argument: Any?) {
        this.mode = mode
        this.target = target
        this.argument = argument
    }

    constructor(target: ResultHandler, argument: Controllers.Info, s: String) {
        // The string argument is not kept; this constructor always selects mode 0.
        this.mode = 0
        this.target = target
        this.argument = argument
    }

    override fun run() {
        when (mode) {
            0 -> {
                // If consume returns true for this info and code 50002, the run ends in
                // NullPointerException; false lets it return normally.
                if ((this.target as ResultHandler).tracker.consume(this.argument as Controllers.Info, 50002)) {
                    throw NullPointerException()
                }
            }
            1 -> {
                val controller = this.target as CredentialProviderCreatePublicKeyCredentialController
                val response = this.argument as CreateResponse
                val callback = controller.f
                // A missing callback is passed to l_2.n under the name callback and then ends in
                // NullPointerException.
                if (callback == null) {
                    kotlin.jvm.internal.l_2.n("callback")
                    throw NullPointerException()
                }
                callback.onResult(response)
            }
            else -> {
                // Every mode other than 0 or 1 takes this path.
                val holder = this.target as ChannelHolder
                (this.argument as ChannelPool.Handle).close()
                // The old handle is closed before the new init task starts on the background
                // executor, and pendingTask is replaced with that new task.
                holder.pendingTask = Tasks.call(ExecutorHolder.background, ChannelInit(holder))
            }
        }
    }
}
