/*
 * Holds an object plus a kind code: kind chooses which purchase listener method invoke calls,
 * while apply and create use the object directly.
 */
package app.transfer;

import billing.PurchaseEvents;
import billing.PurchaseUpdate;

import app.core2.RemoteCallbackHost;
import app.support.StateHolder;
import components.ComponentCreator;
import components.ComponentLookup;

public final class KindedAdapter implements Curve, ComponentCreator, RemoteCallbackHost.RemoteCallback {

    public final int kind;
    public final Object object;

    public KindedAdapter(Object object, int value) {
        this.kind = value;
        this.object = object;
    }

    @Override
    public final double apply(double a) {
        float[] values = TransferFunctions.VALUES;
        return TransferFunctions.evaluateExtended((TransferParameters) this.object, a);
    }

    @Override
    public Object create(ComponentLookup cmd) {
        // Returns the same stored object on every call, whatever lookup is passed.
        return this.object;
    }

    @Override
    public void invoke(Object event) {
        // Only kind 2 treats object as a PurchaseUpdate; every other kind expects a
        // StateHolder.Snapshot and sends its purchase command.
        switch (this.kind) {
            case 2:
                ((PurchaseEvents.PurchaseEventsListener) event).onPurchaseUpdate((PurchaseUpdate) this.object);
                break;
            default:
                ((PurchaseEvents.PurchaseEventsListener) event).onPurchaseCommand(((StateHolder.Snapshot) this.object).state.purchaseCommand);
                return;
        }
    }
}
