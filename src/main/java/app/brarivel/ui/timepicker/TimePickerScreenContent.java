package app.brarivel.ui.timepicker;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import reminder.TimePickerScreen;

import time.ReminderTime;

/**
 * Compose content of the time picker dialog. Its starting time comes from the fragment.
 */
public final class TimePickerScreenContent implements Function2<Composer, Integer, Unit> {
    public final MoTimePickerDialogFragment fragment;

    public TimePickerScreenContent(MoTimePickerDialogFragment moTimePickerDialogFragment) {
        super();
        this.fragment = moTimePickerDialogFragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Example: changed = 6 gives 6 & 0x0B = 2, so if the composer is skipping nothing is
        // drawn in this pass.
        if ((changed.intValue() & 0x0B) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Both lazies must hold numbers. The first is passed as the hour and the second as the
        // minutes.
        int hour = ((Number) fragment.pickerViewLazy.getValue()).intValue();
        int minutes = ((Number) fragment.pickerArgsLazy.getValue()).intValue();
        ReminderTime time = new ReminderTime(hour, minutes);
        // Cancel (or a tap on the scrim) closes the dialog; OK first hands the picked time to the
        // fragment's requester under KEY_HOUR and KEY_MINUTE.
        TimePickerScreen.content(time, () -> {
            fragment.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        }, localTime -> {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_HOUR", localTime.getHour());
            bundle.putInt("KEY_MINUTE", localTime.getMinute());
            fragment.getParentFragmentManager().setFragmentResult(fragment.getRequestKey(), bundle);
            return Unit.INSTANCE;
        }, composer, 8);
        return Unit.INSTANCE;
    }
}
