/*
 * Keeps one pending listening activity in memory for the current meditation and set pair, and
 * builds it from uninterrupted sessions. Each added session also raises the user's
 * listened-seconds and session counters in Firestore straight away. Switching to another pair, or
 * calling syncAndRemoveCurrentSession, writes the pending activity to the listenedActivity
 * subcollection and clears it. Reads convert the stored records back into ListenedActivity values.
 */
package app.brarivel.data.repository

import app.brarivel.common.awaitWithTimeoutNullable
import app.brarivel.data.model.ListenedActivity
import app.brarivel.data.model.NonInterruptableSession
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.time.Duration
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListenedActivityRepository @Inject constructor(
    private val userRepository: UserRepository,
) {

    /**
     * The activity gathered since the last sync, or null when nothing is pending; every method
     * here reads or replaces it.
     */
    private var nonSyncedSession: ListenedActivity? = null

    fun addNonInterruptableSession(
        session: NonInterruptableSession,
        meditationLongId: String,
        setLongId: String?,
    ) {
        // A freshly created activity always matches the given pair, so the first session goes into
        // the matching branch below.
        if (nonSyncedSession == null) nonSyncedSession = ListenedActivity(meditationLongId, setLongId, false, emptyList())
        val currentSession = nonSyncedSession ?: return

        // Any difference in either id, including null against non-null setLongId, counts as a new
        // activity.
        if (currentSession.meditationLongId == meditationLongId && currentSession.setLongId == setLongId) {
            val updatedSession = currentSession.copy(
                nonInterruptableSessions = currentSession.nonInterruptableSessions + session
            )
            nonSyncedSession = updatedSession
            // The local activity is updated even when signed out; only the Firestore counters need
            // a user. For example, a 10:00:00–10:05:30 session adds 330 seconds and one session.
            val user = FirebaseAuth.getInstance().currentUser ?: return
            Firebase.firestore.document("users/${user.uid}").update(
                mapOf(
                    "secondsListened" to FieldValue.increment(
                        Duration.between(
                            session.startDate,
                            session.endDate
                        ).seconds
                    ),
                    "sessionsCount" to FieldValue.increment(1L)
                )
            )
        } else {
            syncAndRemoveCurrentSession()
            // The sync sets nonSyncedSession to null first, so this call creates a new activity
            // and recurses only once.
            addNonInterruptableSession(session, meditationLongId, setLongId)
        }
    }

    /**
     * Sums the pending sessions' durations, for example 120 s and 45 s give 165; returns 0 when
     * nothing is pending.
     */
    fun getCurrentSessionSeconds(): Int = nonSyncedSession?.nonInterruptableSessions
        ?.map { Duration.between(it.startDate, it.endDate).seconds }
        ?.reduce { acc, i -> i.plus(acc) }
        ?.toInt()
        ?: 0

    fun markCurrentSessionAsCompleted(meditationLongId: String, setLongId: String?) {
        val currentSession = nonSyncedSession ?: return

        // A mismatched pair is not marked as completed; the pending activity is flushed unchanged
        // instead.
        if (currentSession.meditationLongId == meditationLongId && currentSession.setLongId == setLongId) {
            nonSyncedSession = currentSession.copy(completed = true)
            val user = FirebaseAuth.getInstance().currentUser ?: return
            // An empty id still sets completed locally but skips the listenedIds update.
            if(meditationLongId.isEmpty()) return
            Firebase.firestore.document("users/${user.uid}")
                .update("listenedIds", FieldValue.arrayUnion(meditationLongId))
        } else {
            syncAndRemoveCurrentSession()
        }
    }

    suspend fun addToListenedIds(id: String) {
        if (id.isEmpty()) return
        val user = FirebaseAuth.getInstance().currentUser ?: return

        // Set with merge creates the user document if it is missing, whereas update, used
        // elsewhere, needs it to exist already.
        Firebase.firestore.document("users/${user.uid}")
            .set(
                mapOf("listenedIds" to FieldValue.arrayUnion(id)),
                SetOptions.merge()
            )
            .awaitWithTimeoutNullable()
    }

    suspend fun getListenedActivity(): List<ListenedActivity> {
        val user = FirebaseAuth.getInstance().currentUser ?: return emptyList()

        // Returns an empty list when signed out or when the awaited query gives null.
        return Firebase.firestore.collection("users/${user.uid}/listenedActivity/")
            .get()
            .awaitWithTimeoutNullable()
            ?.documents?.mapNotNull {
                // Records without string ids or a date timestamp are dropped.
                val meditationId: String = it.get("meditationId") as? String ?: return@mapNotNull null
                val setId: String = it.get("setId") as? String ?: return@mapNotNull null
                // ids that are not numeric are kept as long ids
                val setLongId = setId.takeIf { setId.toLongOrNull() == null }
                val meditationLongId = meditationId.takeIf { meditationId.toLongOrNull() == null }
                val meditationNumberId = meditationId.toLongOrNull()
                val setNumberId = setId.toLongOrNull()
                ListenedActivity(
                    meditationLongId = meditationLongId,
                    setLongId = setLongId,
                    completed = it.get("completed") as? Boolean ?: false,
                    nonInterruptableSessions = emptyList(),
                    meditationId = meditationNumberId,
                    setId = setNumberId,
                    date = (it["date"] as? Timestamp)?.seconds?.let { Instant.ofEpochSecond(it) }
                        ?: return@mapNotNull null
                )
            }.orEmpty()
    }

    suspend fun getListenedIds(): List<String> = userRepository.getListOfStringsFromUser("listenedIds")

    fun syncAndRemoveCurrentSession() {
        val currentSession = nonSyncedSession ?: return
        // Cleared before the user check, so a signed-out sync drops the pending data.
        nonSyncedSession = null
        val user = FirebaseAuth.getInstance().currentUser ?: return

        val map = mapOf(
            "date" to Date.from(Instant.now()),
            "meditationId" to currentSession.meditationLongId,
            "setId" to currentSession.setLongId,
            "listenedSeconds" to currentSession.nonInterruptableSessions
                .map { Duration.between(it.startDate, it.endDate).seconds },
            "completed" to currentSession.completed,
            "nonInterruptibleSessions" to currentSession.nonInterruptableSessions.map {
                mapOf(
                    "startDate" to Date.from(it.startDate),
                    "endDate" to Date.from(it.endDate)
                )
            }
        )

        // The document is keyed by the current epoch second, so two syncs within one second merge
        // into the same document and the later one wins on shared fields.
        Firebase.firestore
            .document("users/${user.uid}/listenedActivity/${Instant.now().epochSecond}")
            .set(map, SetOptions.merge())
    }
}
