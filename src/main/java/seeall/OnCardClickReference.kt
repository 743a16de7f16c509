/*
 * Wraps SeeAllScreenViewModel.onCardClick as a one-argument function for composables.
 */
package seeall

import android.os.Parcelable

internal class OnCardClickReference(
    private val viewModel: SeeAllScreenViewModel,
) : (Parcelable) -> Unit {

    override fun invoke(item: Parcelable) {
        viewModel.onCardClick(item)
    }
}
