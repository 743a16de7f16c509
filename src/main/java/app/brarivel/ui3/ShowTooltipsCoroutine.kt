/*
 * After a two-second pause, this shows the voice tooltip and then the function tooltip for
 * meditations. Premium users see them every time, while others see each only once, tracked by
 * flags in preferences.
 */
package app.brarivel.ui3

import androidx.core.content.edit
import app.brarivel.ui.App
import app.brarivel.ui.player.model.PlayerType
import app.brarivel.ui.player.v2.PlayerViewModel
import kotlinx.coroutines.delay

internal class ShowTooltipsCoroutine(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            delay(2_000)
            val isPremium = App.premiumFlow.value
            val preferences = storageDataSource.prefs
            // The voice tooltip also needs more than one dictor to choose from, even for premium
            // users.
            val shownVoiceTooltip = (isPremium || !preferences.getBoolean("shown_player_dictor_tooltip", false)) && value.dictors.size > 1

            if (shownVoiceTooltip) {
                postSideEffect(ScreenEvent.ShowVoiceTooltip)
                if (!isPremium) preferences.edit { putBoolean("shown_player_dictor_tooltip", true) }
            }

            // Non-premium users who already saw the function tooltip stop here.
            if (!isPremium && preferences.getBoolean("shown_player_function_tooltip", false)) return

            val item = playerItem
            // The function tooltip points at the melody button, which a direct-play item hides.
            if (item.type == PlayerType.MEDITATION && !item.disableBackgroundSounds) {
                // The extra wait keeps the function tooltip from appearing while the voice tooltip
                // is still up.
                if (shownVoiceTooltip) delay(5_000)
                postSideEffect(ScreenEvent.ShowFunctionTooltip)
                if (!isPremium) preferences.edit { putBoolean("shown_player_function_tooltip", true) }
            }
        }
    }
}
