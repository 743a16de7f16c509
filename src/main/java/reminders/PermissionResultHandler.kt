/*
 * Turns a permission request's result map into a CalendarPermissionResult and passes it to
 * onResult. It checks every entry in DailyReminderCalendar.permissions against the map and also
 * reads the current value of permissionState.
 */
package reminders

import androidx.fragment.app.t_2
import app.calendar.DailyReminderCalendar
import h1.z1_2

// -----------------------------------------------------------------------------
// Permission result handling
// -----------------------------------------------------------------------------

internal class PermissionResultHandler(
    private val onResult: (CalendarPermissionResult) -> Unit,
    private val permissionState: z1_2<Boolean>,
    private val activity: t_2
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        val permissions = DailyReminderCalendar.permissions;
        // A permission counts as granted only when its key maps to exactly true, so a missing key
        // counts as denied. If the permission list is empty, this is true.
        val granted = permissions.all { result[it] == true };
        val wasDeniedPermanently = permissionState.value;
        // This is true if the call returns true for at least one permission, and false when the
        // list is empty.
        val shouldShowRationale = permissions.any { s4.b_2.b(activity, it) };
        onResult(CalendarPermissionResult(granted, wasDeniedPermanently, shouldShowRationale));
    }
}
