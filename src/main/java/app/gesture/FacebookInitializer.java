/*
 * The kind field picks what happens when a completion flag arrives: kind 3 installs a process-wide
 * uncaught-exception handler and uploads stored shield reports as one batched request, while other
 * kinds load filter entries from settings. The same object also serves as a session task that
 * disconnects a controller, and the class carries a few string helpers. Everything onCompleted
 * changes lives in static fields of other classes, so repeated calls act on the same handler,
 * flags and entry set.
 */
package app.gesture;

import android.util.Log;

import app.crash.CrashHandler;
import app.crashshield.ReportCallback;
import app.crashshield.ReportFileFilter;
import app.crashshield.ReportFiles;
import app.crashshield.ShieldReport;
import app.crashshield.ShieldState;
import app.dispatch.MediaSession;
import app.dispatch.MediaSessionImpl;
import app.dispatch.MediaSessionStub;
import app.dispatch.SessionResult;
import app.eventfilter.EventFilter;
import app.futures.Futures;
import app.platform.AppSettings;
import app.platform.FeatureManager;
import app.platform.SettingsManager;
import app.platform.Utility;
import app.platform.Validate;
import app.safety.ExceptionShield;
import app.startup.InitContext;
import app.threadcheck.ThreadChecker;

import com.facebook.GraphRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/** Kind 3 sets up crash handling and crash-shield reporting; other kinds set up the event filter. */
public final class FacebookInitializer implements MediaSessionStub.SessionTask, FeatureManager.Callback {

    public final int kind;

    public FacebookInitializer(int kind) {
        this.kind = kind;
    }

    /**
     * The context is ignored and kind 1 is used, which falls to the default branch of onCompleted.
     */
    public FacebookInitializer(InitContext context) {
        this(1);
    }

    public static String concatString(String s, String t, String u) {
        return new StringBuilder(s).append(t).append(u).toString();
    }

    /**
     * Appends the number after the text: (5, "n=") gives "n=5".
     */
    public static String concatLongString(long l, String s) {
        return new StringBuilder(s).append(l).toString();
    }

    /**
     * Disconnects the controller first; getClass then null-checks session.callback, throwing
     * NullPointerException if it is absent, and the method returns an already-completed future
     * holding result code -6.
     */
    @Override
    public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int code) {
        session.disconnect(controller);
        session.callback.getClass();
        return Futures.immediateFuture(new SessionResult(-6));
    }

    /**
     * When the flag is false, no kind does anything.
     */
    @Override
    public void onCompleted(boolean it) {
        switch (this.kind) {
            case 3:
                if (it) {
                    // The lock makes the check of CrashHandler.instance and the install one step,
                    // so concurrent calls cannot both install a handler.
                    synchronized (CrashHandler.lock) {
                        com.facebook.c_2 sdk = com.facebook.c_2.a;
                        if (com.facebook.k_2.b()) {
                            CrashHandler.Reporter.sendStoredReports();
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("ri.c", "Already enabled!");
                        } else {
                            // The previous default handler is handed to the new one, and the
                            // instance is saved so that any later call only logs a warning.
                            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(previousHandler));
                        }
                    }

                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ShieldState.enabled = true;
                        if (com.facebook.k_2.b() && !Utility.isRestricted()) {
                            File dir = ReportFiles.getReportsDir();
                            File[] files;
                            // A missing directory and a failed listing both become an empty array,
                            // so the loop below simply runs zero times.
                            if (dir == null) {
                                files = new File[0];
                            } else {
                                files = dir.listFiles(new ReportFileFilter());
                                if (files == null) {
                                    files = new File[0];
                                }
                            }

                            ArrayList<GraphRequest> requests = new ArrayList<>();
                            int length = files.length;
                            for (int i = 0; i < length; i++) {
                                ShieldReport report = ShieldReport.Parser.load(files[i]);
                                // Reports that fail isValid are skipped and get no request.
                                if (report.isValid()) {
                                    JSONObject params = new JSONObject();
                                    try {
                                        // A JSONException here drops only this report; the loop
                                        // goes on with the next file.
                                        params.put("crash_shield", report.toString());
                                        String requestTag = GraphRequest.j;
                                        // Each request targets the path made by formatting
                                        // "%s/instruments" with c_2.b(), and carries a callback
                                        // built from its report.
                                        requests.add(GraphRequest.c_2.h(null,
                                                String.format("%s/instruments",
                                                        Arrays.copyOf(new Object[]{com.facebook.c_2.b()}, 1)), params,
                                                new ReportCallback(report)));
                                    } catch (JSONException e) {
                                    }
                                }
                            }

                            // All valid reports go out together as one batch, which is validated
                            // and then run asynchronously on the executor from c_2.c(); nothing is
                            // sent when no report qualified.
                            if (!requests.isEmpty()) {
                                com.facebook.f_2 batch = new com.facebook.f_2(requests);
                                String requestTag = GraphRequest.j;
                                Validate.validateBatch(batch);
                                new com.facebook.e_2(batch).executeOnExecutor(com.facebook.c_2.c(), new Void[0]);
                            }
                        }

                        // Set whenever the CrashShield feature is on, even when the upload step
                        // was skipped.
                        ExceptionShield.enabled = true;
                    }

                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        int threadCheckState = ThreadChecker.state;
                    }
                }
                return;
            default:
                if (it) {
                    EventFilter filter = EventFilter.INSTANCE;
                    // Two guards: the class-level block check wraps everything, and the
                    // instance-level one wraps only the settings read.
                    if (!ExceptionShield.isBlocked(EventFilter.class)) {
                        try {
                            EventFilter instance = EventFilter.INSTANCE;
                            instance.getClass();
                            if (!ExceptionShield.isBlocked(instance)) {
                                try {
                                    AppSettings settings = SettingsManager.getSettings(com.facebook.c_2.b(), false);
                                    if (settings != null) {
                                        HashSet<String> entries = Utility.parseSet(settings.filterEntries);
                                        // A null parse leaves the existing entries untouched.
                                        if (entries != null) {
                                            EventFilter.entries = entries;
                                        }
                                    }
                                } catch (Throwable e) {
                                    // Failures while reading settings are reported against the
                                    // instance and do not stop the enable check below.
                                    ExceptionShield.handleThrowable(instance, e);
                                }
                            }
                            HashSet current = EventFilter.entries;
                            // The filter is turned on only when some entries exist, whether just
                            // loaded or already present; an empty or null set leaves enabled as it
                            // was.
                            if (current != null && !current.isEmpty()) {
                                EventFilter.enabled = true;
                            }
                        } catch (Throwable e) {
                            // Any other failure is reported against the class itself.
                            ExceptionShield.handleThrowable(EventFilter.class, e);
                        }
                    }
                }
                return;
        }
    }

}
