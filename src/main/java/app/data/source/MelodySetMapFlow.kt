package app.data.source

import app.brarivel.data.model.MelodySet
import kotlinx.coroutines.flow.FlowCollector

class MelodySetMapFlow(
    private val downstream: FlowCollector<Map<Long, MelodySet>?>
) : FlowCollector<ContentSnapshot> {
    override suspend fun emit(value: ContentSnapshot) {
        // Forwards the melody set map per snapshot; null passes through downstream.
        downstream.emit(value.melodySetList.value)
    }
}
