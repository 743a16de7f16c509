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
import app.theme.CaptionStyle
import app.theme.CardShape
import app.theme.HeadlineStyle
import app.theme.LocalAppImageLoader
import app.theme.LocalColorHolder
import app.theme.ScreenPadding
import app.theme.SpacingLarge
import app.theme.SpacingMedium
import app.theme.SpacingSmall
import app.theme.TopPadding
import coil.compose.rememberAsyncImagePainter
import milestone.MilestoneRow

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
        rememberAsyncImagePainter(imageUrl, LocalAppImageLoader.current)
    }
    val colorScheme = LocalColorHolder.current
    // The background color shows wherever the image draws nothing, such as while the async painter
    // is still loading.
    Box(
        modifier = b2.i_2.h(modifier.fillMaxWidth(), CardShape)
            .background(colorScheme.background)
    ) {
        // The image is decorative, so it has no content description; Crop fills the card and trims
        // the overflowing edges.
        Image(
            painter = backgroundPainter,
            contentDescription = null,
            modifier = b2.b_2.g(Modifier.matchParentSize(), BackgroundImageEffect),
            contentScale = ContentScale.Crop,
        )
        // This box comes after the image, so the dim overlay is painted over the image and under
        // the text column that follows.
        Box(Modifier.matchParentSize().background(colorScheme.overlay.dim))
        // Only this column sets the card's height, because both layers above match the parent size
        // instead of measuring their own.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = ScreenPadding, top = TopPadding, end = ScreenPadding, bottom = SpacingMedium),
            verticalArrangement = Arrangement.spacedBy(SpacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.share_course_title),
                modifier = Modifier.fillMaxWidth(),
                color = colorScheme.text.primary,
                textAlign = TextAlign.Center,
                style = HeadlineStyle,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingMedium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // MilestoneRow gets the same imageUrl as the background, with no chip.
                MilestoneRow(imageUrl = imageUrl, chip = null)
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingSmall),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each optional text is composed only when it is non-null, so spacedBy adds no
                    // gap around a missing line.
                    title?.let {
                        Text(
                            text = it,
                            color = colorScheme.text.primary,
                            textAlign = TextAlign.Center,
                            style = ShareTitleStyle,
                        )
                    }
                    subtitle?.let {
                        Text(
                            text = it,
                            color = colorScheme.hint.secondary,
                            textAlign = TextAlign.Center,
                            style = CaptionStyle,
                        )
                    }
                }
            }
            // The logo is sized with ScreenPadding, so it uses the padding value and not a
            // separate icon size.
            Image(
                painter = painterResource(R.drawable.logo_square),
                contentDescription = null,
                modifier = Modifier.size(ScreenPadding),
            )
        }
    }
}
