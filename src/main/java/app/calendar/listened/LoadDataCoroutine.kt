/*
 * Fetches moods and check-ins. The calendar starts on the local date of the signed-in user's
 * account creation, or today when there is no user or metadata. It then applies
 * CalendarStateBuilder to the state.
 */
package app.calendar.listened

import flows.awaitValue
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

private suspend fun CalendarViewModel.loadData() {
    val moods = profileRepository.fetchMoods()
    val checkIns = dataExporter.get().awaitValue()
    val user = userRepository.firebaseAuth.currentUser
    val initialDate = user?.metadata?.let { Instant.ofEpochMilli(it.creationTimestamp).atZone(ZoneId.systemDefault()).toLocalDate() }
    val selectedDate = initialDate ?: LocalDate.now()
    updateState(CalendarStateBuilder(this, selectedDate, checkIns, moods))
}
