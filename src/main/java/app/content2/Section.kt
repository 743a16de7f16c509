/*
 * Renders a content section as a header followed by its cards, with the arrangement chosen by the
 * section's layout kind. Section skips empty blocks and decides whether a view-all action exists.
 * It hands that action to SectionHeader, then SectionBlockCards passes the block to
 * SectionLayoutContent. That function picks a vertical list, a two-column grid or a horizontal
 * carousel, and uses withLayout to set each card's cover size. Card clicks are wrapped so the
 * block's From value travels with the clicked card.
 */
package app.content2

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import app.ui.components.CardItem
import ui.theme.AppTypography
import ui.theme.Dimens2
import ui.theme.DebouncedClickAction
import ui.theme.TypographySupport

/**
 * Shared spacing: sectionSpacing is the horizontal inset of every section, and sectionPadding is
 * the gap between neighbouring cards in a row.
 */
val sectionSpacing = Dimens2.screenPadding
val sectionPadding = Dimens2.cardSpacing

/**
 * Horizontal scrollable row of cards.
 */
@Composable
fun CarouselRows(
    cards: ArrayList<ContentCard>,
    onCardClick: (Parcelable) -> Unit
) {
    // The padding sits after horizontalScroll, so the side inset belongs to the scrolled content
    // and scrolls away with the first and last cards.
    Row(
        horizontalArrangement = Arrangement.spacedBy(sectionPadding),
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = sectionSpacing),
        verticalAlignment = Alignment.Top
    ) {
        for (card in cards) {
            // Keying by card id ties each CardItem's composition state to its card rather than to
            // its position when the list changes.
            key(card.id) {
                CardItem(card, onCardClick = onCardClick)
            }
        }
    }
}

/**
 * Two-column grid of cards.
 */
@Composable
fun GridRows(
    cards: ArrayList<ContentCard>,
    onCardClick: (Parcelable) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens2.blockSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sectionSpacing)
    ) {
        // Splits cards into consecutive pairs and keeps a short last pair, e.g. five cards give
        // [0,1], [2,3], [4].
        for (row in cards.windowed(2, 2, partialWindows = true)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(sectionPadding),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                for (card in row) {
                    // Equal weights make the two cards share the row width evenly.
                    Box(
                        modifier = Modifier.weight(1f, fill = true)
                    ) {
                        CardItem(card, onCardClick = onCardClick)
                    }
                }
                // A lone last card gets a weighted spacer beside it, so it keeps half the row
                // width instead of stretching across it.
                if (row.size == 1) {
                    Spacer(Modifier.weight(1f, fill = true))
                }
            }
        }
    }
}

/**
 * Vertical list of cards forced to SINGLE cover layout.
 */
@Composable
fun LandscapeList(
    items: List<ContentCard>,
    onCardClick: (Parcelable) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens2.blockSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sectionSpacing)
    ) {
        for (item in items) {
            // Every card is forced to the SINGLE cover size regardless of the size it arrived
            // with.
            CardItem(
                card = item.withLayout(CoverLoader.SINGLE),
                onCardClick = onCardClick
            )
        }
    }
}

/**
 * Renders the appropriate layout for the given [SectionLayout].
 */
@Composable
fun SectionLayoutContent(
    layout: SectionLayout,
    items: List<ContentCard>,
    from: From,
    onCardClick: (Parcelable, From) -> Unit
) {
    // Adapts the two-argument callback to the one-argument form the layouts expect by binding this
    // section's from value.
    val onClick = { card: Parcelable -> onCardClick(card, from) }
    when (layout) {
        SectionLayout.LandscapeList -> LandscapeList(
            items = items,
            onCardClick = onClick
        )
        // Both grids render every item; only the carousels below cap their item count.
        SectionLayout.SquareGrid -> GridRows(
            cards = ArrayList(items.map { it.withLayout(CoverLoader.GRID) }),
            onCardClick = onClick
        )
        SectionLayout.PortraitGrid -> GridRows(
            cards = ArrayList(items.map { it.withLayout(CoverLoader.GRID_VERTICAL) }),
            onCardClick = onClick
        )
        // Carousels show at most the first five items, e.g. eight items render cards 0 to 4;
        // Section then offers the view-all action for the rest.
        SectionLayout.Carousel -> CarouselRows(
            cards = ArrayList(items.take(5).map { it.withLayout(CoverLoader.MEDIUM) }),
            onCardClick = onClick
        )
        SectionLayout.CarouselSmall -> CarouselRows(
            cards = ArrayList(items.take(5).map { it.withLayout(CoverLoader.SMALL) }),
            onCardClick = onClick
        )
    }
}

/**
 * Section header with title, optional arrow icon and description; clickable when [onViewAllClick] is set.
 */
@Composable
fun SectionHeader(
    title: String,
    description: String?,
    viewAllHint: Boolean,
    style: FillUserIds,
    onViewAllClick: (() -> Unit)?
) {
    // FillUserIds.Large maps to headlineSmall, and every other style maps to headlineMedium.
    val textStyle = when (style) {
        FillUserIds.Large -> AppTypography.headlineSmall
        else -> AppTypography.headlineMedium
    }
    val extraColors = TypographySupport.LocalTypography.current
    val colorText = extraColors.textColors.primary

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sectionSpacing)
            .then(
                if (onViewAllClick != null) {
                    // The click has no visual indication, and the handler is passed through
                    // DebouncedClickAction; the interaction source is remembered only while this
                    // branch is taken.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = DebouncedClickAction(onViewAllClick)
                    )
                } else {
                    Modifier
                }
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weighting the title lets it take all remaining width, which pushes the arrow to the
            // row's end.
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = true),
                color = colorText,
                style = textStyle
            )
            if (viewAllHint) {
                Spacer(Modifier.width(Dimens2.spacingSmall))
                ArrowIcon()
            }
        }
        // When the arrow is shown, the description's end padding equals the arrow width plus its
        // spacer, so its text stops where the title's does.
        description?.let { desc ->
            Text(
                text = desc,
                modifier = Modifier
                    .padding(top = Dimens2.spacingSmall)
                    .padding(end = if (viewAllHint) CatalogIconSizes.iconSizeSmall + Dimens2.spacingSmall else 0.dp),
                color = colorText,
                style = AppTypography.bodyMedium
            )
        }
    }
}

/**
 * Renders a complete section with header and cards.
 */
@Composable
fun Section(
    block: ContentBlock.CardsContentBlock,
    onCardClick: (Parcelable, From) -> Unit,
    onSectionTitleClick: ((ContentBlock.CardsContentBlock) -> Unit)?,
    style: FillUserIds = FillUserIds.Large
) {
    val items = block.items
    // An empty block renders nothing at all, not even its header.
    if (items.isEmpty()) return

    // && binds tighter than ||, so this reads (linked page set OR (more than five items AND
    // carousel)) AND a title callback given. Eight items in a Carousel with no linked page and a
    // callback give true; the same items in a SquareGrid give false.
    val showViewAll = (block.linkedPageDocumentId != null ||
        items.size > 5 &&
        block.layout.isCarousel()) && onSectionTitleClick != null
    // The lambda captures this block, so the title callback receives the section that was tapped.
    val onViewAllClick: (() -> Unit)? = if (showViewAll) {
        {
            onSectionTitleClick(block)
        }
    } else {
        null
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens2.blockSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The arrow hint and the click handler both come from onViewAllClick, so the arrow appears
        // exactly when the header is clickable.
        SectionHeader(
            title = block.title.asString(),
            description = block.subtitle?.asString(),
            viewAllHint = onViewAllClick != null,
            onViewAllClick = onViewAllClick,
            style = style
        )
        SectionBlockCards(
            block = block,
            onCardClick = onCardClick
        )
    }
}

/**
 * Renders the cards content of a section block.
 */
@Composable
fun SectionBlockCards(
    block: ContentBlock.CardsContentBlock,
    onCardClick: (Parcelable, From) -> Unit
) {
    // Forwards the block's layout, items and from value unchanged; the click callback receives
    // that from value with each card.
    SectionLayoutContent(
        layout = block.layout,
        items = block.items,
        from = block.from,
        onCardClick = onCardClick
    )
}

/**
 * Small arrow icon for section headers.
 */
@Composable
fun ArrowIcon() {
    // The layout modifier measures its child with the incoming constraints and places it at the
    // origin at its own size, so it passes the fixed size below through unchanged.
    val shape = Modifier
        .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) {
                placeable.placeRelative(0, 0)
            }
        }
        .size(CatalogIconSizes.iconSizeSmall, CatalogIconSizes.iconSizeLarge)

    val extra = TypographySupport.LocalTypography.current

    // A CircleShape background rounds the box fully, giving a pill when the two dimensions differ.
    Box(
        modifier = shape.background(extra.tabBar.background, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The icon is decorative with no content description, and its tint is the tabBar content
        // color set against the tabBar background.
        Icon(
            painter = painterResource(R.drawable.ic_section_arrow),
            contentDescription = null,
            modifier = Modifier.size(CatalogIconSizes.paddingSmall),
            tint = TypographySupport.LocalTypography.current.tabBar.content
        )
    }
}

/**
 * Returns a copy of [ContentCard] with the given cover size.
 */
fun ContentCard.withLayout(cover: CoverLoader): ContentCard {
    // Returns the same instance when the cover size already matches; otherwise copy() yields a
    // card differing only in size.
    if (size == cover) return this
    return copy(size = cover)
}
