/*
 * Wraps a flow of section lists so that each collected list emits exactly one has-new Boolean,
 * computed by HasNewContentCollector.
 */
package app.brarivel.feature.sleep

import app.brarivel.data.model.XMLTabSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasNewContentFlow(private val source: Flow<List<XMLTabSection>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        source.collect(HasNewContentCollector(collector))
    }
}
