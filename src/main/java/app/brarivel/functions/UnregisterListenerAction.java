/*
 * Callback that removes the stored listener from the stored SharedPreferences when invoked. It
 * holds both objects, so the same listener instance that was registered is the one unregistered.
 */
package app.brarivel.functions;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterListenerAction implements Function0 {
    public final SharedPreferenceListener listener;
    public final SharedPreferences prefs;

    public UnregisterListenerAction(SharedPreferences sharedPreferences, SharedPreferenceListener sharedPreferenceListener) {
        this.prefs = sharedPreferences;
        this.listener = sharedPreferenceListener;
    }

    @Override
    public final Object invoke() {
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
        return Unit.INSTANCE;
    }
}
