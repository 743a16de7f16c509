/*
 * Stores and reads the signed-in user's mood entries in the Firestore "moods" collection. It also
 * builds a meditation history by matching completed listened activities against the full
 * meditation list from the data source. A missing or anonymous user gets an empty list from reads,
 * and saves do nothing for them. Each mood document is keyed by user uid plus epoch second, and
 * reads rebuild Mood objects using lenient defaults.
 */
package app.brarivel.data.repository

import app.brarivel.common.awaitWithTimeoutNullable
import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.ListenedMeditation
import app.brarivel.data.model.Mood
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions

import java.time.Instant

import javax.inject.Inject

class MoodTrackerRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val listenedActivityRepository: ListenedActivityRepository,
    private val strapiDataSource: StrapiDataSource
) {
    private val firestore = FirebaseFirestore.getInstance()

    suspend fun getAllMoods(): List<Mood> {
        val user = userRepository.user ?: return emptyList()
        if (user.isAnonymous) return emptyList()
        
        val task = firestore.collection("moods")
            .whereEqualTo("authUID", user.uid)
            .get()
        // A null result from the timed await is treated as no documents, so callers get an empty
        // list instead of an error.
        val documents = task.awaitWithTimeoutNullable()?.documents ?: return emptyList()
        
        return documents.mapNotNull { doc ->
            val timestamp = doc.get("timestamp") as? Timestamp ?: return@mapNotNull null
            val tags = (doc.get("tags") as? List<String>)?.mapNotNull { MoodTag.deserialize(it) } ?: emptyList()
            val comment = (doc.get("comment") as? String) ?: ""
            val mood = MoodEmojiTag.fromEmoji(doc.get("mood") as? String ?: "")
            Mood(
                comment = comment,
                mood = mood,
                tags = tags,
                timestamp = Instant.ofEpochSecond(timestamp.seconds)
            )
        }
    }
    
    suspend fun getMeditationHistory(): List<ListenedMeditation> {
        val listenedActivities = listenedActivityRepository.getListenedActivity()
        val allMeditations = strapiDataSource.getAllMeditations()
        
        val completedActivities = listenedActivities.filter { it.completed }
        
        return completedActivities.mapNotNull { activity ->
            val meditation = allMeditations.find { item ->
                if (activity.meditationLegacyId != null) {
                    item.meditation.legacyId == activity.meditationLegacyId
                } else {
                    item.meditation.longId == activity.meditationLongId
                }
            } ?: return@mapNotNull null
            
            ListenedMeditation(
                listenDate = activity.date,
                content = meditation
            )
        }
    }
    
    suspend fun saveMood(mood: Mood) {
        val user = userRepository.user ?: return
        if (user.isAnonymous) return

        // Two moods saved by one user within the same second share this id, so the merge lets the
        // later write overwrite the shared fields.
        val task = firestore.document("moods/${user.uid}_${mood.timestamp.epochSecond}")
            .set(
                hashMapOf(
                    "authUID" to user.uid,
                    "comment" to mood.comment,
                    "mood" to mood.mood!!.emoji,
                    "tags" to mood.tags.map { it.id },
                    "timestamp" to Timestamp(mood.timestamp.epochSecond, mood.timestamp.nano)
                ),
                SetOptions.merge()
            )
        task.awaitWithTimeoutNullable()
    }
}
