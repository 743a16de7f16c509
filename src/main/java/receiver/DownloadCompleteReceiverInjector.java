/*
 * Fills in a DownloadCompleteReceiver; called from DownloadCompleteReceiverBase.onReceive.
 */
package receiver;

import app.brarivel.receiver.DownloadCompleteReceiver;

public interface DownloadCompleteReceiverInjector {
    void inject(DownloadCompleteReceiver downloadCompleteReceiver);
}
