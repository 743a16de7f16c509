/*
 * Records meditation listening in Firestore under the current user's document. updateActivity adds
 * seconds to one in-memory record per meditation and set pair, and switching pairs or calling
 * flushActivity writes that record to the listenedActivity subcollection. saveActivity and
 * recordActivity write completed or started records directly. Listened IDs are stored locally and
 * merged into the user document, and syncListenedIds pulls the server list back. listenedIdsState
 * follows whichever user is signed in.
 */
package app.data.repository

import app.common.DispatcherProvider
import app.data.source.AddPendingListenedIdAction
import app.data.source.ConfirmListenedIdsAction
import app.data.source.StorageDataSource
import app.brarivel.data.model.ListenedActivity
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class ListenedActivityRepository(
    private val userRepository: UserRepository,
    private val storageDataSource: StorageDataSource,
    private val firestore: FirebaseFirestore,
    private val dispatcher: DispatcherProvider,
    private val scope: CoroutineScope,
) {

    /**
     * flatMapLatest cancels the previous user's ListenedActivityFlow whenever currentUser changes,
     * and a signed-out state yields an empty list. Eager sharing starts collecting in scope at
     * construction, so the state holds an empty list until the first emission.
     */
    val listenedIdsState = userRepository.currentUser
        .flatMapLatest { user ->
            user?.let { ListenedActivityFlow(this, it.id).flow() } ?: flowOf(emptyList())
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Pending record being accumulated. Null means nothing is pending. Only updateActivity and
     * flushActivity change it.
     */
    private var activity: ListenedActivity? = null

    fun updateActivity(
        durationSec: Long,
        meditationLongId: String,
        setId: String?,
        fromDaily: Boolean
    ) {
        // A freshly created record always matches the check below, so the first durationSec is
        // added in this same call.
        if (activity == null) {
            activity = ListenedActivity(
                meditationLongId = meditationLongId,
                setLongId = setId,
                completed = false,
                fromDaily = fromDaily,
            )
        }
        activity?.let {
            // Same pair: seconds accumulate, e.g. calls with 30 and then 45 add 75 to
            // listenedSeconds.
            if (it.meditationLongId == meditationLongId && it.setLongId == setId) {
                activity = it.copy(listenedSeconds = it.listenedSeconds + durationSec)
            } else {
                // flushActivity writes the old record and sets activity to null, so the recursive
                // call starts a new record and does the counter update itself. The return keeps
                // the counters from being incremented twice.
                flushActivity()
                updateActivity(durationSec, meditationLongId, setId, fromDaily)
                return
            }
        }
        // Every call adds durationSec to secondsListened and 1 to sessionsCount on the user
        // document. The update is not awaited, so the caller never sees its outcome.
        FirebaseAuth.getInstance().currentUser?.let { user ->
            val doc = firestore.document("users/${user.uid}")
            doc.update(
                mapOf(
                    "secondsListened" to FieldValue.increment(durationSec),
                    "sessionsCount" to FieldValue.increment(1L),
                )
            )
        }
    }

    suspend fun addListenedId(id: String) {
        // An empty id is ignored: nothing is stored locally or remotely.
        if (id.isNotEmpty()) {
            withContext(Dispatchers.Default) {
                // The local pending entry is written before the remote write, so it exists even if
                // the awaited Firestore call below throws.
                AddPendingListenedIdAction(storageDataSource, id).invoke()
            }
            FirebaseAuth.getInstance().currentUser?.let { user ->
                val doc = firestore.document("users/${user.uid}")
                // Merge creates the user document if it is missing, and arrayUnion adds the id
                // only if it is absent. The await lets Firestore failures propagate to the caller.
                doc.set(
                    mapOf("listenedIds" to FieldValue.arrayUnion(id)),
                    SetOptions.merge()
                )
                    .await()
            }
        }
    }

    suspend fun getListenedActivities(userId: String): List<ListenedActivity> {
        return firestore.collection("users/$userId/listenedActivity")
            .whereEqualTo("completed", true)
            .get()
            .await()
            ?.documents
            ?.mapNotNull {
                // Documents without a string meditationId or a Timestamp date are skipped.
                val meditationId = it.get("meditationId") as? String ?: return@mapNotNull null
                val setId = it.get("setId") as? String
                val lMeditationId = meditationId.toLongOrNull()
                val lSetId = setId?.toLongOrNull()
                val date = it.get("date") as? Timestamp ?: return@mapNotNull null
                // Numeric IDs go to the Long fields and leave the string field null, e.g. "42"
                // gives meditationId 42. Non-numeric ones such as "abc" stay in meditationLongId.
                // The date keeps only whole seconds.
                ListenedActivity(
                    meditationLongId = if (lMeditationId != null) null else meditationId,
                    setLongId = if (lSetId != null) null else setId,
                    date = Instant.ofEpochSecond(date.seconds),
                    completed = true,
                    meditationId = lMeditationId,
                    setId = lSetId,
                )
            }
            ?: emptyList()
    }

    suspend fun saveActivity(
        meditationId: String,
        setId: String?,
        fromDaily: Boolean
    ) {
        if (meditationId.isNotEmpty()) {
            FirebaseAuth.getInstance().currentUser?.let { user ->
                val meditation = mapOf(
                    "date" to Date.from(Instant.now()),
                    "meditationId" to meditationId,
                    "setId" to setId,
                    "listenedSeconds" to 0L,
                    "completed" to true,
                    "fromDaily" to fromDaily,
                )
                // The document ID is the current epoch second, so two writes in the same second
                // target one document and the later one's fields win through the merge.
                firestore.document("users/${user.uid}/listenedActivity/${Instant.now().epochSecond}")
                    .set(meditation, SetOptions.merge())
                    .await()
            }
        }
    }

    fun recordActivity(
        meditationLongId: String,
        setId: String?
    ) {
        // Writes a not-completed record with zero seconds and fromDaily false. The write is not
        // awaited.
        if (meditationLongId.isNotEmpty()) {
            FirebaseAuth.getInstance().currentUser?.let { user ->
                val meditation = mapOf(
                    "date" to Date.from(Instant.now()),
                    "meditationId" to meditationLongId,
                    "setId" to setId,
                    "listenedSeconds" to 0L,
                    "completed" to false,
                    "fromDaily" to false,
                )
                firestore.document("users/${user.uid}/listenedActivity/${Instant.now().epochSecond}")
                    .set(meditation, SetOptions.merge())
            }
        }
    }

    fun flushActivity() {
        activity?.let {
            // The record is cleared before the write, and if no user is signed in the accumulated
            // record is dropped.
            activity = null
            FirebaseAuth.getInstance().currentUser?.let { user ->
                val meditation = mapOf(
                    "date" to Date.from(Instant.now()),
                    "meditationId" to it.meditationLongId,
                    "setId" to it.setLongId,
                    "listenedSeconds" to it.listenedSeconds,
                    "completed" to it.completed,
                    "fromDaily" to it.fromDaily,
                )
                firestore.document("users/${user.uid}/listenedActivity/${Instant.now().epochSecond}")
                    .set(meditation, SetOptions.merge())
            }
        }
    }


    suspend fun syncListenedIds() {
        try {
            val listenedIds = withContext(Dispatchers.IO) {
                ListOfStringsFromUserFetcher("listenedIds").invoke()
            }
            withContext(Dispatchers.Default) {
                // The fetched server list is handed to local storage. Any exception from the fetch
                // or the confirm step is swallowed, leaving local state unchanged.
                ConfirmListenedIdsAction(storageDataSource, listenedIds).invoke()
            }
        } catch (e: Exception) {
            // Sync failures are ignored
        }
    }
}
