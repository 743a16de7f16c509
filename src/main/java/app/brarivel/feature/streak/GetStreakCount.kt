package app.brarivel.feature.streak

import javax.inject.Inject
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

class GetStreakCount @Inject constructor(
    private val streakInfoRepository: StreakInfoRepository
) {

    suspend operator fun invoke(): Int {
        val streakInfo = streakInfoRepository.getInfo()
        val now = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())
        val afterOneDay = Clock.System.now()
            .minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
            .toLocalDateTime(TimeZone.currentSystemDefault())

        // Stored info counts only if its date matches today or the calendar day before. A date
        // from the earlier day adds one to the stored count.
        if (streakInfo != null && (streakInfo.lastListenedDate.date == now.date
                    || streakInfo.lastListenedDate.date == afterOneDay.date)
        ) {
            // setidaknya masih di tgl sama/besok yg flow nya terpecah 00:00
            if (streakInfo.lastListenedDate.date == afterOneDay.date) {
                // kalau dia di di flow hari besok progress harus +1
                return streakInfo.copy(streakCount = streakInfo.streakCount + 1).streakCount
            }
            return streakInfo.streakCount
        }
        // No stored info, or an older date, still yields 1.
        return 1
    }
}
