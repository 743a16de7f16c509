/*
 * End-of-content handler chosen by kind. For the article reader it starts the completion job once,
 * and for the breathing player it closes the player.
 */
package article

import androidx.lifecycle.viewModelScope
import breathing2.BreathingPlayerViewModel
import kotlinx.coroutines.launch
import kotlin.Unit

class ReachedEndAction(
    private val kind: Int,
    private val viewModel: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
        0 -> {
            val viewModel = viewModel as ArticleReaderViewModel
            // Only the first call wins compareAndSet, so reaching the end again never relaunches
            // the job.
            if (viewModel.reachedEnd.compareAndSet(false, true)) {
                viewModel.viewModelScope.launch {
                    ReachedEndJob(viewModel).run(this)
                }
            }
            Unit
        }
        else -> {
            val viewModel = viewModel as BreathingPlayerViewModel
            viewModel.close()
        }
        }
    }
}
