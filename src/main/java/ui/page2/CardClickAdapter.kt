/*
 * Turns a card click into a navigation side effect: the view model's open-card use case resolves a
 * route, then posts it.
 */
package ui.page2

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.From
import kotlinx.coroutines.launch

class CardClickAdapter(
    private val receiver: PageScreenViewModel
) : Function2<Parcelable, From, Unit> {

    override fun invoke(parcelable: Parcelable, from: From) {
        receiver.viewModelScope.launch {
            receiver.postSideEffect(receiver.openCardUseCase.route(parcelable, from))
        }
    }
}
