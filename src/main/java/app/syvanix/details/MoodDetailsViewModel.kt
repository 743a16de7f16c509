/*
 * Starts from the default MoodDetailsState, whose chips leave out harmful-habit tags. At
 * construction it reads the stored meditation goal and maps ALCOHOL, SMOKING or GAMBLING to the
 * matching tag. Any other goal, including null, maps to none.
 */
package app.syvanix.details

import android.content.Context

import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import app.brarivel.mood.AuthEvent

import viewmodel.BaseViewModel
import app.content.strapi.StorageDataSource
import app.downloads.UserRepository
import app.downloads.MoodRepository
import app.downloads.AnalyticsTracker
import app.common.dialogs.AlertDialogs

import kotlinx.collections.immutable.toImmutableList

class MoodDetailsViewModel(
  val userRepository: UserRepository,
  val moodRepository: MoodRepository,
  val metricsRepository: AnalyticsTracker,
  val messageHelper: AlertDialogs,
  storageDataSource: StorageDataSource,
  val context: Context
) : BaseViewModel<MoodDetailsState, AuthEvent>(initialState = MoodDetailsState()) {

  init {

    val initialTag = when (storageDataSource.getMeditationGoal()) {
      MeditationGoalAnswer.ALCOHOL -> MoodTag.ALCOHOL
      MeditationGoalAnswer.SMOKING -> MoodTag.SMOKING
      MeditationGoalAnswer.GAMBLING -> MoodTag.GAMBLING
      else -> null
    }

    // The matching tag is added unselected after all default chips. For example, a SMOKING goal
    // makes SMOKING the last chip.
    initialTag?.let { tag ->
      updateState {
        copy(tags = (tags + MoodTagUI(tag = tag, isSelected = false)).toImmutableList())
      }
    }
  }

  fun onMoodSelected(tag: MoodEmojiTag) = updateState { copy(selectedMoodTag = tag) }

  fun onTagClick(tag: MoodTag) = MoodTagClickHandler(this)(tag)

  fun onDoneClick() = MoodSaveHandler(this)()
}
