/*
 * Asks playerRouter for the action for a clicked item and its origin, then posts it as a side
 * effect.
 */
package app.favorites

import android.os.Parcelable

class OnCardClickSuspend(
    private val viewModel: FavoritesViewModel,
    private val item: Parcelable
) {
    suspend fun invokeSuspend() {
        val action = viewModel.playerRouter.route(item, viewModel.from)
        viewModel.postSideEffect(action)
    }

}
