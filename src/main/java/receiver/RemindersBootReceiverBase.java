/*
 * Base of RemindersBootReceiver; BroadcastReceiverComponentManager.generatedComponent(context), cast to RemindersBootInjector, performs the
 * injection.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.brarivel.receiver.RemindersBootReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

// Injects the receiver's dependencies once, on the first broadcast.
public abstract class RemindersBootReceiverBase extends BroadcastReceiver {
    /**
     * Volatile keeps the lock-free first check consistent with the write made under the lock.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                // Rechecked inside the lock so racing first broadcasts inject only once; this
                // object must be a RemindersBootReceiver.
                if (!this.injected) {
                    ((RemindersBootInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((RemindersBootReceiver) this);
                    this.injected = true;
                }
            }
        }
    }
}
