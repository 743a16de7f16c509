/*
 * Builds the sleep screen's card blocks from the observed sections, subscription status, app
 * visibility and per-section novelty badge counts, then writes each result into the view model
 * state. The dictors list is fetched once before combining, so every emission reuses the same
 * id-to-name pairs. Each emission rebuilds all blocks from scratch. A section is dropped when none
 * of its items yields a card.
 */
package app.compose

import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import app.brarivel.data.model.SleepStory
import app.brarivel.ui.App
import app.content2.ContentBlock.CardsContentBlock
import content.contentCard
import content.toSectionStyle
import kotlinx.coroutines.flow.combine
import text.TextValue
import text.toRawText

internal suspend fun SleepScreenViewModel.subscribeToBedtimeStories() {
    val dictors = storiesRepository.getDictors()
    val sectionsFlow = sectionsRepository.observeSections()
    // Emits again whenever any of the four flows changes, but only after each of them has emitted
    // at least once.
    combine(
        sectionsFlow,
        observeHasSubscription.hasSubscription,
        App.isAppVisibleState,
        braviTiaCounterUseCase.homeItems()
    ) { sections, hasSubscription, isAppVisible, noveltyBadges ->
        val dictorNames = dictors.map { it.id to it.name }
        // Sleep stories are counted across all sections
        var storyCount = 0
        sections.mapNotNull { section ->
            val style = section.layout.toSectionStyle()
            section.items.mapNotNull { item ->
                if (item is SleepStory) {
                    // The counter is declared inside the transform, so it restarts at zero on each
                    // emission. For example, with two stories in the first section, the first
                    // story of the second section gets index 3.
                    val index = ++storyCount
                    // Only that one story is marked new, and only while the app is visible.
                    if (isAppVisible && index == 3) item.copy(isNew = true) else item
                } else {
                    item
                }.contentCard(style, hasSubscription, section.layout == SectionLayout.LandscapeList, dictorNames)
            }.takeUnless { it.isEmpty() }?.let { items ->
                CardsContentBlock(
                    TextValue.Raw(section.title ?: ""),
                    section.subtitle.toRawText(),
                    From.SLEEP_STORY,
                    items,
                    noveltyBadges.sections[section.id] ?: 0,
                    section.layout,
                    section.id,
                    section.pageDocumentId,
                    section.linkedPageDocumentId,
                    section.title
                )
            }
        }
    }.collect { updateState { copy(items = it) } }
}
