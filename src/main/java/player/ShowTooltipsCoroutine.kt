/*
 * After two seconds, sends the voice and function tooltip events, each guarded by a preference
 * flag. While the player is active, the flags are ignored and not written.
 */
package player

import app.brarivel.ui.App
import content.ContentType
import kotlinx.coroutines.delay

private suspend fun PlayerViewModel.showTooltipsIfNeed() {
    delay(2000)
    var dictorTooltipShown = false
    val isPlayerActive = App.isPlayerActiveState.value
    if (isPlayerActive || !storageDataSource.preferences.getBoolean("shown_player_dictor_tooltip", false)) {
        // The voice tooltip is sent only when there is more than one dictor.
        if (value.dictors.size > 1) {
            sendEvent(PlayerUi.Event.ShowVoiceTooltip)
            if (!isPlayerActive) storageDataSource.preferences.edit().putBoolean("shown_player_dictor_tooltip", true).apply()
            dictorTooltipShown = true
        }
    }
    // The function tooltip applies only to meditation content.
    if ((isPlayerActive || !storageDataSource.preferences.getBoolean("shown_player_function_tooltip", false))
        && playerItem.type == ContentType.MEDITATION) {
        // Spaces the function tooltip five seconds after the voice tooltip.
        if (dictorTooltipShown) delay(5000)
        sendEvent(PlayerUi.Event.ShowFunctionTooltip)
        if (!isPlayerActive) storageDataSource.preferences.edit().putBoolean("shown_player_function_tooltip", true).apply()
    }
}
