/*
 * Resolves the destination for a tapped card from its item and From source through the view
 * model's cardClickUseCase, then posts it as a side effect.
 */
package library

import android.os.Parcelable
import app.brarivel.data.model.From

internal class CardClickAction(
    private val viewModel: LibraryScreenViewModel,
    private val item: Parcelable,
    private val from: From,
) {
    suspend fun run() {
        val action = viewModel.cardClickUseCase.resolveDestination(item, from)
        viewModel.postSideEffect(action)
    }
}
