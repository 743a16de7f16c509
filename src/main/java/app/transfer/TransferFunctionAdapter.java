/*
 * Adapts one stored object to session, deferred-component, purchase and curve callbacks. Each
 * method casts obj to its own type, so an instance only serves the interface its object fits.
 */
package app.transfer;

import android.os.RemoteException;
import android.util.Log;

import app.core2.ObjectConsumer;
import app.core2.RemoteCallbackHost;
import app.support.AnonymousSubscriptionInfoViewModel;
import app.support.RemoteServiceStub;
import app.support.SessionController;
import app.support.SessionHandle;
import app.support.SessionStub;
import app.support.StateHolder;
import billing.PurchaseEvents;
import billing.PurchaseState;
import crash.NativeComponent;
import crash.NativeComponentHolder;
import deferred.ComponentProvider;
import deferred.DeferredComponent;

public final class TransferFunctionAdapter implements Curve, SessionController.RemoteTask, RemoteCallbackHost.FinishedCallback, SessionStub.SessionTask, DeferredComponent.Handler {
    public final Object obj;

    public TransferFunctionAdapter(Object obj) {
        this.obj = obj;
    }

    /**
     * readyListener is ignored, and mainPart is handed straight to the consumer held in obj.
     */
    @Override
    public void runOn(SessionHandle mainPart, RemoteServiceStub.ClientInfo readyListener) {
        ((ObjectConsumer) obj).accept(mainPart);
    }

    @Override
    public void onAvailable(ComponentProvider deferred) {
        NativeComponentHolder crashlytics = (NativeComponentHolder) obj;
        // getClass throws NullPointerException on a null holder before anything is logged. Android
        // log level 3 is DEBUG, so the message appears only when debug logging is on for that tag.
        crashlytics.getClass();
        final boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        String str = "Crashlytics native component now available.";
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // The provider is read only after logging, and its component is set on the holder's
        // component field.
        NativeComponent nativeComponent = (NativeComponent) deferred.get();
        crashlytics.component.set(nativeComponent);
    }

    @Override
    public void sendTo(AnonymousSubscriptionInfoViewModel evacuator, int sessionId) throws RemoteException {
        evacuator.deliver(((SessionController) obj).payload, sessionId);
    }

    @Override
    public void onFinished(Object listener, PurchaseState state) {
        PurchaseEvents.PurchaseEventsListener listener_ = (PurchaseEvents.PurchaseEventsListener) listener;
        ((StateHolder) obj).getClass();
        // The holder in obj is only null-checked; the event carries nothing but the state passed
        // in.
        listener_.onAccountClosed(new PurchaseEvents.AccountClosedEvent(state));
    }

    @Override
    public final double apply(double a) {
        // obj must be TransferParameters here, or the cast throws ClassCastException.
        float[] values = TransferFunctions.VALUES;
        return TransferFunctions.evaluateInverse((TransferParameters) obj, a);
    }
}
