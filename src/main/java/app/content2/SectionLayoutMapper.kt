/*
 * Maps a section's layout to a card size and picks where a card block leads when tapped.
 */
package app.content2

import app.brarivel.data.model.SectionLayout

/**
 * There is no else branch, so a new SectionLayout value fails to compile until it gets a size
 * here.
 */
fun SectionLayout.toSectionStyle(): ContentSize = when (this) {
    SectionLayout.Carousel -> ContentSize.LARGE
    SectionLayout.CarouselSmall -> ContentSize.SMALL
    SectionLayout.LandscapeList -> ContentSize.SINGLE
    SectionLayout.SquareGrid -> ContentSize.GRID
    SectionLayout.PortraitGrid -> ContentSize.GRID_VERTICAL
}

/**
 * Решает, на какой экран ведёт блок карточек.
 * Приоритет: linkedPageDocumentId (связанная страница) → sectionId+pageDocumentId
 * (экран «см. все» секции) → null.
 */
fun ContentBlock.CardsContentBlock.toNavigationAction(): NavigationAction? {
    // A missing title becomes an empty string, so both actions below receive a non-null title.
    val title = sectionRawTitle ?: ""
    return when {
        linkedPageDocumentId != null ->
            NavigationAction.NavigateToPage(
                pageDocumentId = linkedPageDocumentId,
                title = title,
                from = from,
            )
        // If either id is null the result is null, meaning the block has no target.
        sectionId != null && pageDocumentId != null ->
            NavigationAction.NavigateToSeeAll(
                pageDocumentId = pageDocumentId,
                sectionId = sectionId,
                title = title,
                from = from,
            )
        else -> null
    }
}
