/*
 * Function object that forwards each clicked card to FavoritesViewModel.onCardClick, with nothing
 * else done.
 */
package app.brarivel.favorites

import android.os.Parcelable

internal class FavoritesCardClickHandler(
    private val viewModel: FavoritesViewModel,
) : (Parcelable) -> Unit {

    override operator fun invoke(card: Parcelable) {
        viewModel.onCardClick(card)
    }
}
