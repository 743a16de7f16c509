/*
 * Injects a receiver's dependencies by resolving the app component from the context and handing it
 * this receiver cast to DownloadCompleteReceiver, so the concrete instance must be that subclass.
 */
package cyveto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.brarivel.receiver.DownloadCompleteReceiver;

import app.core.AppUtils;

public abstract class DownloadCompleteInjectingReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    // Injects the receiver's dependencies once, on the first broadcast.
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                // Checked again under the lock so two first broadcasts that both passed the outer
                // check inject only once.
                if (!injected) {
                    ((DownloadCompleteReceiverComponent) AppUtils.resolveHiltComponent(context)).injectDownloadCompleteReceiver((DownloadCompleteReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
