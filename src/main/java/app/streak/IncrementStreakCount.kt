/*
 * Records a listen happening now. When no streak is stored locally, FetchStreakInfoCoroutine first
 * fills the repository from Firestore on the IO dispatcher, and the repository is read again. A
 * last listen today keeps the count, one yesterday adds one, and anything else resets it to 1,
 * each with today's date. The result goes to the repository and then to Firestore.
 */
package app.streak

import app.share.ShareStorageRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

class IncrementStreakCount(
    private val repository: ShareStorageRepository,
    private val writer: StreakWriter,
    private val dependencies: StreakDependencies
) {

    suspend fun incrementStreak() {
        try {
            // If the fetch finds nothing, this second read can still be null, which starts a new
            // streak of 1.
            val current = repository.readData() ?: run {
                withContext(Dispatchers.IO) {
                    FetchStreakInfoCoroutine(dependencies)()
                }
                repository.readData()
            }

            val currentDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            val yesterday = Clock.System.now()
                .minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
                .toLocalDateTime(TimeZone.currentSystemDefault())

            val new = when {
                current == null -> StreakInfo(1, currentDate)
                current.lastListenedDate.date == currentDate.date -> StreakInfo(current.streakCount, currentDate)
                current.lastListenedDate.date == yesterday.date -> StreakInfo(current.streakCount + 1, currentDate)
                else -> StreakInfo(1, Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
            }

            repository.writeData(new)
            writer.saveStreakInfo(new)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Timber.tag("IncrementStreakCount")
            Timber.e(ex)
        }
    }
}
