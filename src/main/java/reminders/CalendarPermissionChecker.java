/*
 * Click action that records whether a rationale should be shown for the calendar permissions, then
 * launches the permission request.
 */
package reminders;

import activityresult.ResultLauncher;

import app.calendar.DailyReminderCalendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import permissions.PermissionRationale;

import state.MutableStateHolder;

public final class CalendarPermissionChecker implements Function0 {
    public final MutableStateHolder $state;
    public final androidx.fragment.app.t_2 $activity;
    public final ResultLauncher $launcher;

    public CalendarPermissionChecker(MutableStateHolder mutableStateHolder, androidx.fragment.app.t_2 activity, ResultLauncher resultLauncher) {
        this.$state = mutableStateHolder;
        this.$activity = activity;
        this.$launcher = resultLauncher;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.t_2 activity = this.$activity;
        String[] strArr = DailyReminderCalendar.permissions;
        boolean z = false;
        // Only the first two entries are checked, so the array must hold at least two. One entry
        // needing a rationale is enough: false for the first and true for the second gives true.
        for (int i = 0; i < 2; i++) {
            if (PermissionRationale.shouldShowRationale(activity, strArr[i])) {
                z = true;
                break;
            }
        }
        // Stored before the launch, so it reflects the rationale state from before the request.
        this.$state.setValue(Boolean.valueOf(z));
        this.$launcher.launch(strArr);
        return Unit.a;
    }
}
