/*
 * Maps feed section layouts to card sizes and builds the navigation for a card block's header.
 */
@file:JvmName("FeedMappingKt")

package app.content

import app.brarivel.data.model.SectionLayout

/**
 * The when has no else branch, so a new SectionLayout value will not compile until it is mapped
 * here.
 */
fun SectionLayout.toLayoutStyle(): CardDisplayType {
    return when (this) {
        SectionLayout.Carousel -> CardDisplayType.LARGE
        SectionLayout.CarouselSmall -> CardDisplayType.SMALL
        SectionLayout.PortraitGrid -> CardDisplayType.COLLECTION_HORIZONTAL
        SectionLayout.SquareGrid -> CardDisplayType.COLLECTION_VERTICAL
        SectionLayout.LandscapeList -> CardDisplayType.SINGLE
    }
}

/**
 * A linked page takes precedence. Otherwise "see all" needs both sectionId and pageDocumentId, and
 * null is returned if either is missing. A null title becomes "".
 */
fun ContentBlock.CardsContentBlock.toNavigationAction(): NavigationAction? {
    return linkedPageDocumentId
        ?.let { linkedDocumentId ->
            val title = sectionRawTitle.orEmpty()
            NavigationAction.NavigateToPage(linkedDocumentId, title, from)
        }
        ?: sectionId?.let { id ->
            val documentId = pageDocumentId ?: return null

            val title = sectionRawTitle.orEmpty()
            NavigationAction.NavigateToSeeAll(documentId, id, title, from)
        }

}
