/*
 * Passes a tapped star's index to the view model as a RateUpdateFunction.
 */
package veltelin

class RatingStarsFunction(
    private val viewModel: VelteLinViewModel,
) : (Int) -> Unit {
    override fun invoke(star: Int) {
        viewModel.updateState(RateUpdateFunction(star))
    }
}
