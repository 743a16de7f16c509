/*
 * Restarts set loading through the view model's retryLoad.
 */
package set

class RetryLoadHandler(private val viewModel: SetViewModel) {
    operator fun invoke() {
        viewModel.retryLoad()
    }
}
