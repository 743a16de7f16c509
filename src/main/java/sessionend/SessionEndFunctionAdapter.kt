/*
 * Adapts view model handlers to a single one-argument function, chosen by the branch number given
 * at construction.
 */
package sessionend

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.VelteLinTag
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toPersistentList
import veltelin.VelteLinViewModel

/**
 * Branch 0 handles a star click on the session end screen, any other branch
 * a tag click on the rate session screen.
 */
internal class SessionEndFunctionAdapter(
    private val branch: Int,
    private val receiver: Any,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (branch) {
            0 -> {
                // The casts assume branch 0 always gets a number and a SessionEndViewModel; any
                // other pairing throws ClassCastException.
                val stars = (value as Number).toInt()
                val viewModel = receiver as SessionEndViewModel
                // The stars are stored in state at once, while the delayed rating effect runs in a
                // launched coroutine.
                viewModel.updateState(ValueUpdater(viewModel, stars))
                viewModel.viewModelScope.launch {
                    viewModel.showRatingScreenAfterStarClick(stars)
                }
            }
            else -> {
                val tag = value as VelteLinTag
                val viewModel = receiver as VelteLinViewModel
                viewModel.updateState {
                    copy(
                        tags = tags.map {
                            // Clicking a tag flips its selection; all other tags are copied
                            // unchanged.
                            if (tag == it.tag) it.copy(isSelected = !it.isSelected) else it
                        }.toPersistentList()
                    )
                }
            }
        }
    }
}
