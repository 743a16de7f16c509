/*
 * Multi-purpose callable: as a Curve it applies the forward transfer function, and as a callback
 * it dispatches on type.
 */
package app.transfer;

import app.core2.RemoteCallbackHost;
import events.EventListener;
import listeners.Listeners;

public final class ColorSpaceHolder implements Curve, RemoteCallbackHost.RemoteCallback {
    // Selects what invoke() does with its argument.
    public final int type;

    public ColorSpaceHolder(int arity) {
        this.type = arity;
    }

    /**
     * The arguments are ignored; this constructor always selects type 2.
     */
    public ColorSpaceHolder(EventListener.Source source, int count, int i) {
        this.type = 2;
    }

    public static String prepend(StringBuilder sb, String str) {
        // Returns str followed by the text of sb; sb itself is not modified.
        return new StringBuilder(str).append((Object) sb).toString();
    }

    @Override
    public double evaluate(double x) {
        float[] values = TransferFunctions.VALUES;
        return TransferFunctions.forward(TransferFunctions.FORWARD_PARAMS, x);
    }

    @Override
    public void invoke(Object event) {
        switch (type) {
            case 2:
                ((EventListener) event).getClass();
                return;
            default:
                ((Listeners.Listener) event).onEvent();
                return;
        }
    }
}
