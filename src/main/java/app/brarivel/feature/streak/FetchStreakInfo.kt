/*
 * Loads the signed-in user's listening streak into local storage, running on the IO dispatcher and
 * throwing if nobody is signed in. It first reads the user document from the server; when that
 * holds both a streak count and a last-activity timestamp, those are saved locally and the call
 * ends. Otherwise it reads the listenedActivity entries, keeps the completed ones newest first,
 * clears the local info and computes the streak. A non-null result is saved both locally and
 * remotely.
 */
package app.brarivel.feature.streak

import app.brarivel.common.awaitWithTimeout
import app.brarivel.common.getFromServer
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

class FetchStreakInfo @Inject constructor(
    private val fireStore: FirebaseFirestore,
    private val firebaseAuth: FirebaseAuth,
    private val streakInfoRepository: StreakInfoRepository,
    private val streakInfoRemoteRepository: StreakInfoRemoteRepository
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {

        val currentUser = firebaseAuth.currentUser ?: throw IllegalStateException("User is null")

        // CEK CACHE //
        val userDocRef = fireStore.document("users/${currentUser.uid}")
        val userDoc = userDocRef.getFromServer()!!
        // The cast accepts any numeric type, so both whole and decimal stored numbers pass. A
        // missing field or one of another type gives null, which skips the cache path.
        val cachedStreak = userDoc["lastListenedStreak"] as? Number
        val cachedLastListenedDate = userDoc["lastListenedActivity"] as? Timestamp
        if (cachedLastListenedDate != null && cachedStreak != null) {
            streakInfoRepository.saveInfo(
                StreakInfo(
                    streakCount = cachedStreak.toInt(),
                    lastListenedDate = cachedLastListenedDate
                        .toDate()
                        .toInstant()
                        .toKotlinInstant()
                        .toLocalDateTime(TimeZone.currentSystemDefault()),
                )
            )
            return@withContext
        }

        // FETCH DB //
        val statSnapshot = fireStore
            .collection("users/${currentUser.uid}/listenedActivity")
            .get()
            .awaitWithTimeout()

        // An empty collection returns before the clear below, so any existing local info is left
        // in place.
        if (statSnapshot.isEmpty) return@withContext
        val statistics = statSnapshot.documents
            .asSequence()
            .map {
                ListenedStatistics(
                    isCompleted = it["completed"] as Boolean,
                    date = Instant
                        .fromEpochMilliseconds((it["date"] as Timestamp).seconds * 1000)
                        .toLocalDateTime(TimeZone.currentSystemDefault())
                )
            }
            .sortedByDescending { it.date }
            .filter { it.isCompleted }
            .toList()

        // Local info is cleared before the empty check. If entries exist but none are completed,
        // the call ends with nothing stored.
        streakInfoRepository.clearInfo()
        if (statistics.isEmpty()) return@withContext

        val streakInfo = calculateStreakInfo(statistics)
        streakInfo?.let {
            streakInfoRepository.saveInfo(it)
            streakInfoRemoteRepository.saveSteakInfo(it)
        }
        Timber.i("Streak info loaded { $streakInfo $statistics }")
    }

    /**
     * Walks entries newest first, starting from now. Each entry must share the previous entry's
     * date or fall on the calendar day before, and the first gap ends the walk. Several
     * entries on one day count once. Example: now on day 100 with entries on days 100, 100, 99, 97
     * gives a streak of 2.
     */
    private fun calculateStreakInfo(statistics: List<ListenedStatistics>): StreakInfo? {
        val now = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())

        var result: StreakInfo? = null
        var streakCount = 0
        var date: LocalDateTime? = null

        var previousDate = now
        for (statistic in statistics) {
            val currentDate = statistic.date
            // The day before previousDate is found through an instant in the system zone, so a
            // daylight-saving shift still lands on the previous calendar date.
            val afterOneDay = previousDate.toInstant(TimeZone.currentSystemDefault())
                .minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
                .toLocalDateTime(TimeZone.currentSystemDefault())

            // only count currentDate && (following || last day)
            val follingDay = previousDate.date == currentDate.date
            val lastDay = afterOneDay.date == currentDate.date
            if (!follingDay && !lastDay) {
                break
            }

            // count each day only once.
            if (date == null || date!!.dayOfYear != currentDate.dayOfYear) {
                streakCount++
                date = currentDate
            }
            previousDate = currentDate
        }
        // A count of zero means the newest completed entry is neither today nor yesterday. The
        // method then returns null and nothing is saved.
        if (streakCount > 0) {
            result = StreakInfo(
                streakCount = streakCount,
                lastListenedDate = statistics[0].date // cause it has been sorted.
            )
        }
        return result
    }

}
