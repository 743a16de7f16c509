/*
 * Base of DownloadCompleteReceiver; the injector comes from casting the generated component to
 * DownloadCompleteReceiverInjector.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.brarivel.receiver.DownloadCompleteReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

// Injects the receiver's dependencies once, on the first broadcast.
public abstract class DownloadCompleteReceiverBase extends BroadcastReceiver {
    /**
     * Volatile, so the unlocked first check sees a true that was written under the lock.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                // Rechecked under the lock so that concurrent first broadcasts inject only once;
                // this object must be a DownloadCompleteReceiver.
                if (!this.injected) {
                    ((DownloadCompleteReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((DownloadCompleteReceiver) this);
                    this.injected = true;
                }
            }
        }
    }
}
