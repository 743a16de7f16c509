/*
 * Maps a nullable seconds-left flow to an active flag: true only for a positive value, false for
 * null, zero or negative.
 */
package subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecretDiscountActiveFlow(val upstream: Flow<Long?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val wrapper = object : FlowCollector<Long?> {
            override suspend fun emit(value: Long?) {
                val active = value?.let { it > 0 } ?: false
                collector.emit(active)
            }
        }
        upstream.collect(wrapper)
    }
}
