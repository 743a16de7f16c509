/*
 * Coroutine body for the player screen that only delegates to the view model's loadDictors.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Корутина загрузки экрана плеера.
 */
class LoadScreenCoroutine(
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadDictors()
    }
}
