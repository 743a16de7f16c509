/*
 * Applies a chosen rate to state: tags show below five, and sending becomes enabled.
 */
package veltelin

class RateUpdateFunction(private val rate: Int) : (VelteLinState) -> VelteLinState {

    override fun invoke(state: VelteLinState) = state.copy(
        rate = rate,
        showTags = rate < 5,
        isSendEnabled = true,
    )
}
