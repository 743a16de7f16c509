/*
 * The profile's recovery day counter: the calendar days since the signed-in user's first completed
 * session, that day counting as day 1. Null with no user or no completed session.
 */
package app.recovery

import app.downloads.ListenedActivityRepository
import app.downloads.UserRepository
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class DayCounter(
    private val listenedActivityRepository: ListenedActivityRepository,
    private val userRepository: UserRepository,
) {
    suspend fun getDayCount(): Int? {
        val user = userRepository.userFlow.value ?: return null
        val first = listenedActivityRepository.loadListenedActivities(user.uid).minOfOrNull { it.date } ?: return null
        val firstDay = first.atZone(ZoneId.systemDefault()).toLocalDate()
        return ChronoUnit.DAYS.between(firstDay, LocalDate.now()).toInt() + 1
    }
}
