/*
 * Receives analytics messages, logs them at verbose level and forwards each named event with its
 * params to one of two receivers. The receiver is chosen by the params' _o value. getListeners
 * lazily snapshots the listeners map.
 */
package app.subscription;

import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CrashlyticsListener {
    public Object listener;
    public Object listeners;

    public CrashlyticsListener() {
        listeners = new HashMap();
    }

    public synchronized Map getListeners() {
        if (((Map) this.listener) == null) {
            // The snapshot is built once and cached in listener; later changes to listeners are
            // not seen by later calls.
            this.listener = Collections.unmodifiableMap(new HashMap((HashMap) this.listeners));
        }
        return (Map) this.listener;
    }

    public void onAnalyticsMessage(int i, Bundle bundle) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // bundle must be non-null here; a message without a name string is dropped.
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            to.b_2 receiver = "clx".equals(params.getString("_o")) ? (to.c_2) this.listeners : (to.d_2) this.listener;
            if (receiver != null) {
                receiver.a(params, name);
            }
        }
    }

    public CrashlyticsListener(int i) {}
}
