/*
 * A Function0 that does one of two jobs, chosen by kind. Kind 0 passes a ContentCard's payload to
 * a click handler; any other kind detaches a change listener from a SharedPreferences instance.
 */
package app.header;

import android.content.SharedPreferences;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.content.ContentCard;
import preferences.PreferenceChangeListener;

public final class SharedPreferencesCleanup implements Function0 {
    public final int kind;
    public final Object target;
    public final Object listener;

    /**
     * target and listener swap roles by kind. For kind 0, target is the Function1 and listener the
     * ContentCard; otherwise target is the SharedPreferences and listener the
     * PreferenceChangeListener.
     */
    public SharedPreferencesCleanup(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Parcelable payload = ((ContentCard) this.listener).payload;
                Function1 onClick = (Function1) this.target;
                onClick.invoke(payload);
                return Unit.INSTANCE;
            }
            default: {
                SharedPreferences prefs = (SharedPreferences) this.target;
                PreferenceChangeListener listener = (PreferenceChangeListener) this.listener;
                prefs.unregisterOnSharedPreferenceChangeListener(listener);
                return Unit.INSTANCE;
            }
        }
    }
}
