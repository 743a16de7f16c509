/*
 * Wraps a card action as a suspend lambda that forwards it to the view model's calendar-permission
 * handler.
 */
package reminders

internal class CalendarPermissionResult4(private val viewModel: RemindersViewModel, private val action: CardAction) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.handleCalendarPermissionResult(action);
    }
}
