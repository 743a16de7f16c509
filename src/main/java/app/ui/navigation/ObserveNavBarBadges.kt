/*
 * Emits a single NoveltyBadges(0) to the collector, then returns without emitting again.
 */
package app.ui.navigation

import app.bravitia.NoveltyBadges
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NoveltyBadges?>.observeNavBarBadges() {
    emit(NoveltyBadges(0))
}
