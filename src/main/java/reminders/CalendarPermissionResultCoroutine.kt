/*
 * Wraps a calendar permission result as a coroutine body that hands it unchanged to the view
 * model's handleCalendarPermissionResult, where all the handling happens.
 */
package reminders

import kotlinx.coroutines.CoroutineScope

class CalendarPermissionResultCoroutine(
    viewModel: RemindersViewModel,
    permissionResult: CardAction,
) : suspend (CoroutineScope) -> Unit {

    private val viewModel: RemindersViewModel = viewModel
    private val permissionResult: CardAction = permissionResult

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleCalendarPermissionResult(permissionResult)
    }
}
