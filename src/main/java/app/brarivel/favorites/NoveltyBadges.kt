package app.brarivel.favorites

import app.brarivel.ui.main.MainDestinations

/** Badge counts: [tabs] per main tab, [sections] per section id. */
data class NoveltyBadges(
    val tabs: Map<MainDestinations, Int> = emptyMap(),
    val sections: Map<Long, Int> = emptyMap(),
)
