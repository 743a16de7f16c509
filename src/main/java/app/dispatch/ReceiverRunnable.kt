/*
 * Runs one of two startup actions chosen by id: registering a car connection tracker's broadcast
 * receiver and then refreshing the tracker, or starting a provider install task for a context.
 */
package app.dispatch

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import installer.InstallListener
import providerinstall.InstallTask

class ReceiverRunnable : Runnable {

    val id: Int
    val target: Any?

    constructor(target: Any?, id: Int) {
        this.id = id
        this.target = target
    }

    override fun run() {
        val target = this.target
        when (id) {
            0 -> {
                val tracker = target as CarConnectionTracker
                val filter = IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED")
                val receiver = tracker.receiver
                val context = tracker.context
                // From API 33 the three-argument overload with flag value 2 is used; lower API
                // levels use the two-argument form.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, filter, 2)
                } else {
                    context.registerReceiver(receiver, filter)
                }
                // Refresh runs only after the receiver has been registered.
                tracker.refresh()
            }
            else -> {
                // Every id other than 0 takes this path, so target must be a Context.
                val context = target as Context
                val listener = InstallListener(10)
                com.google.android.gms.common.internal.l_2.d("Must be called on the UI thread")
                InstallTask(context, listener).execute()
            }
        }
    }
}
