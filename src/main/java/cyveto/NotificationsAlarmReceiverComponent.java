/*
 * Inject call that NotificationsAlarmInjectingReceiver makes on the component resolved from its
 * context.
 */
package cyveto;

import app.brarivel.receiver.NotificationsAlarmReceiver;

public interface NotificationsAlarmReceiverComponent {
    void injectNotificationsAlarmReceiver(NotificationsAlarmReceiver notificationsAlarmReceiver);
}
