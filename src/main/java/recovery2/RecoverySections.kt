/*
 * The card blocks of the recovery tab: the sections of the page whose key is the goal's camelCase
 * name, rebuilt whenever the sections, the subscription state or the novelty counts change. Cards
 * opened here report the goal as their source.
 */
package recovery2

import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.data.model.SectionLayout
import app.brarivel.favorites.BraviTiaCounterUseCase
import app.brarivel.navigation.UiText
import app.content.ContentBlock
import app.content.contentCard
import app.content.strapi.PageSectionsFlow
import app.content.strapi.StrapiDataSource
import app.content.toLayoutStyle
import app.subscription.ObserveHasSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * Builds one card block per page section, and a section whose cards all fail to map still yields a
 * block with empty items. combine emits only after the sections, the subscription state and the
 * counters have each emitted once, then again on any change.
 */
fun StrapiDataSource.observeRecoverySections(
    goal: MeditationGoalAnswer?,
    dictorNames: List<Pair<Long, String>>,
    observeHasSubscription: ObserveHasSubscription,
    braviTiaCounter: BraviTiaCounterUseCase,
): Flow<List<ContentBlock.CardsContentBlock>> {
    // Without a goal there is no page key, so one empty list is emitted and none of the store
    // flows are collected.
    val key = goal?.camelCase ?: return flowOf(emptyList())
    // The goal's key is matched against each From value; a key that no entry carries reports
    // UNKNOWN as the cards' source.
    val from = From.entries.firstOrNull { it.value == key } ?: From.UNKNOWN
    // distinctUntilChanged drops a section list equal to the last one, so the blocks are not
    // rebuilt for the same content.
    return combine(
        PageSectionsFlow(contentFlow, this, key, key).distinctUntilChanged(),
        observeHasSubscription.hasSubscription,
        braviTiaCounter(),
    ) { sections, hasSubscription, badges ->
        sections.map { section ->
            val displayType = section.layout.toLayoutStyle()
            // Only landscape-list and portrait-grid sections show a subtitle on their cards.
            val showSubtitle = section.layout == SectionLayout.LandscapeList || section.layout == SectionLayout.PortraitGrid
            // A section with no entry in the badge counts gets newCount 0.
            ContentBlock.CardsContentBlock(
                title = UiText.LabelText(section.title.orEmpty()),
                subtitle = section.subtitle?.let { UiText.LabelText(it) },
                from = from,
                items = section.items.mapNotNull { contentCard(it, displayType, hasSubscription, showSubtitle, dictorNames) },
                newCount = badges.sections[section.id] ?: 0,
                layout = section.layout,
                sectionId = section.id,
                pageDocumentId = section.pageDocumentId,
                linkedPageDocumentId = section.linkedPageDocumentId,
                sectionRawTitle = section.title,
            )
        }
    }
}
