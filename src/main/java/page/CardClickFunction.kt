/*
 * Turns a card tap into a navigation side effect by letting the view model's resolver pick a
 * destination for the card and where it was tapped.
 */
package page

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.From
import kotlinx.coroutines.launch

class CardClickFunction(private val viewModel: PageScreenViewModel) : (Parcelable, From) -> Unit {
    override fun invoke(card: Parcelable, from: From) {
        // Resolving can suspend, so it runs in the view model's scope and is cancelled when the
        // view model is cleared.
        viewModel.viewModelScope.launch {
            val destination = viewModel.destinationResolver.resolveDestination(card, from);
            viewModel.postSideEffect(destination);
        }
    }
}
