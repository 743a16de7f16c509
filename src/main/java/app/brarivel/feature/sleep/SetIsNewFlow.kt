/*
 * Lazily maps a flow of XMLSet items to their isNew flags; the source is read through
 * SetIsNewCollector only when this flow is collected.
 */
package app.brarivel.feature.sleep

import app.brarivel.data.model.XMLSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetIsNewFlow(private val source: Flow<XMLSet>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        source.collect(SetIsNewCollector(collector))
    }
}
