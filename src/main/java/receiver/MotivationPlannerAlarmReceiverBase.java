/*
 * Base of MotivationPlannerAlarmReceiver, whose injector is BroadcastReceiverComponentManager.generatedComponent(context) cast to
 * MotivationPlannerAlarmInjector.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.brarivel.receiver.MotivationPlannerAlarmReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

// Injects the receiver's dependencies once, on the first broadcast.
public abstract class MotivationPlannerAlarmReceiverBase extends BroadcastReceiver {
    /**
     * Marked volatile so the check outside the lock sees the flag set inside it.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                // Checked again while holding the lock, so simultaneous first calls inject only
                // once; this object must be a MotivationPlannerAlarmReceiver.
                if (!this.injected) {
                    ((MotivationPlannerAlarmInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((MotivationPlannerAlarmReceiver) this);
                    this.injected = true;
                }
            }
        }
    }
}
