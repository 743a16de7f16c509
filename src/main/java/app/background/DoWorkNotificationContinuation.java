/*
 * Keeps the state of the notification worker's doWork call while it waits at its single pause
 * point, including the notification type it is handling. When resumed, invokeSuspend saves the
 * value in result, flags label and hands itself back to doWork.
 */
package app.background;

import app.brarivel.receiver.NotificationsAlarmReceiver;
import app.brarivel.service.NotificationDeliveryWorker;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(
        c = "app.brarivel.service.NotificationDeliveryWorker",
        f = "NotificationDeliveryWorker.kt",
        l = {
                50
        },
        m = "doWork"
)
public final class DoWorkNotificationContinuation extends ContinuationImpl {
    public NotificationsAlarmReceiver.NotificationType notificationType;
    public Object result;
    public int label;
    public final NotificationDeliveryWorker worker;

    public DoWorkNotificationContinuation(NotificationDeliveryWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit changes; the low bits that mark the resume point are kept.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
