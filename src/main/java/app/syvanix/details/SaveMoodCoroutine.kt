/*
 * Saves one mood entry. It logs an analytics event, then builds a Mood stamped with the current
 * instant. For a signed-in, non-anonymous user it writes that mood to Firestore and waits for the
 * write. It then pauses 300 ms and emits a success message through the view model's message
 * helper.
 */
package app.syvanix.details

import messagetypes.UserMessageType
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

internal class SaveMoodCoroutine(
  private val viewModel: MoodDetailsViewModel,
  private val tag: MoodEmojiTag,
  private val comment: String,
  private val tags: ArrayList<MoodTag>
) {
  suspend operator fun invoke() {
    viewModel.metricsRepository.trackEvent(
      AnalyticsEvent.MoodTrackerSaved(
        mood = tag,
        comment = comment,
        tags = tags
      )
    )
    val mood = Mood(
      id = "",
      comment = comment,
      mood = tag,
      tags = tags,
      timestamp = Instant.now()
    )
    // Only signed-in, non-anonymous users get the mood stored in Firestore
    viewModel.moodRepository.userRepository.firebaseAuth.currentUser?.let { user ->
      if (!user.isAnonymous) {
        // The document id joins uid and whole epoch seconds, for example uid u1 at second 120
        // gives moods/u1_120. Two saves by one user within the same second target the same
        // document, and merge lets the later fields overwrite.
        val path = "moods/" + user.uid + "_" + mood.timestamp.epochSecond
        // The mood is stored as its emoji and tags as lowercase ids. The Timestamp keeps the
        // nanoseconds that the path drops.
        try {
          viewModel.moodRepository.firestore.document(path).set(mapOf(
            "authUID" to user.uid,
            "comment" to mood.comment,
            "mood" to mood.mood!!.emoji,
            "tags" to mood.tags.map { it.id.lowercase() },
            "timestamp" to Timestamp(mood.timestamp.epochSecond, mood.timestamp.nano)
          ), SetOptions.merge()).await()
        } catch (e: FirebaseFirestoreException) {
          return
        }
      }
    }
    // Runs after a successful Firestore write or when none was needed, so anonymous and
    // signed-out users still see the message after the pause.
    delay(300.milliseconds)
    with(viewModel) {
      messageHelper.events.trySend(
        UserMessage(
          context.getString(R.string.successes_moodSaved),
          UserMessageType.SUCCESS
        )
      )
    }
  }
}
