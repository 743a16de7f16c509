/*
 * The card blocks of the music tab: one block per music section that has cards, with the
 * section's novelty count. Cards opened here report the music tab as their source.
 */
package music

import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import app.brarivel.data.model.TabSection
import app.brarivel.favorites.NoveltyBadges
import app.brarivel.navigation.UiText
import app.content.ContentBlock
import app.content.contentCard
import app.content.toLayoutStyle

fun List<TabSection>.toCardsContentBlocks(hasSubscription: Boolean, badges: NoveltyBadges): List<ContentBlock.CardsContentBlock> =
    mapNotNull { section ->
        val displayType = section.layout.toLayoutStyle()
        val showSubtitle = section.layout == SectionLayout.LandscapeList || section.layout == SectionLayout.PortraitGrid
        val cards = section.items.mapNotNull { contentCard(it, displayType, hasSubscription, showSubtitle, emptyList()) }
        if (cards.isEmpty()) return@mapNotNull null
        ContentBlock.CardsContentBlock(
            title = UiText.LabelText(section.title.orEmpty()),
            subtitle = section.subtitle?.let { UiText.LabelText(it) },
            from = From.MUSIC,
            items = cards,
            newCount = badges.sections[section.id] ?: 0,
            layout = section.layout,
            sectionId = section.id,
            pageDocumentId = section.pageDocumentId,
            linkedPageDocumentId = section.linkedPageDocumentId,
            sectionRawTitle = section.title,
        )
    }
