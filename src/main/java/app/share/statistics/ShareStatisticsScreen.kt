/*
 * Draws the square statistics card that gets shared: a cropped background picture under a tinted
 * overlay, the first statistic enlarged between two laurels, any remaining statistics in a row
 * beneath it, and a logo in the bottom-right corner. ShareStatisticsImage passes the first list
 * element to ShareStatisticsHeader and each later one to ShareStatisticsItem. Laurel only supplies
 * the fixed-height decorative images. All text colors come from LocalMoColors, so these
 * composables must run under the theme that provides it.
 */
package app.share.statistics

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import profile.StatisticItem
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import kotlinx.collections.immutable.ImmutableList

// A secondary statistic: value above its title.
@Composable
internal fun ShareStatisticsItem(item: StatisticItem) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = item.value,
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
            textAlign = TextAlign.Center,
            style = AppTypography.titleLarge,
        )
        // The fixed width makes a long title wrap onto more lines rather than widen the column.
        Text(
            text = item.title.asString(),
            modifier = Modifier.width(ShareStatisticsDimens.itemTitleWidth),
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
            textAlign = TextAlign.Center,
            style = AppTypography.captionText,
        )
    }
}

@Composable
internal fun Laurel(resId: Int) {
    // The image is decorative, so it has no content description. Only its height is fixed, so its
    // width follows the drawable's own proportions.
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = Modifier.height(ShareStatisticsDimens.laurelHeight),
    )
}

// The main statistic, framed by laurels.
@Composable
internal fun ShareStatisticsHeader(item: StatisticItem) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Laurel(R.drawable.ic_laurel_left)
            // The headline style is copied with a larger font size and line height, so the main
            // value outweighs the items below it.
            Text(
                text = item.value,
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                textAlign = TextAlign.Center,
                style = AppTypography.headlineLarge.copy(
                    fontSize = ShareStatisticsDimens.headerFontSize,
                    lineHeight = ShareStatisticsDimens.headerLineHeight,
                ),
            )
            Laurel(R.drawable.ic_laurel_right)
        }
        Text(
            text = item.title.asString(),
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
            textAlign = TextAlign.Center,
            style = AppTypography.subtitleText,
        )
    }
}

// Square image with the statistics that gets shared.
@Composable
internal fun ShareStatisticsImage(items: ImmutableList<StatisticItem>, modifier: Modifier) {
    // Layers draw in declaration order: picture, tint, statistics column, then logo. aspectRatio
    // after fillMaxSize keeps the card square within the caller's space, and clip shapes the
    // corners before the background color is painted.
    Box(
        modifier = modifier
            .fillMaxSize()
            .aspectRatio(1f)
            .clip(SpacingTokens.space16)
            .background(LocalMoColors.current.background),
    ) {
        Image(
            painter = painterResource(id = R.drawable.share_stats_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Tints the whole picture before the statistics are drawn over it.
        Box(modifier = Modifier.fillMaxSize().background(Color(LocalMoColors.current.overlay.imageTint.toULong())))

        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty list draws neither the header nor the row, which leaves only the picture
            // and the logo. With one item, only the header appears.
            items.firstOrNull()?.let { ShareStatisticsHeader(item = it) }
            if (items.size > 1) {
                Row(
                    modifier = Modifier.padding(top = ShareStatisticsDimens.itemsTopPadding),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Every item after the first goes here. For example, four items give one
                    // header and three side-by-side entries in this row, which does not wrap.
                    items.drop(1).forEach { ShareStatisticsItem(it) }
                }
            }
        }
        // It is aligned to the Box's bottom end and drawn last, so it sits above the overlay and
        // the column.
        Image(
            painter = painterResource(id = R.drawable.logo_square),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp)
                .size(ShareStatisticsDimens.logoSize),
        )
    }
}

/** Sizes of the shared statistics card. */
internal object ShareStatisticsDimens {
    val itemTitleWidth = 96.dp
    val laurelHeight = 64.dp
    val headerFontSize = 48.sp
    val headerLineHeight = 56.sp
    val itemsTopPadding = 24.dp
    val logoSize = 40.dp
}
