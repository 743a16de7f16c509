// Stand-in for Firebase Performance Monitoring: accepts the calls; traces time themselves
// locally and are sent nowhere.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;

public class FirebasePerformance {
    private volatile boolean collectionEnabled = true;

    public static FirebasePerformance getInstance() {
        return FirebaseApp.getInstance().get(FirebasePerformance.class);
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
