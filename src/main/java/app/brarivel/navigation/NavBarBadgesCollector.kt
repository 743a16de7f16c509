/*
 * Emits one NoveltyBadges built from 0 into the collector, then returns.
 */
package app.brarivel.navigation

import app.brarivel.favorites.NoveltyBadges
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NoveltyBadges>.collectNavBarBadges() {
    emit(NoveltyBadges(0))
}
