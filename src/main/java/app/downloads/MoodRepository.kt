/*
 * Loads the signed-in user's mood entries from the Firestore moods collection, matching on
 * authUID, and turns each document into a Mood. Signed-out and anonymous users get an empty list
 * without any query being made.
 */
package app.downloads

import app.brarivel.data.model.Mood
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Instant
import kotlinx.coroutines.tasks.await
import app.content.strapi.StrapiDataSource

class MoodRepository(
    val userRepository: UserRepository,
    listenedActivityRepository: ListenedActivityRepository,
    strapiDataSource: StrapiDataSource,
    val firestore: FirebaseFirestore,
) {

    suspend fun getMoods(): List<Mood> {
        val tag = userRepository.auth.currentUser ?: return listOf()
        if (tag.isAnonymous()) {
            return listOf()
        }
        val res = firestore.collection("moods").whereEqualTo("authUID", tag.uid).get()
            .await() ?: return listOf()
        return res.documents.mapNotNull {
            // Documents without a Timestamp are dropped. Missing tags become an empty list, and
            // tags that MoodTag.deserialize cannot read are skipped.
            val timestamp = it["timestamp"] as? Timestamp ?: return@mapNotNull null
            val tagsString = it["tags"] as? List<String> ?: listOf()
            val tags = tagsString.mapNotNull { tagString -> MoodTag.deserialize(tagString) }
            val ref = it.reference.id
            // Missing comment or mood fields default to empty strings, so fromEmoji always
            // receives a string.
            val comment = it["comment"] as? String ?: ""
            val emoji = it["mood"] as? String ?: ""
            val emojiTag = MoodEmojiTag.fromEmoji(emoji)
            // Only whole seconds are kept; the Timestamp's nanoseconds are dropped.
            val instant = Instant.ofEpochSecond(timestamp.seconds)
            Mood(
                id = ref,
                comment = comment,
                mood = emojiTag,
                tags = tags,
                timestamp = instant,
            )
        }
    }
}
