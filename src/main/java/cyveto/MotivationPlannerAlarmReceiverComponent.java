/*
 * Inject method that MotivationPlannerAlarmInjectingReceiver calls on the component resolved from
 * its context.
 */
package cyveto;

import app.brarivel.receiver.MotivationPlannerAlarmReceiver;

public interface MotivationPlannerAlarmReceiverComponent {
    void injectMotivationPlannerAlarmReceiver(MotivationPlannerAlarmReceiver motivationPlannerAlarmReceiver);
}
