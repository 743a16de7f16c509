/*
 * Runs one of three deferred jobs chosen by kind: completing a settable result with a session
 * request's state, recording a metric sample for a timer, or working out the current network type
 * and reporting it to a NetworkTypeTracker. The network case reads the active connection from
 * ConnectivityManager and maps its type and mobile subtype onto the tracker's own codes. On API 31
 * and later, one code is handled separately by briefly registering a telephony callback.
 */
package app.dispatch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.firebase.perf.util.Timer;

import app.futures.SettableResult;
import app.metrics.MetricSample;
import app.perf.MetricCollector;
import app.util.DisplayInfoCallback;
import app.util.NetworkTypeTracker;

public final class NetworkTypeRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public NetworkTypeRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionRequest request = (SessionRequest) this.first;
                ((SettableResult) this.second).set(request.checkState());
                return;
            case 1:
                MetricCollector collector = (MetricCollector) this.first;
                Timer timer = (Timer) this.second;
                MetricSample sample = collector.collect(timer);
                // A null sample from collect is dropped, so samples only gains non-null entries.
                if (sample != null) {
                    collector.samples.add(sample);
                    return;
                }
                return;
            default:
                NetworkTypeTracker.Receiver receiver = (NetworkTypeTracker.Receiver) this.first;
                Context context = (Context) this.second;
                NetworkTypeTracker tracker = receiver.owner;
                tracker.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Resolve the active connection to a network type code.
                int i = 0;
                // Code 0 remains if there is no connectivity service, or if getActiveNetworkInfo
                // throws SecurityException, as it does without network-state permission.
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, gives code 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            i = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            // The ConnectivityManager types map as follows: wifi (1) gives 2,
                            // WiMAX (6) gives 5 and Ethernet (9) gives 7. Any type other than the
                            // mobile types 0, 4 and 5 gives 8.
                            if (type == 1) {
                                i = 2;
                            } else if (type == 6) {
                                i = 5;
                            } else if (type == 9) {
                                i = 7;
                            } else if (type != 0 && type != 4 && type != 5) {
                                i = 8;
                            } else {
                                // For mobile types the subtype decides. Subtypes 1 and 2 give 3,
                                // 13 gives 5 and 18 gives 2. The listed subtypes from 3 to 17,
                                // apart from 13, give 4. Any unlisted subtype, such as 0 or 16,
                                // gives 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        i = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        i = 4;
                                        break;
                                    case 13:
                                        i = 5;
                                        break;
                                    case 18:
                                        i = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gives 9 only from API 29. Below that, the
                                        // break leaves code 0, not the default 6.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            i = 9;
                                            break;
                                        }
                                        break;
                                    default:
                                        i = 6;
                                        break;
                                }
                            }
                        }
                    } catch (SecurityException unused) {
                    }
                }
                // From API 31, code 5 is not reported directly. Instead a DisplayInfoCallback is
                // registered on the tracker's executor and removed at once. Only a
                // RuntimeException on that path reports 5; that includes a null TelephonyManager
                // failing getClass() and a SecurityException from registration.
                if (Build.VERSION.SDK_INT >= 31 && i == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        DisplayInfoCallback callbackV31 = new DisplayInfoCallback(tracker);
                        telephonyManager.registerTelephonyCallback(tracker.executor, callbackV31);
                        telephonyManager.unregisterTelephonyCallback(callbackV31);
                        return;
                    } catch (RuntimeException unused) {
                        tracker.updateNetworkType(5);
                        return;
                    }
                } else {
                    // Every other code, including 5 below API 31, goes straight to the tracker.
                    tracker.updateNetworkType(i);
                    return;
                }
        }
    }
}
