/*
 * Collects content snapshots and passes each snapshot's melodySetList value, which may be null, to
 * the wrapped downstream collector.
 */
package app.data.source

import app.content.strapi.ContentSnapshot
import app.brarivel.data.model.MusicSet
import kotlinx.coroutines.flow.FlowCollector

class MelodySetMapFlow(
    private val downstream: FlowCollector<Map<Long, MusicSet>?>
) : FlowCollector<ContentSnapshot> {
    override suspend fun emit(value: ContentSnapshot) {
        downstream.emit(value.melodySetList.value)
    }
}
