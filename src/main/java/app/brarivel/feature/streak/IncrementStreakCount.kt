/*
 * Advances the listening streak. It loads the local record, fetching it once if absent, and
 * compares its last listened day with today. It then saves the new count both locally and
 * remotely.
 */
package app.brarivel.feature.streak

import javax.inject.Inject
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

class IncrementStreakCount @Inject constructor(
    private val streakInfoRepository: StreakInfoRepository,
    private val streakInfoRemoteRepository: StreakInfoRemoteRepository,
    private val fetchStreakInfo: FetchStreakInfo,
) {

    suspend operator fun invoke() {
        var info = streakInfoRepository.getInfo()
        // A missing local record triggers one fetch and a reread. If the record is still null, the
        // streak starts at 1.
        if (info == null) {
            fetchStreakInfo()
            info = streakInfoRepository.getInfo()
        }

        val newInfo = if (info == null) StreakInfo(1, Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())) else {
            val todayDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            // Dates are compared in the current system time zone, taking "yesterday" as the
            // calendar day before today.
            val yesterday = todayDate.date.minus(1, DateTimeUnit.DAY)
            // The same day keeps the count. The day after the last listen adds 1: last listen
            // Monday with count 5, today Tuesday, gives 6. A longer gap resets the count to 1, and
            // each case stamps now.
            if (info.lastListenedDate.date == todayDate.date) {
                StreakInfo(info.streakCount, todayDate)
            } else if (info.lastListenedDate.date == yesterday){
                StreakInfo(info.streakCount+1, todayDate)
            } else {
                StreakInfo(1, Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
            }
        }

        streakInfoRepository.saveInfo(newInfo)
        streakInfoRemoteRepository.saveSteakInfo(newInfo)
    }
}
