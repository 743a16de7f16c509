/*
 * Recomposition lambda with two forms, fixed by the constructor used. The Function0 and
 * AppNavigator form calls ReminderPermissionGate. The modifier and Badge form calls
 * CardComponents.CardStatusIcon. The Object fields are cast to match the kind inside invoke.
 */
package reminders;

import androidx.compose.runtime.Composer;

import app.content2.Badge;

import app.ui.components.CardComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import glide.AppNavigator;

import selection.ChangedFlags;

public final class ReminderSwitchContent implements q10.n_2 {

    /**
     * 0 from the first constructor and 1 from the second. Any value other than 0 takes the
     * CardStatusIcon branch.
     */
    public final int kind;
    /**
     * Holds the AppNavigator for kind 0 and the x1.h_2 modifier for kind 1.
     */
    public final Object state;
    public final boolean isChecked;
    /**
     * Holds the Function0 for kind 0 and the Badge for kind 1.
     */
    public final Object onChange;

    public ReminderSwitchContent(int i, Function0 function0, AppNavigator appNavigator, boolean checked) {
        this.kind = 0;
        this.state = appNavigator;
        this.isChecked = checked;
        this.onChange = function0;
    }

    public ReminderSwitchContent(x1.h_2 modifier, Badge badge, boolean checked, int i) {
        this.kind = 1;
        this.state = modifier;
        this.onChange = badge;
        this.isChecked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        Number changedFlags = (Number) changed;
        switch (this.kind) {
            case 0:
                changedFlags.intValue();
                int updateChangedFlags = ChangedFlags.updateChangedFlags(57);
                RemindersScreenKt.ReminderPermissionGate(updateChangedFlags, composer2, (Function0) this.onChange, (AppNavigator) this.state, this.isChecked);
                return Unit.a;
            default:
                changedFlags.intValue();
                // The fixed flag value here is 1, compared with 57 for the permission gate branch.
                int updateChangedFlags2 = ChangedFlags.updateChangedFlags(1);
                CardComponents.CardStatusIcon((x1.h_2) this.state, (Badge) this.onChange, this.isChecked, composer2, updateChangedFlags2);
                return Unit.a;
        }
    }
}
