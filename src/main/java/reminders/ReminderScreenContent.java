/*
 * Composable content that renders RemindersTopBarScaffold from a Content state and five callbacks,
 * forwarding the caller's change flags.
 */
package reminders;

import app.onboarding.discount.ContentUtils;

import functions.TwoArgFunction;

import kotlin.Unit;

public final class ReminderScreenContent implements TwoArgFunction {
    public final int $$changed;
    public final MotivationTimeLambda $onAddReminder;
    public final OnBackCallback $onBack;
    public final OnSaveCallback $onDelete;
    public final OnDeleteCallback $onOpenSettings;
    public final SectionLayoutLambda $onSave;
    public final ReminderState.Content $state;

    /**
     * Each callback is stored in the field for its constructor position, and the call passes them
     * in that same order, so position, not field name, decides the role.
     */
    public ReminderScreenContent(ReminderState.Content content, OnBackCallback onBackCallback, OnSaveCallback onSaveCallback, OnDeleteCallback onDeleteCallback, SectionLayoutLambda sectionLayoutLambda, MotivationTimeLambda motivationTimeLambda, int i) {
        this.$state = content;
        this.$onBack = onBackCallback;
        this.$onDelete = onSaveCallback;
        this.$onOpenSettings = onDeleteCallback;
        this.$onSave = sectionLayoutLambda;
        this.$onAddReminder = motivationTimeLambda;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) o1;
        // Forcing the lowest flag bit on before spreadBits means a caller value of 0 is sent as 1,
        // and 2 as 3.
        RemindersScreenKt.RemindersTopBarScaffold(this.$state, this.$onBack, this.$onDelete, this.$onOpenSettings, this.$onSave, this.$onAddReminder, $composer, ContentUtils.spreadBits(this.$$changed | 1));
        return Unit.a;
    }
}
