/*
 * Recomposition lambda that calls RemindersScreenKt.ReminderPermissionGate with the flags from
 * ChangedFlags.updateChangedFlags(57), the composer, the stored Function0, the AppNavigator and
 * the enabled flag.
 */
package reminders;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import glide.AppNavigator;

import selection.ChangedFlags;

public final class ReminderPermissionContent implements q10.n_2 {

    public final AppNavigator uiState;
    public final boolean isEnabled;
    public final Function0 onRequest;

    public ReminderPermissionContent(int i, Function0 function0, AppNavigator appNavigator, boolean enabled) {
        this.uiState = appNavigator;
        this.isEnabled = enabled;
        this.onRequest = function0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(57);
        // ReminderSwitchContent kind 0 makes the same call with the same argument order.
        RemindersScreenKt.ReminderPermissionGate(updateChangedFlags, composer2, this.onRequest, this.uiState, this.isEnabled);
        return Unit.a;
    }
}
