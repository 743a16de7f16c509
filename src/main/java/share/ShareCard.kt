/*
 * Draws a share card: a cropped background image, a dim overlay over it, then a centered column
 * with a fixed heading, a milestone row, an optional title and subtitle, and a small logo. Colors
 * and spacing all come from theme values, so the card follows the current color holder. The same
 * image URL feeds both the background and the milestone row.
 */
package share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.brarivel.R
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.header.MilestoneBackgroundBlur
import app.header.MilestoneRow
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalColorHolder
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter

/**
 * A null title or subtitle drops only that line; the heading, milestone row and logo are always
 * shown.
 */
@Composable
fun ShareCard(
    imageUrl: String,
    title: String?,
    subtitle: String?,
    modifier: Modifier,
) {
    // Previews cannot load remote images, so a bundled background is shown there
    val backgroundPainter = if (LocalInspectionMode.current) {
        painterResource(R.drawable.player_bg)
    } else {
        rememberAsyncImagePainter(imageUrl, LocalColorHolder.localImageLoader.current as ImageLoader)
    }
    val colorScheme = LocalMoColors.current
    // The background color shows wherever the image draws nothing, such as while the async painter
    // is still loading.
    Box(
        modifier = modifier.fillMaxWidth().clip(SpacingTokens.space16)
            .background(colorScheme.background)
    ) {
        // The image is decorative, so it has no content description; Crop fills the card and trims
        // the overflowing edges.
        Image(
            painter = backgroundPainter,
            contentDescription = null,
            modifier = Modifier.matchParentSize().blur(MilestoneBackgroundBlur),
            contentScale = ContentScale.Crop,
        )
        // This box comes after the image, so the dim overlay is painted over the image and under
        // the text column that follows.
        Box(Modifier.matchParentSize().background(Color(colorScheme.overlay.screenDim.toULong())))
        // Only this column sets the card's height, because both layers above match the parent size
        // instead of measuring their own.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.spacingMedium.dp, top = Dimens.spacingXLarge.dp, end = Dimens.spacingMedium.dp, bottom = Dimens.spacingMedium.dp),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.share_course_title),
                modifier = Modifier.fillMaxWidth(),
                color = Color(colorScheme.textColors.primary.toULong()),
                textAlign = TextAlign.Center,
                style = AppTypography.headlineSmall,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // MilestoneRow gets the same imageUrl as the background, with no chip.
                MilestoneRow(imageUrl = imageUrl)
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each optional text is composed only when it is non-null, so spacedBy adds no
                    // gap around a missing line.
                    title?.let {
                        Text(
                            text = it,
                            color = Color(colorScheme.textColors.primary.toULong()),
                            textAlign = TextAlign.Center,
                            style = ShareDimens.captionStyle,
                        )
                    }
                    subtitle?.let {
                        Text(
                            text = it,
                            color = Color(colorScheme.textColors.secondary.toULong()),
                            textAlign = TextAlign.Center,
                            style = AppTypography.captionText,
                        )
                    }
                }
            }
            // The logo is sized with the screen padding (Dimens.spacingMedium), so it uses the
            // padding value and not a separate icon size.
            Image(
                painter = painterResource(R.drawable.logo_square),
                contentDescription = null,
                modifier = Modifier.size(Dimens.spacingMedium.dp),
            )
        }
    }
}
