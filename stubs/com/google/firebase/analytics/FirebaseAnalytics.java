// Stand-in for Google Analytics for Firebase: accepts the calls and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    private volatile String userId;

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) instance = new FirebaseAnalytics();
            }
        }
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }
}
