package app.brarivel.ui.timepicker;

import kotlin.Unit;

import app.brarivel.navigation.DeferredAction;

import q10.n_2;

import reminder.TimePickerScreen;

import app.screens.MultiActionLambda;

import time.ReminderTime;

/**
 * Compose content of the time picker dialog. Its starting time comes from the fragment.
 */
public final class TimePickerScreenContent implements n_2 {
    public final MoTimePickerDialogFragment fragment;

    public TimePickerScreenContent(MoTimePickerDialogFragment moTimePickerDialogFragment) {
        super();
        this.fragment = moTimePickerDialogFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        // Example: changed = 6 gives 6 & 0x0B = 2, so if composer.w() returns true nothing is
        // drawn in this pass.
        if ((((Number) changed).intValue() & 0x0B) == 2 && composer.w()) {
            composer.C();
            return Unit.a;
        }
        // Both lazies must hold numbers. The first is passed as the hour and the second as the
        // minutes.
        int hour = ((Number) fragment.pickerViewLazy.getValue()).intValue();
        int minutes = ((Number) fragment.pickerArgsLazy.getValue()).intValue();
        ReminderTime time = new ReminderTime(hour, minutes);
        TimePickerScreen.TimePicker(time, new DeferredAction(fragment, 3), new MultiActionLambda(fragment, 3), composer, 8);
        return Unit.a;
    }
}
