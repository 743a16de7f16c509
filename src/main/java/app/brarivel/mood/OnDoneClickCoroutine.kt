/*
 * Saves a finished mood entry. It first logs an analytics event with the mood, the text and the
 * tags, then builds a Mood stamped with the current instant. For a signed-in, non-anonymous user
 * it merges the entry into a Firestore document, and a FirebaseFirestoreException ends the
 * function without any message. Otherwise, including for absent or anonymous users who have
 * nothing stored, it waits 300 ms and posts a success message on the dialog helper's channel.
 */
package app.brarivel.mood

import app.brarivel.R
import app.brarivel.common.messages.UserMessage
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.Mood
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.SetOptions
import java.time.Instant
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

internal suspend fun MoodDetailsViewModel.onDoneClickCoroutine(
    tag: MoodEmojiTag,
    text: String,
    tags: ArrayList<MoodTag>
) {
    metricsRepository.trackEvent(
        AnalyticsEvent.MoodTrackerSaved(
            tag = tag,
            text = text,
            tags = tags
        )
    )
    val moodEntry = Mood(id = "", comment = text, mood = tag, tags = tags, timestamp = Instant.now())
    val user = moodHistoryRepository.userRepository.firebaseRepository.getCurrentUser()

    // Moods are stored only for signed-in, non-anonymous users
    if (user != null && !user.isAnonymous) {
        // The id uses whole seconds, so uid u1 saving at epoch second 42 writes moods/u1_42, and
        // two saves within the same second share one document.
        val document = moodHistoryRepository.firestore.document("moods/${user.uid}_${moodEntry.timestamp.epochSecond}")
        // mood is non-null here because it was set from tag above. Tags are stored as lowercase
        // ids, and the Timestamp keeps the nanoseconds that the document id drops.
        val fields = mapOf(
            "authUID" to user.uid,
            "comment" to moodEntry.comment,
            "mood" to moodEntry.mood!!.emoji,
            "tags" to moodEntry.tags.map { it.id.lowercase() },
            "timestamp" to Timestamp(moodEntry.timestamp.epochSecond, moodEntry.timestamp.nano)
        )
        // If the write fails, no success message is sent.
        try {
            // With merge, fields already on the document that are not in this map are kept rather
            // than removed.
            document.set(fields, SetOptions.merge()).await()
        } catch (e: FirebaseFirestoreException) {
            return
        }
    }

    delay(300.milliseconds)
    val savedMessage = context.getString(R.string.successes_moodSaved)
    // trySend does not suspend, and its result is ignored, so the message is dropped silently if
    // the channel cannot accept it.
    messageHelper.channel.trySend(UserMessage(savedMessage, UserMessage.Type.SUCCESS))
}
