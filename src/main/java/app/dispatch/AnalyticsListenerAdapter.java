/*
 * Callback whose role depends on which interface method is called, with kind and target fixed at
 * construction. As a Function it passes the held ValueHolder and the input to
 * PaymentOptionsViewModel.j. As a deferred handler it registers a Firebase Analytics listener once
 * the connector is provided, then connects a breadcrumb receiver and a blocking logger to both
 * that listener and the waiting AnalyticsProxy. As a listener-set event it sends one notification,
 * chosen by kind, to a Player.Listener.
 */
package app.dispatch;

import android.util.Log;

import breadcrumb.BreadcrumbHandler;
import connector.AnalyticsConnector;
import deferred.AnalyticsProxy;
import deferred.OriginListener;
import handles.ListenerHandle;
import holders.ValueHolder;
import inject.Deferred;
import inject.Provider;
import io.reactivex.functions.Function;
import logging.Logger;
import origin.OriginEventLogger;
import player.PlaybackSettings;
import player.Player;
import receivers.BreadcrumbReceiver;
import util.ListenerSet;
import wrappers.BlockingLogger;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ru.quasavia.sdk.viewmodel.PaymentOptionsViewModel;

public final class AnalyticsListenerAdapter implements ListenerSet.Event, Deferred.Handler, Function {
    /**
     * Only invoke reads kind: 0 and 1 pick their own branches and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the role in use: ValueHolder for apply, AnalyticsProxy for
     * onAnalyticsAvailable, and for invoke whatever kind's branch casts to. A mismatch fails with
     * ClassCastException.
     */
    public final Object target;

    public AnalyticsListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        return PaymentOptionsViewModel.j((ValueHolder) target, o);
    }

    @Override
    public void onAnalyticsAvailable(Provider provider) {
        AnalyticsProxy proxy = (AnalyticsProxy) target;
        // Acts as a null check, so a null target throws NullPointerException before anything is
        // registered.
        proxy.getClass();
        Logger logger = Logger.INSTANCE;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        OriginEventLogger originLogger = new OriginEventLogger(connector);
        OriginListener listener = new OriginListener();
        // A null handle means registration was refused. The code then retries with the second
        // origin and, if that one succeeds, logs a warning asking for an SDK update.
        ListenerHandle handle = connector.register("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this line is written only when debug output is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.register("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver receiver = new BreadcrumbReceiver();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            BlockingLogger blockingLogger = new BlockingLogger(originLogger);
            // Handing every pending handler to the receiver and publishing the receiver and logger
            // all happen under the proxy's monitor, so other code that locks the proxy sees both
            // steps together.
            synchronized (proxy) {
                for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) proxy.pendingHandlers) {
                    receiver.register(handler);
                }
                listener.receiver = receiver;
                listener.logger = blockingLogger;
                proxy.receiver = receiver;
                proxy.logger = blockingLogger;
            }
            return;
        }
        // Reached only when both origins returned a null handle.
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        Player.Listener listener = (Player.Listener) obj;
        // Example: kind 1 calls onValueChanged with the fixed first argument 4 and the value from
        // the SeekState.Entry's info. Kind 0 passes the PlaybackSettings target.
        switch (kind) {
            case 0:
                listener.onSettingsChanged((PlaybackSettings) this.target);
                break;
            case 1:
                listener.onValueChanged(4, ((SeekState.Entry) this.target).info.value);
                break;
            default:
                listener.onComponentChanged(((androidx.media3.exoplayer.c_2) this.target).R);
                break;
        }
    }
}
