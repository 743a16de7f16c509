/*
 * Base of NotificationsAlarmReceiver; BroadcastReceiverComponentManager.generatedComponent(context) is cast to NotificationsAlarmInjector to
 * inject it.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.brarivel.receiver.NotificationsAlarmReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

// Injects the receiver's dependencies once, on the first broadcast.
public abstract class NotificationsAlarmReceiverBase extends BroadcastReceiver {
    /**
     * Volatile, so threads that skip the lock still observe the true set under it.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                // The repeated check under the lock makes concurrent first broadcasts inject only
                // once; the cast requires a NotificationsAlarmReceiver.
                if (!this.injected) {
                    ((NotificationsAlarmInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((NotificationsAlarmReceiver) this);
                    this.injected = true;
                }
            }
        }
    }
}
