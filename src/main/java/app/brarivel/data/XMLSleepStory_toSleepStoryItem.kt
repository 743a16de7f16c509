/*
 * Maps a parsed sleep story to the sleep list item: the narrator comes from the first dictor file
 * of the first audio, and that audio's length fills a formatted string resource.
 */
package app.brarivel.data

import android.content.res.Resources

import app.brarivel.R
import app.brarivel.data.model.XMLDictor
import app.brarivel.data.model.XMLSleepStory
import app.brarivel.ui.sleep.model.SleepStoryItem

fun XMLSleepStory.toSleepStoryItem(resources: Resources, hasSubscription: Boolean, dictors: List<XMLDictor>): SleepStoryItem {
  val audio = audios.firstOrNull()
  val dictorId = audio?.dictorFiles?.firstOrNull()?.dictorId
  // The null check keeps a story with no dictor file from matching any dictor, which leaves the
  // subtitle empty; with no audio the duration is formatted from 0.
  val dictor = dictors.firstOrNull { dictorId != null && it.id == dictorId }
  return SleepStoryItem(
    title = title,
    subtitle = dictor?.name ?: "",
    showPayIcon = needsSubscription && hasSubscription.not(),
    showNewIcon = isNew,
    duration = String.format(resources.getString(R.string.base_meditationLength), audio?.length ?: 0L),
    image = image,
    element = this,
    isComingSoon = isComingSoon
  )
}
