/*
 * Inject entry point that DownloadCompleteInjectingReceiver calls on the resolved app component.
 */
package cyveto;

import app.brarivel.receiver.DownloadCompleteReceiver;

public interface DownloadCompleteReceiverComponent {
    void injectDownloadCompleteReceiver(DownloadCompleteReceiver downloadCompleteReceiver);
}
