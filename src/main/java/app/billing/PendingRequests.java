/*
 * Pairs an insertion-ordered, duplicate-free set of the billing failures already reported with
 * the Crashlytics report (the R8-merged MultiActionFunction kind 4, written here).
 */
package app.billing;

import java.util.LinkedHashSet;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class PendingRequests {
    public final LinkedHashSet<Object> pending = new LinkedHashSet<>();

    public final void recordException(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
