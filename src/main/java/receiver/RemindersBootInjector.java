/*
 * Fills in a RemindersBootReceiver; called from RemindersBootReceiverBase.onReceive.
 */
package receiver;

import app.brarivel.receiver.RemindersBootReceiver;

public interface RemindersBootInjector {
    void inject(RemindersBootReceiver remindersBootReceiver);
}
