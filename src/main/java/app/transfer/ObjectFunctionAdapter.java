/*
 * Adapts one stored object to three callbacks, each method casting obj to its own type, so only
 * the method that matches the object's real type may be called.
 */
package app.transfer;

import app.core2.EventDispatcher;
import app.core2.RemoteCallbackHost;
import billing.PurchaseEvents;
import billing.SubscriptionPurchase;
import media.SeekHelper;
import media.StreamInfo;

public final class ObjectFunctionAdapter implements Curve, SeekHelper.TimeConverter, RemoteCallbackHost.RemoteCallback {
    public final Object obj;

    public ObjectFunctionAdapter(Object obj) {
        this.obj = obj;
    }

    @Override
    public final double apply(double x) {
        final CurveParameters cp = (CurveParameters) obj;
        return w20.l_2.E(cp.forwardCurve.apply(x), cp.min, cp.max);
    }

    /**
     * Turns microseconds into a sample index: 500000 µs at 44100 Hz gives 22050, with 0 and
     * totalSamples - 1 passed as bounds to EventDispatcher.constrain.
     */
    @Override
    public final long toTargetTime(long positionUs) {
        StreamInfo stream = (StreamInfo) obj;
        return EventDispatcher.constrain(positionUs * stream.sampleRate / 1_000_000L, 0L, stream.totalSamples - 1L);
    }

    @Override
    public void invoke(Object listener_) {
        ((PurchaseEvents.PurchaseEventsListener) listener_).onSubscriptionPurchase((SubscriptionPurchase) obj);
    }
}
