/*
 * Forwards the isNew flag of each received XMLSet to the wrapped Boolean collector, one value per
 * item.
 */
package app.brarivel.feature.sleep

import app.brarivel.data.model.XMLSet
import kotlinx.coroutines.flow.FlowCollector

internal class SetIsNewCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<XMLSet> {

    override suspend fun emit(value: XMLSet) {

        collector.emit(value.isNew)
    }
}
