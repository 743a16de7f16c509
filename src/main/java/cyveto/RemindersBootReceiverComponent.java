/*
 * Inject call that RemindersBootInjectingReceiver makes on the resolved app component.
 */
package cyveto;

import app.brarivel.receiver.RemindersBootReceiver;

public interface RemindersBootReceiverComponent {
    void injectRemindersBootReceiver(RemindersBootReceiver remindersBootReceiver);
}
