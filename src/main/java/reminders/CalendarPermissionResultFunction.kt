/*
 * Suspend callback that passes its stored calendar permission to the view model's handler.
 */
package reminders

class CalendarPermissionResultFunction(
    private val viewModel: RemindersViewModel,
    private val permission: CalendarFallbackPermission
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.handleCalendarPermission(permission)
    }
}
