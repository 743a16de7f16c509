/*
 * Turns a clicked item and its origin into a route through the library repository, then hands that
 * route to the view model.
 */
package library

import android.os.Parcelable
import app.brarivel.data.model.From

// Body of the coroutine started by LibraryScreenViewModel.onCardClick.
internal class CardClickContinuation(
  private val viewModel: LibraryScreenViewModel,
  private val item: Parcelable,
  private val from: From,
) {

  suspend fun invokeSuspend() {
    viewModel.handleRoute(viewModel.libraryRepository.route(item, from))
  }
}
