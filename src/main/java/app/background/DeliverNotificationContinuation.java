/*
 * Keeps the state of the notification worker's deliver call while it is suspended; the payload,
 * title, text, channelId, notificationManager and state fields carry its values across each pause.
 * When resumed, invokeSuspend stores the incoming value in result, flags label and calls deliver
 * again with itself, passing null as the first argument.
 */
package app.background;

import android.app.NotificationManager;

import app.brarivel.service.NotificationDeliveryWorker;

import i10.ContinuationImpl;
import i10.DebugMetadata;

import java.io.Serializable;

@DebugMetadata(
        c = "app.brarivel.service.NotificationDeliveryWorker",
        f = "NotificationDeliveryWorker.kt",
        l = {
                106,
                109,
                119,
                145,
                146,
                145,
                146
        },
        m = "deliver"
)
public final class DeliverNotificationContinuation extends ContinuationImpl {
    public Serializable payload;
    public String title;
    public String text;
    public String channelId;
    public NotificationManager notificationManager;
    public Object state;
    public int label;
    public Object result;
    public final NotificationDeliveryWorker worker;

    public DeliverNotificationContinuation(NotificationDeliveryWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit is set; the low bits that record where deliver paused stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.worker.deliver(null, this);
    }
}
