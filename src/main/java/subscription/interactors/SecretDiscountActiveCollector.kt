/*
 * Maps seconds-left values to an active flag for a downstream collector, true only for a non-null
 * count above zero.
 */
package subscription.interactors

import kotlinx.coroutines.flow.FlowCollector

class SecretDiscountActiveCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Long?> {

    override suspend fun emit(value: Long?) {
        val isActive = value != null && value > 0
        collector.emit(isActive)
    }
}
