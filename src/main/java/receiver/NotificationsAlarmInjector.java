/*
 * Fills in a NotificationsAlarmReceiver; called from NotificationsAlarmReceiverBase.onReceive.
 */
package receiver;

import app.brarivel.receiver.NotificationsAlarmReceiver;

public interface NotificationsAlarmInjector {
    void inject(NotificationsAlarmReceiver notificationsAlarmReceiver);
}
