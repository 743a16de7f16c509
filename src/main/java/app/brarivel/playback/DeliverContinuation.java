/*
 * Suspend-state holder for NotificationDeliveryWorker's deliver step. The object fields, the
 * NotificationManager and the three strings keep the worker's locals across its several suspension
 * points.
 */
package app.brarivel.playback;

import android.app.NotificationManager;

import app.brarivel.service.NotificationDeliveryWorker;

import java.io.Serializable;

import i20.c_2;
import i20.d_2;

@d_2(c = "app.brarivel.service.NotificationDeliveryWorker", f = "NotificationDeliveryWorker.kt", l = {106, 109, 119, 145, 146, 145, 146}, m = "deliver")
public final class DeliverContinuation extends c_2 {
    public Object L$0;
    public Serializable L$1;
    public NotificationManager L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public Object result;
    // Resume position in the worker's state machine; the sign bit is set on re-entry.
    public int label;
    public final NotificationDeliveryWorker worker;

    public DeliverContinuation(NotificationDeliveryWorker notificationDeliveryWorker, c_2 continuation) {
        super(continuation);
        worker = notificationDeliveryWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-enters sendNotification with this object as its continuation, so the saved fields and
        // label pick up where it stopped.
        return worker.sendNotification(null, this);
    }
}
