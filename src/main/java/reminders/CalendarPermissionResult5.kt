/*
 * Wraps a card action as a suspend lambda that takes a coroutine scope and forwards the action to
 * the view model's calendar-permission handler.
 */
package reminders

import kotlinx.coroutines.CoroutineScope

/**
 * The scope parameter is ignored and exists only to fit the suspend (CoroutineScope) -> Unit type.
 */
internal class CalendarPermissionResult5(private val viewModel: RemindersViewModel, private val action: CardAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleCalendarPermissionResult(action);
    }
}
