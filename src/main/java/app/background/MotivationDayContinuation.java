/*
 * Keeps the state of the worker's getMotivationNotificationDay call across its one pause point; it
 * saves no locals, only result and label. On resumption, invokeSuspend stores the value, sets the
 * sign bit of label and calls the method again with itself.
 */
package app.background;

import app.brarivel.service.NotificationDeliveryWorker;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(
        c = "app.brarivel.service.NotificationDeliveryWorker",
        f = "NotificationDeliveryWorker.kt",
        l = 213,
        m = "getMotivationNotificationDay"
)
public final class MotivationDayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationDeliveryWorker worker;

    public MotivationDayContinuation(NotificationDeliveryWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.worker.getMotivationNotificationDay(this);
    }
}
