/*
 * Wraps one owner so it can act as several callbacks. It can be a stub task that stops the
 * session's player, an action that forwards the dispatcher's command with a sequence number, or a
 * listener call that delivers a subscription purchase. It also handles completion of a remote
 * config update task, bumping the config's update counter when the task succeeds with a true
 * result.
 */
package app.support

import android.os.RemoteException
import app.core2.RemoteCallbackHost.RemoteCallback
import app.diagnostics.RemoteConfigHolder
import app.logging.Logger2
import app.player.PlayerEvents.PurchaseEventsListener
import app.player.SubscriptionPurchase
import app.support.RemoteServiceStub.ControllerInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ConfigUpdateListener(

    val owner: Any,

) : CommandDispatcher.Action, RemoteCallback, LegacySessionStub.StubTask, OnCompleteListener<Any?> {

    override fun run(controllerInfo: ControllerInfo) {
        ((owner as LegacySessionStub).session).player.stop()
    }

    @Throws(RemoteException::class)
    override fun onPlayerCommand(stub: AnonymousSubscriptionInfoViewModel, sequence: Int) {
        stub.sendCommand((owner as CommandDispatcher).command, sequence)
    }

    override fun invoke(dep: Any?) {
        (dep as PurchaseEventsListener).onPurchase(owner as SubscriptionPurchase)
    }

    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            Logger2.tree.e("Firebase remote config update finished successfully, activated = ${task.result}")

            // A false result is only logged, and the counter is left unchanged.
            if (task.result as kotlin.Boolean) {
                val holder = owner as RemoteConfigHolder
                val remoteConfig = holder.remoteConfig
                val stateFlow = remoteConfig.updateCount

                // atomically increment the update counter
                while (true) {
                    // compareAndSet fails when another writer changed the value after it was read,
                    // so the loop re-reads and retries. For example, reading 4 tries to set 5; if
                    // 5 was set meanwhile, the next pass reads 5 and sets 6.
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, (value as Number).toInt() + 1)) {
                        return
                    }
                }
            }
        } else {
            // A failed task never touches the counter, and its exception is only logged.
            Logger2.tree.e("Firebase remote config update failure " + task.exception)
        }
    }

}
