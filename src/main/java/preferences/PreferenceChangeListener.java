/*
 * Reacts to shared-preference changes by passing each non-null changed key to store.k. If the
 * returned value is a k_2.b_2, the Throwable that k_2.a gives for it goes to a_2.a.d with a
 * message naming the key, unless that Throwable is null or a CancellationException.
 */
package preferences;

import android.content.SharedPreferences;

import c0.f_2;

import java.util.concurrent.CancellationException;

import q50.k_2;
import q50.s_2;

import t70.a_2;

// Forwards every changed key to the channel and logs sends that failed.
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final s_2 store;

    public PreferenceChangeListener(s_2 store) {
        this.store = store;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Object sendResult;
        if (key != null) {
            sendResult = this.store.k(key);
            if (sendResult instanceof k_2.b_2) {
                Throwable error = k_2.a(sendResult);
                if (error != null && !(error instanceof CancellationException)) {
                    a_2.a.d(error, f_2.a("Error sending key [", key, "]"));
                }
            }
        }
    }
}
