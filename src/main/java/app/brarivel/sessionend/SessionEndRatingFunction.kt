/*
 * Shows the tapped star count in state right away, then saves it asynchronously in the view
 * model's scope.
 */
package app.brarivel.sessionend

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SessionEndRatingFunction(private val vm: SessionEndViewModel) : (Int) -> Unit {
    override fun invoke(rate: Int) {
        vm.updateState { copy(ratingBlock = RatingBlock(rate, true)) }
        vm.viewModelScope.launch {
            vm.saveRating(rate)
        }
    }
}
