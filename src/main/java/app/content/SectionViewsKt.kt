/*
 * Draws a block of content cards as a titled section. Section skips empty blocks and decides
 * whether the header gets a show-all action. It then stacks CardTitle above SectionItems.
 * SectionItems hands the block's layout, items and from to Layout, which picks a renderer and
 * forces a CardSize on every card through withDisplayType. Each tap reaches onCardClick as the
 * tapped item paired with the block's from. Carousel layouts show at most five cards, so show-all
 * is offered when there are more.
 */
package app.content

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
import androidx.compose.foundation.layout.defaultMinSize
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
import app.content.ContentBlock.CardsContentBlock
import app.theme.AppTypography
import androidx.compose.ui.graphics.Color
import app.theme.LocalMoColors
import theme.Spacing
import app.header.CourseCard

/**
 * Horizontal inset shared by every renderer and by the header, so the titles and cards line up on
 * the same edge.
 */
private val cardSpacing = Spacing.l
/**
 * Gap between neighbouring cards within one row, used by both the scrolling row and the grid.
 */
private val itemSpacing = Spacing.s

/** Sizes of the header's new-items badge and its see-all arrow. */
private val newCountMinSize = 20.dp
private val newCountPadding = 6.dp
private val sectionArrowWidth = 32.dp
private val sectionArrowHeight = 24.dp
private val sectionArrowIconSize = 16.dp

// -------------------------------------------------------------------------
// Section — renders one block based on its layout
// -------------------------------------------------------------------------

@Composable
fun Section(
    block: CardsContentBlock,
    onCardClick: (Parcelable, From) -> Unit,
    modifier: Modifier = Modifier,
    onShowAll: ((CardsContentBlock) -> Unit)? = null,
) {
    val items = block.items.orEmpty()
    // An empty block draws nothing at all, not even its title.
    if (items.isEmpty()) return

    // Show-all is null when onShowAll is null. It is also null when showAllId is null and the
    // block either has five or fewer items or has a layout whose isCarousel() is false. Example: a
    // Carousel block with 7 items and no showAllId gets the action, because only five are drawn. A
    // SquareGrid with 7 items and no showAllId gets none, because the grid draws all seven.
    val showAll: (() -> Unit)? = if (block.linkedPageDocumentId == null && (items.size <= 5 || !block.layout.isCarousel()) || onShowAll == null) {
        null
    } else {
        { onShowAll(block) }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.l),
    ) {
        // The header is clickable only when showAll exists, and that same flag controls the arrow
        // and the new-count badge.
        CardTitle(
            title = block.title.asString(),
            subtitle = block.subtitle?.asString(),
            newCount = block.newCount,
            isClickable = showAll != null,
            onClick = showAll,
        )

        SectionItems(
            block = block,
            onCardClick = onCardClick,
        )
    }
}

@Composable
fun SectionItems(
    block: CardsContentBlock,
    onCardClick: (Parcelable, From) -> Unit,
) {
    Layout(
        layout = block.layout,
        items = block.items.orEmpty(),
        from = block.from,
        onCardClick = onCardClick,
    )
}

@Composable
fun Layout(
    layout: SectionLayout,
    items: List<ContentCard>,
    from: From,
    onCardClick: (Parcelable, From) -> Unit,
) {
    // Binds the block's from to every tap, so the renderers only ever pass the tapped item.
    val onClick = { item: Parcelable -> onCardClick(item, from) }

    when (layout) {
        // Items go through unchanged here, because LandscapeList forces CardSize.SINGLE on each
        // card itself.
        SectionLayout.LandscapeList,
        -> LandscapeList(items, onClick)

        SectionLayout.SquareGrid -> {
            Grid(items.map { it.withDisplayType(CardDisplayType.COLLECTION_VERTICAL) }, onClick)
        }

        SectionLayout.PortraitGrid -> {
            Grid(items.map { it.withDisplayType(CardDisplayType.COLLECTION_HORIZONTAL) }, onClick)
        }

        SectionLayout.Carousel -> {
            // Only the first five cards are drawn. The rest can only be reached through the
            // show-all action that Section adds for longer carousel blocks.
            ItemColumn(items.take(5).map { it.withDisplayType(CardDisplayType.MEDIUM) }, onClick)
        }

        SectionLayout.CarouselSmall -> {
            ItemColumn(items.take(5).map { it.withDisplayType(CardDisplayType.SMALL) }, onClick)
        }
    }
}

// -------------------------------------------------------------------------
// Renderers
// -------------------------------------------------------------------------

@Composable
fun LandscapeList(items: List<ContentCard>, onClick: (Parcelable) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = cardSpacing),
        verticalArrangement = Arrangement.spacedBy(Spacing.l),
    ) {
        items.forEach { card ->
            CourseCard(card.withDisplayType(CardDisplayType.SINGLE), onCardClick = onClick)
        }
    }
}

// Horizontally scrolling row of cards
@Composable
fun ItemColumn(items: List<ContentCard>, onClick: (Parcelable) -> Unit) {
    // The scroll modifier comes before the padding, so the inset lies inside the scrolled content.
    // The first and last cards start inset but can scroll to the screen edge.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = cardSpacing),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // Each card is wrapped in key(card.id), so its composition state follows the card's id
        // rather than its position in the list.
        items.forEach { card ->
            key(card.id) {
                CourseCard(card, onCardClick = onClick)
            }
        }
    }
}

@Composable
fun Grid(items: List<ContentCard>, onClick: (Parcelable) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = cardSpacing),
        verticalArrangement = Arrangement.spacedBy(Spacing.l),
    ) {
        // Cards are split into rows of two. For example, five cards become rows of 2, 2 and 1.
        items.chunked(2).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            ) {
                row.forEach { card ->
                    Box(modifier = Modifier.weight(1f)) {
                        CourseCard(card, onCardClick = onClick)
                    }
                }
                // On an odd last row the spacer takes the empty half, so the lone card keeps half
                // width instead of stretching across the row.
                if (row.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

// -------------------------------------------------------------------------
// Section header
// -------------------------------------------------------------------------

@Composable
fun CardTitle(
    title: String,
    subtitle: String?,
    newCount: Int,
    isClickable: Boolean,
    onClick: (() -> Unit)?,
) {
    // The click handler is attached only when onClick is non-null. A null indication means a tap
    // shows no ripple.
    var modifier = Modifier.fillMaxWidth().padding(horizontal = cardSpacing)
    if (onClick != null) {
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )
    }
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The inner row takes the width left over after the arrow. The title's weight with
            // fill = false lets it shrink to leave room for the badge, but it never grows past its
            // text.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.headlineLarge,
                )
                // The badge appears only on clickable headers and only for a positive count, so
                // zero or negative counts are hidden.
                if (isClickable && newCount > 0) {
                    Spacer(Modifier.width(Spacing.s))
                    CountLabel(newCount)
                }
            }
            if (isClickable) {
                Spacer(Modifier.width(Spacing.s))
                SectionArrow()
            }
        }

        subtitle?.let {
            // When the arrow is shown, the end padding equals the arrow width plus its spacer, so
            // the subtitle wraps at the same edge as the title row.
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = Spacing.s)
                    .padding(end = if (isClickable) sectionArrowWidth + Spacing.s else 0.dp),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.headlineMedium,
            )
        }
    }
}

@Composable
fun CountLabel(count: Int) {
    // The minimum size makes a one-digit count a circle. Longer counts widen it into a pill using
    // the horizontal padding.
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = newCountMinSize, minHeight = newCountMinSize)
            .background(Color(LocalMoColors.current.tabs.selectedBackground.toULong()), CircleShape)
            .padding(horizontal = newCountPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = count.toString(),
            color = Color(LocalMoColors.current.tabs.selectedText.toULong()),
            style = AppTypography.labelLarge,
        )
    }
}

@Composable
fun SectionArrow() {
    // The custom layout measures the rest of the modifier chain with the incoming constraints. It
    // reports exactly that measured size and places the content at the top-left.
    Box(
        modifier = Modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
            .size(width = sectionArrowWidth, height = sectionArrowHeight)
            .background(Color(LocalMoColors.current.overlay.button.toULong()), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon has no content description because the whole clickable header carries the
        // action.
        Icon(
            painter = painterResource(R.drawable.ic_section_arrow),
            contentDescription = null,
            modifier = Modifier.size(sectionArrowIconSize),
            tint = Color(LocalMoColors.current.icons.primary.toULong()),
        )
    }
}

// -------------------------------------------------------------------------
// Helper to override displayType on ContentCard
// -------------------------------------------------------------------------

fun ContentCard.withDisplayType(displayType: CardDisplayType): ContentCard {
    // Returns the same instance when the size already matches. Otherwise it returns a copy with
    // only size changed.
    if (size == displayType) return this
    return copy(size = displayType)
}

/** Carousels draw only their first five cards, so longer ones get a show-all action. */
private fun SectionLayout.isCarousel() = this == SectionLayout.Carousel || this == SectionLayout.CarouselSmall
