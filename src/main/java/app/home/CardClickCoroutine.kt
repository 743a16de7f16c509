/*
 * Resolves where a tapped item leads, using the player destination resolver and the from origin.
 * It then posts a Navigate side effect with that destination.
 */
package app.home

import home.HomeViewModel

import android.os.Parcelable
import app.brarivel.data.model.From

class CardClickCoroutine(
    private val viewModel: HomeViewModel,
    private val item: Parcelable,
    private val from: From,
) {
    suspend fun run() {
        val destination = viewModel::playerDestinationResolver.get().resolveDestination(item, from)
        viewModel.postSideEffect(HomeEffect.Navigate(destination))
    }
}
