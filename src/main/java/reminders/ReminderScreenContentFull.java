/*
 * Composable content that renders RemindersContent from a shared ReminderState, an enabled flag, a
 * state supplier and nine callbacks captured at construction. The second invoke argument is not
 * read. The change flags sent are the fixed 49 through spreadBits, with nothing taken from the
 * caller.
 */
package reminders;

import app.onboarding.discount.ContentUtils;

import functions.TwoArgFunction;

import kotlin.Unit;

public final class ReminderScreenContentFull implements TwoArgFunction {
    public final ReminderState $sharedViewModel;
    public final boolean $enabled;
    public final ReminderStateSupplier $state;
    public final OnToggleCallback $onToggle;
    public final OnEditCallback $onSave;
    public final OnBackCallback $onDelete;
    public final AuthResultLambda $onBack;
    public final OnSaveCallback $onOpenSettings;
    public final OnDeleteCallback $onAddReminder;
    public final SectionLayoutLambda $onEdit;
    public final MotivationTimeLambda $onClose;
    public final OnResetCallback $onReset;

    /**
     * The final int is not stored. Each argument lands in the field for its position and reaches
     * RemindersContent in that same order, so position, not field name, decides which parameter
     * each one fills.
     */
    public ReminderScreenContentFull(ReminderState reminderState, boolean z, ReminderStateSupplier reminderStateSupplier, OnToggleCallback onToggleCallback, OnEditCallback onEditCallback, OnBackCallback onBackCallback, AuthResultLambda authResultLambda, OnSaveCallback onSaveCallback, OnDeleteCallback onDeleteCallback, SectionLayoutLambda sectionLayoutLambda, MotivationTimeLambda motivationTimeLambda, OnResetCallback onResetCallback, int i) {
        this.$sharedViewModel = reminderState;
        this.$enabled = z;
        this.$state = reminderStateSupplier;
        this.$onToggle = onToggleCallback;
        this.$onSave = onEditCallback;
        this.$onDelete = onBackCallback;
        this.$onBack = authResultLambda;
        this.$onOpenSettings = onSaveCallback;
        this.$onAddReminder = onDeleteCallback;
        this.$onEdit = sectionLayoutLambda;
        this.$onClose = motivationTimeLambda;
        this.$onReset = onResetCallback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) o1;
        RemindersScreenKt.RemindersContent(this.$sharedViewModel, this.$enabled, this.$state, this.$onToggle, this.$onSave, this.$onDelete, this.$onBack, this.$onOpenSettings, this.$onAddReminder, this.$onEdit, this.$onClose, this.$onReset, $composer, ContentUtils.spreadBits(49));
        return Unit.a;
    }
}
