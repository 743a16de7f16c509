/*
 * Converts each content snapshot into its tab items, cast to a meditation list, and emits that
 * downstream.
 */
package app.content.strapi

import app.brarivel.data.model.MeditationWithSet
import kotlinx.coroutines.flow.FlowCollector

class MeditationListMapper(private val downstream: FlowCollector<List<MeditationWithSet>>) : FlowCollector<ContentSnapshot> {
    override suspend fun emit(value: ContentSnapshot) =
        downstream.emit(value.tabItems.value as List<MeditationWithSet>)
}
