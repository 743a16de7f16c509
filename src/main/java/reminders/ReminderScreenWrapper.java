/*
 * Composable content that renders RemindersScaffold from a Content state and three callbacks,
 * forwarding the caller's change flags.
 */
package reminders;

import app.onboarding.discount.ContentUtils;

import functions.TwoArgFunction;

import kotlin.Unit;

public final class ReminderScreenWrapper implements TwoArgFunction {
    public final int $$changed;
    public final OnToggleCallback $onDelete;
    public final AuthResultLambda $onOpenSettings;
    public final OnEditCallback $onSave;
    public final ReminderState.Content $state;

    /**
     * The callbacks reach RemindersScaffold in constructor order, regardless of the field names
     * they are stored under.
     */
    public ReminderScreenWrapper(ReminderState.Content content, OnToggleCallback onToggleCallback, AuthResultLambda authResultLambda, OnEditCallback onEditCallback, int i) {
        this.$state = content;
        this.$onDelete = onToggleCallback;
        this.$onOpenSettings = authResultLambda;
        this.$onSave = onEditCallback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) o;
        // The lowest flag bit is forced on before spreadBits, so a caller value of 4 is sent as 5.
        RemindersScreenKt.RemindersScaffold(this.$state, this.$onDelete, this.$onOpenSettings, this.$onSave, $composer, ContentUtils.spreadBits(this.$$changed | 1));
        return Unit.a;
    }
}
