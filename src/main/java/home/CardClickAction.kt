/*
 * Asks the view model's player router to route the card's parcelable and source, then posts the
 * result as a side effect.
 */
package home

import android.os.Parcelable
import app.brarivel.data.model.From

class CardClickAction(
    private val viewModel: HomeViewModel,
    private val parcelable: Parcelable,
    private val from: From,
) {
    suspend operator fun invoke() {
        viewModel.postSideEffect(
            viewModel.playerRouter.route(parcelable, from)
        )
    }
}
