/*
 * Suspend-state holder for NotificationDeliveryWorker's motivation-day lookup. It keeps only the
 * resume label and result, because that path has one suspension point.
 */
package app.brarivel.playback;

import app.brarivel.service.NotificationDeliveryWorker;

import i20.c_2;
import i20.d_2;

@d_2(c = "app.brarivel.service.NotificationDeliveryWorker", f = "NotificationDeliveryWorker.kt", l = {213}, m = "getMotivationNotificationDay")
public final class MotivationDayContinuation extends c_2 {
    public int label;
    public Object result;
    public final NotificationDeliveryWorker worker;

    public MotivationDayContinuation(NotificationDeliveryWorker notificationDeliveryWorker, c_2 continuation) {
        super(continuation);
        worker = notificationDeliveryWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption by setting label's sign bit, then resumes
        // getDaysSinceFirstNotification.
        label |= Integer.MIN_VALUE;
        return worker.getDaysSinceFirstNotification(this);
    }
}
