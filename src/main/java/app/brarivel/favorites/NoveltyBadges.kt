package app.brarivel.favorites

import app.brarivel.ui.main.MainTab

/** Badge counts: [tabs] per main tab, [sections] per section id. */
data class NoveltyBadges(
    val tabs: Map<MainTab, Int> = emptyMap(),
    val sections: Map<Long, Int> = emptyMap(),
)
