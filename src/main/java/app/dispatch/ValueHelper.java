/*
 * Several small callbacks and static helpers sharing one class. The instance methods act as a
 * connection listener that checks it runs on the controller's handler thread, a consumer that
 * releases what it receives, a task that dispatches a sequence number, and a metrics event that
 * only null-checks its listener. The static helpers map parameter codes to key names, combine
 * hashes, begin a trace and create a composition scope.
 */
package app.dispatch;

import android.os.Looper;
import android.os.RemoteException;

import app.events.MetricsListener;
import checks.Checks;
import lang.UnreachableValue;
import scope.CompositionScope;
import util.Consumer;
import util.ListenerSet;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class ValueHelper implements ConnectionMonitor.Listener, SessionRequest.CallbackTask, Consumer, ListenerSet.Event {
    public final int kind;

    public ValueHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The extra constructor arguments are ignored; this constructor always sets kind to 0, while
     * the three-argument one keeps the given kind.
     */
    public ValueHelper(int kind, SessionNotice notice) {
        this.kind = 0;
    }

    public ValueHelper(MetricsListener.EventTime eventTime, Object obj, int kind) {
        this.kind = kind;
    }

    /**
     * Maps codes 1 to 18 to fixed parameter names; for example, 1 gives "anon_id" and 7 gives
     * "advertiser_tracking_enabled". Any other code reaches throw null and raises
     * NullPointerException.
     */
    public static String getParamKey(int i) {
        switch (i) {
            case 1:
                return "anon_id";
            case 2:
                return "fb_login_id";
            case 3:
                return "madid";
            case 4:
                return "page_id";
            case 5:
                return "page_scoped_user_id";
            case 6:
                return "ud";
            case 7:
                return "advertiser_tracking_enabled";
            case 8:
                return "application_tracking_enabled";
            case 9:
                return "consider_views";
            case 10:
                return "device_token";
            case 11:
                return "extInfo";
            case 12:
                return "include_dwell_data";
            case 13:
                return "include_video_data";
            case 14:
                return "install_referrer";
            case 15:
                return "installer_package";
            case 16:
                return "receipt_data";
            case 17:
                return "url_schemes";
            case 18:
                return "add_to_messaging_customer_base_for_whatsapp";
            default:
                throw null;
        }
    }

    /**
     * Computes (seed + list.hashCode()) * factor with int overflow wrapping around. For example,
     * seed 1, factor 31 and an empty list, whose hash is 1, give (1 + 1) * 31 = 62.
     */
    public static int hashCombine(int seed, int factor, List list) {
        return (seed + list.hashCode()) * factor;
    }

    public static UnreachableValue beginTrace(String functionName) {
        androidx.compose.runtime.b_2.b(functionName);
        return new UnreachableValue();
    }

    public static CompositionScope rememberScope(CoroutineContext context, androidx.compose.runtime.a_2 composer) {
        CompositionScope scope = new CompositionScope(context);
        composer.M(scope);
        return scope;
    }

    @Override
    public void onConnectionChanged(MediaSessionImpl instance) {
        // Disconnected sessions are skipped. For a connected one, Checks.checkState receives
        // whether the current thread's looper is the controller handler's looper.
        if (!instance.isConnected()) {
            return;
        }
        ConnectedController controller = instance.getConnectedController();
        controller.getClass();
        Checks.checkState(Looper.myLooper() == controller.handler.getLooper());
        controller.callback.getClass();
    }

    @Override
    public void accept(Object obj) {
        ((Releasable) obj).release();
    }

    @Override
    public void sendTo(ControllerInfo.Callback callback, int seq) throws RemoteException {
        callback.dispatch(seq);
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        MetricsListener metricsListener = (MetricsListener) obj;
        // Both branches only null-check the listener, so kind makes no visible difference here.
        switch (kind) {
            case 3:
                metricsListener.getClass();
                break;
            default:
                metricsListener.getClass();
                break;
        }
    }
}
