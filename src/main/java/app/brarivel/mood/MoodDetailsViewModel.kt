/*
 * Hilt view model that starts from the default MoodDetailsState. At construction it reads the
 * stored meditation goal, and for an alcohol, smoking or gambling goal it puts the matching tag,
 * unselected, ahead of the default chips. Its dependencies are public vals so that the extension
 * onDoneClickCoroutine can reach them, while storageDataSource is used only here.
 */
package app.brarivel.mood

import android.content.Context
import messages.DialogHelper
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.data.model.MoodTag
import app.brarivel.data.source.StorageDataSource
import app.downloads.AnalyticsTracker
import app.data.repository.MoodHistoryRepository
import app.brarivel.data.repository.UserRepository
import viewmodel.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
class MoodDetailsViewModel @Inject constructor(
    val userRepository: UserRepository,
    val moodHistoryRepository: MoodHistoryRepository,
    val metricsRepository: AnalyticsTracker,
    val messageHelper: DialogHelper,
    storageDataSource: StorageDataSource,
    @ApplicationContext val context: Context
) : StateViewModel<MoodDetailsState, ToggleCallback>(MoodDetailsState()) {

    init {
        // Users with a harmful-habit goal get the matching tag first
        val tag: MoodTag? = when (storageDataSource.getMeditationGoal()) {
            MeditationGoalAnswer.ALCOHOL -> MoodTag.ALCOHOL
            MeditationGoalAnswer.SMOKING -> MoodTag.SMOKING
            MeditationGoalAnswer.GAMBLING -> MoodTag.GAMBLING
            else -> null
        }
        if (tag != null) {
            // Inside copy, tags is the current state's list. For example, a SMOKING goal yields
            // SMOKING followed by the default chips, and any other goal, or none, leaves the list
            // unchanged.
            updateState { copy(tags = (listOf(MoodTagUI(tag, false)) + tags).toImmutableList()) }
        }
    }
}
