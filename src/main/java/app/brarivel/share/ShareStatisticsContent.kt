/*
 * Renders a square, shareable statistics card. A cropped background picture sits at the bottom,
 * then a dark overlay, then the stats centred on top, with a logo in the bottom-end corner.
 * ShareStatisticsContent splits the list: the first item becomes the large ShareStatisticsHeader
 * between laurel icons, and each later item becomes a smaller ShareStatisticsItem in one row
 * beneath it. Every piece shows an item's title above its count in the theme's primary text
 * colour.
 */
package app.brarivel.share

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.brarivel.R
import profile.StatisticItem
import kotlinx.collections.immutable.ImmutableList
import ui.theme.Dimens2
import theme.LocalMoColors
import theme.MoShapes
import ui.theme.TypographySupport

/**
 * A small stat cell, with the title over the count and both centred in a column.
 */
@Composable
fun ShareStatisticsItem(item: StatisticItem) = Column(
    verticalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Text(
        item.title,
        color = LocalMoColors.current.text.primary,
        textAlign = TextAlign.Center,
        style = TypographySupport.md_theme_dark_background_k140
    )
    // The fixed width gives every count the same room whatever its number of digits, so the cell
    // is only wider when its title is.
    Text(
        item.count.asString(),
        modifier = Modifier.width(ShareStatisticsDimens.itemWidth),
        color = LocalMoColors.current.text.primary,
        textAlign = TextAlign.Center,
        style = TypographySupport.Number
    )
}

@Composable
fun ShareIcon(@DrawableRes iconRes: Int) {
    // Decorative, so it has no content description, and both laurels share the same laurelSize.
    Image(painterResource(iconRes), null, modifier = Modifier.size(ShareStatisticsDimens.laurelSize))
}

/**
 * The headline stat puts the title between a left and a right laurel and shows the count below it
 * in headlineLarge.
 */
@Composable
fun ShareStatisticsHeader(item: StatisticItem) = Column(
    verticalArrangement = Arrangement.spacedBy(Dimens2.headerSpacing),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens2.headerSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShareIcon(R.drawable.ic_laurel_left)
        // Takes the base style and overrides only the font size and line height with the
        // share-card values.
        Text(
            item.title,
            color = LocalMoColors.current.text.primary,
            textAlign = TextAlign.Center,
            style = TypographySupport.md_theme_dark_background_k.copy(
                fontSize = ShareStatisticsDimens.valueFontSize,
                lineHeight = ShareStatisticsDimens.valueLineHeight
            )
        )
        ShareIcon(R.drawable.ic_laurel_right)
    }
    Text(
        item.count.asString(),
        color = LocalMoColors.current.text.primary,
        textAlign = TextAlign.Center,
        style = TypographySupport.headlineLarge
    )
}

/**
 * aspectRatio(1f) sets the height equal to the filled width, so the card is square. clip applies
 * the card shape to everything drawn inside. Children of the Box stack in order, so later ones
 * paint over earlier ones.
 */
@Composable
fun ShareStatisticsContent(items: ImmutableList<StatisticItem>, modifier: Modifier) = Box(
    modifier
        .fillMaxWidth()
        .aspectRatio(1f)
        .clip(MoShapes.card)
        .background(LocalMoColors.current.cardBackground)
) {
    // Crop fills the square without distortion and cuts off whatever overflows.
    Image(
        painterResource(R.drawable.share_stats_image),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // Darkening layer over the background picture
    Box(Modifier.fillMaxSize().background(LocalMoColors.current.overlay.dark))
    Column(
        Modifier.fillMaxSize().padding(Dimens2.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty list draws no header and no row, which leaves only the picture, the overlay and
        // the logo.
        items.firstOrNull()?.let { ShareStatisticsHeader(it) }
        // With three items, item 0 is the header and items 1 and 2 sit side by side here; with one
        // item this row is skipped.
        if (items.size > 1) Row(
            Modifier.padding(top = ShareStatisticsDimens.itemsTopPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens2.itemsSpacing),
            verticalAlignment = Alignment.Top
        ) {
            items.drop(1).forEach { ShareStatisticsItem(it) }
        }
    }
    // It is aligned to the bottom-end of the Box rather than placed in the centred column, so it
    // never shifts the stats.
    Image(
        painterResource(R.drawable.logo_square),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(Dimens2.contentPadding)
            .height(ShareStatisticsDimens.logoHeight)
    )
}
