/*
 * Keeps the background melody in step with the stored preference. Each emitted sound id is
 * resolved to a melody and applied to the view model and its state. The preference is written back
 * when the resolved id differs.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import androidx.core.content.edit
import app.brarivel.common.sharedpreferences.observeStringPreference
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CoroutineScope

/**
 * Observer для фоновой музыки.
 */
class ObserveBackgroundMusicCoroutine(
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val soundFlow = viewModel.storageDataSource.prefs
            .observeStringPreference("last_selected_background_sound")
        soundFlow.filterNotNull().collect { soundId: String ->
                val melody = viewModel.findMelody(soundId)
                // melodyChanged is reset only when the melody actually switches, while
                // changeMelody runs on every emission.
                if (viewModel.selectedMelody?.id != melody.id) {
                    viewModel.selectedMelody = melody
                    viewModel.melodyChanged = false
                }
                viewModel.changeMelody()
                viewModel.updateState { copy(backgroundMusicIcon = melody.iconRes) }
                // findMelody can return a melody other than the one requested, and the preference
                // is then rewritten to that melody's id.
                if (melody.id != soundId) {
                    viewModel.storageDataSource.prefs.edit {
                        putString("last_selected_background_sound", melody.id)
                    }
                }
            }
    }
}
