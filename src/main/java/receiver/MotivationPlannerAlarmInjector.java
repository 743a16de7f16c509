/*
 * Fills in a MotivationPlannerAlarmReceiver; called from
 * MotivationPlannerAlarmReceiverBase.onReceive.
 */
package receiver;

import app.brarivel.receiver.MotivationPlannerAlarmReceiver;

public interface MotivationPlannerAlarmInjector {
    void inject(MotivationPlannerAlarmReceiver motivationPlannerAlarmReceiver);
}
