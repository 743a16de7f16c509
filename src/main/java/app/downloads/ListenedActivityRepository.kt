/*
 * Tracks meditation listening for the signed-in user in Firestore and exposes their completed
 * sessions as a state flow. The flow reloads from the user's listenedActivity subcollection each
 * time the user flow emits, and falls back to an empty list when nobody is signed in. Playback
 * progress builds up in one in-memory activity: addListenedSeconds grows it, and
 * flushCurrentActivity writes it out as a new document. Switching to a different meditation or set
 * flushes the old activity first. Listened ids are kept both in local storage and in an array on
 * the user document.
 */
package app.downloads

import app.content.strapi.StorageDataSource
import app.brarivel.data.model.ListenedActivity
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.tasks.await
import app.workers.NetworkHelper
import java.time.Instant
import java.util.Date

class ListenedActivityRepository(
    val userRepository: UserRepository,
    private val storageDataSource: StorageDataSource,
    val firestore: FirebaseFirestore,
    private val helper: NetworkHelper,
    val scope: CoroutineScope
) {

    /**
     * Unflushed progress for one meditation and set pair. It is null until seconds are first
     * added, and again after each flush.
     */
    var currentActivity : ListenedActivity? = null

    val activityFlow : StateFlow<List<ListenedActivity>> = userRepository.userFlow
        .flatMapLatest { user ->
            if (user != null) {
                flow {
                    emit(loadListenedActivities(user.uid))
                }
            } else {
                flowOf(emptyList())
            }
    }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    fun addListenedSeconds(value: Long, meditationLongId: String, setId: String?, fromDaily: Boolean) {
        if (currentActivity == null) {
            currentActivity = ListenedActivity(
                meditationLongId = meditationLongId,
                setLongId = setId,
                completed = false,
                fromDaily = fromDaily)
        }
        currentActivity?.also { activity ->
            if (activity.meditationLongId == meditationLongId && activity.setLongId == setId) {
                // The copy adds value to the running total. For example, two calls for the same
                // ids with 30 and then 15 seconds raise listenedSeconds by 45 in all.
                currentActivity = activity.copy(listenedSeconds = activity.listenedSeconds + value)
                val user = FirebaseAuth.getInstance().currentUser
                if (user != null) {
                    val doc = firestore.document("users/${user.uid}")
                    // The update is not awaited. sessionsCount goes up by one on every call, not
                    // once per activity.
                    doc.update(
                        mapOf(
                            "secondsListened" to FieldValue.increment(value),
                            "sessionsCount" to FieldValue.increment(1L),
                        )
                    )
                }
            } else {
                // New meditation activity
                flushCurrentActivity()
                // The flush has just set currentActivity to null, so this call starts a fresh
                // activity that matches the new ids. The recursion therefore goes only one level
                // deep.
                addListenedSeconds(value, meditationLongId, setId, fromDaily)
            }
        }

    }

    suspend fun addListenedId(meditationId: String) {
        if (meditationId.isEmpty()) return
        // The id is stored locally before the sign-in check, so it is kept even when no user is
        // signed in.
        storageDataSource.addPendingListenedId(meditationId)
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) return
        val userDoc = firestore.document("users/${user.uid}")
        // arrayUnion leaves out ids already in the array, and merge creates the user document if
        // it is missing.
        userDoc.set(
            mapOf("listenedIds" to FieldValue.arrayUnion(meditationId)),
            SetOptions.merge()
        ).await()
    }

    suspend fun loadListenedActivities(userId: String): List<ListenedActivity> {
        val activitySnap = firestore.collection("users/$userId/listenedActivity")
            .whereEqualTo("completed", true)
            .get()
            .await()

        // Numeric ids go into meditationId and setId, and non-numeric ones stay as strings in the
        // long-id fields. For example, "42" gives meditationId 42 with meditationLongId null,
        // while "abc" gives meditationLongId "abc". Documents without a string meditationId or a
        // Timestamp date are skipped.
        return activitySnap?.documents?.mapNotNull { doc ->
            val meditationId = doc["meditationId"] as? String ?: return@mapNotNull null
            val setId = doc["setId"] as? String
            val longMeditationId = meditationId.toLongOrNull()
            val longSetId = setId?.toLongOrNull()
            val date = doc["date"] as? Timestamp ?: return@mapNotNull null
            // Nanoseconds are dropped, so dates have whole-second precision.
            val ts = Instant.ofEpochSecond(date.seconds)
            ListenedActivity(
                meditationLongId = if (longMeditationId == null) meditationId else null,
                setLongId = if (longSetId == null) setId else null,
                completed = true,
                meditationLegacyId = longMeditationId,
                setLegacyId = longSetId,
                date = ts
            )
        } ?: emptyList()
    }

    suspend fun saveListenedActivity(meditationId: String, setId: String?, fromDaily: Boolean) {
        if (meditationId.isEmpty()) return
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) return

        val activity = mapOf(
            "date" to Date.from(Instant.now()),
            "meditationId" to meditationId,
            "setId" to setId,
            "listenedSeconds" to 0L,
            "completed" to true,
            "fromDaily" to fromDaily
        )

        // The document id is the current epoch second. Two writes within the same second hit the
        // same document, and merge overwrites the shared fields.
        val doc = firestore.document("users/${user.uid}/listenedActivity/${Instant.now().epochSecond}")
        doc.set(activity, SetOptions.merge()).await()
    }

    fun logListenedActivity(meditationLongId: String, setLongId: String?) {
        if (meditationLongId.isEmpty()) return
        val user = FirebaseAuth.getInstance().currentUser ?: return

        val activity = mapOf(
            "date" to Date.from(Instant.now()),
            "meditationId" to meditationLongId,
            "setId" to setLongId,
            "listenedSeconds" to 0L,
            "completed" to false,
            "fromDaily" to false
        )

        val doc = firestore.document("users/${user.uid}/listenedActivity/${Instant.now().epochSecond}")
        // This write is not awaited.
        doc.set(activity, SetOptions.merge())
    }

    fun flushCurrentActivity() {
        val activity = currentActivity ?: return
        // The activity is cleared before the user check, so its progress is discarded when no one
        // is signed in.
        currentActivity = null
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) return

        val activityData = mapOf(
            "date" to Date.from(Instant.now()),
            "meditationId" to activity.meditationLongId,
            "setId" to activity.setLongId,
            "listenedSeconds" to activity.listenedSeconds,
            "completed" to activity.completed,
            "fromDaily" to activity.fromDaily
        )

        val doc = firestore.document("users/${user.uid}/listenedActivity/${Instant.now().epochSecond}")
        doc.set(activityData, SetOptions.merge())
    }

    suspend fun syncListenedIds() {
        try {
            // Copies the remote listenedIds list into local pending storage. Any exception leaves
            // local storage untouched.
            val listenedIds = userRepository.getListField("listenedIds")
            storageDataSource.savePendingListenedIds(listenedIds)
        } catch (e: Exception) {
            // Failures are ignored
        }
    }


}
