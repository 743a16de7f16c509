// Stand-in for Firebase Crashlytics: accepts the calls and keeps the keys, log lines and
// recorded exceptions in memory; nothing is reported anywhere.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseCrashlytics {
    final Map<String, Object> customKeys = new ConcurrentHashMap<>();
    final List<String> logs = new CopyOnWriteArrayList<>();
    final List<Throwable> recorded = new CopyOnWriteArrayList<>();
    volatile String userId;
    volatile boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
    }

    public void setCustomKey(String key, String value) { customKeys.put(key, String.valueOf(value)); }
    public void setCustomKey(String key, boolean value) { customKeys.put(key, value); }
    public void setCustomKey(String key, int value) { customKeys.put(key, value); }
    public void setCustomKey(String key, long value) { customKeys.put(key, value); }
    public void setCustomKey(String key, double value) { customKeys.put(key, value); }

    public void log(String message) { logs.add(message); }
    public void recordException(Throwable throwable) { recorded.add(throwable); }
    public void recordException(Throwable throwable, Map<String, String> keys) { customKeys.putAll(keys); recorded.add(throwable); }
    public void setUserId(String identifier) { userId = identifier; }
    public void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }
}
