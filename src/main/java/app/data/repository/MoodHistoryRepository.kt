/*
 * Loads the mood entries of a signed-in, non-anonymous user from the Firestore moods collection,
 * matched on authUID, and maps each document to a Mood.
 */
package app.data.repository

import app.data.source.StrapiDataSource
import app.brarivel.data.model.Mood
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Instant

class MoodHistoryRepository(
    private val userRepository: UserRepository,
    listenedActivityRepository: ListenedActivityRepository,
    strapiDataSource: StrapiDataSource,
    private val firestore: FirebaseFirestore
) {
    suspend fun fetchMoods(): List<Mood> {
        val user = userRepository.firebaseAuth.currentUser ?: return emptyList()

        // Anonymous accounts get no history, even if documents exist for their uid.
        if (user.isAnonymous) return emptyList()

        val querySnapshot = firestore.collection("moods").whereEqualTo("authUID", user.uid)
            .get().awaitResult() ?: return emptyList()

        return querySnapshot.documents.mapNotNull { document ->
            val dateStamp = document.get("timestamp") as? Timestamp ?: return@mapNotNull null

            // Missing tags mean no tags; tag strings for which MoodTag.deserialize returns null
            // are dropped, and the rest are kept.
            val tags = (document.get("tags") as? List<String>).orEmpty()
                .mapNotNull { MoodTag.deserialize(it) }

            // Comment and mood fall back to empty strings. Only the whole seconds of the timestamp
            // are kept, and nanoseconds are discarded.
            Mood(document.id, document.get("comment") as? String ?: "",
                MoodEmojiTag.fromEmoji(document.get("mood") as? String ?: ""), tags,
                Instant.ofEpochSecond(dateStamp.seconds))
        }
    }
}
