/*
 * Composables for the end-of-session review prompt: showReviewSection lays out a centred title, a
 * card and a full-width button, and showCourseAuthor draws the guide's avatar and name inside that
 * card. Data flows one way, from the ReviewBlock's guide fields down into the author row, and the
 * only outward path is the button's click, which receives the supplied action. Colours, shapes,
 * spacing and typography all come from the app theme objects, so restyling happens there rather
 * than here.
 */
package sessionend

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brarivel.R
import androidx.compose.ui.graphics.Color
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalColorHolder
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import coil.ImageLoader
import app.header.TextButton
import coil.compose.rememberAsyncImagePainter

/**
 * Shows a row with a 48 dp circular avatar beside a two-line label: the given name above a dimmed,
 * shadowed subtitle string.
 */
@Composable
fun showCourseAuthor(name: String, imageUrl: String?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In inspection mode (previews) a bundled drawable replaces the remote avatar
        val painter = if (LocalInspectionMode.current) {
            painterResource(R.drawable.player_bg)
        } else {
            rememberAsyncImagePainter(model = imageUrl, imageLoader = LocalColorHolder.localImageLoader.current as ImageLoader)
        }
        // The avatar is cropped to fill the square, clipped to a circle, and drawn over the
        // placeholder colour, which shows through wherever the painter draws nothing.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(LocalMoColors.current.coverPlaceholder),
            contentScale = ContentScale.Crop
        )
        val density = LocalDensity.current
        val cardColors = LocalMoColors.current.sessionEndReview
        // Subtitle style with a soft drop shadow, rebuilt when density or colors change
        val subtitleStyle = remember(density, cardColors) {
            // Shadow works in pixels, so 4 dp is converted with the current density; at density
            // 2.0 this gives 8 px, used both as the downward offset and as the blur radius.
            val blur = with(density) { 4.dp.toPx() }
            AppTypography.bodyMedium.copy(
                shadow = Shadow(
                    color = Color(cardColors.guideShadow.toULong()),
                    offset = Offset(0f, blur),
                    blurRadius = blur
                )
            )
        }
        // Sizing the column to its widest child's max intrinsic width lets the subtitle's
        // fillMaxWidth stretch only to the wider of the two texts, not across the whole row.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp)
        ) {
            Text(
                text = name,
                color = Color(LocalMoColors.current.sessionEndReview.text.toULong()),
                style = AppTypography.titleMedium,
            )
            Text(
                text = stringResource(R.string.set_courseAuthor),
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.5f),
                color = Color(LocalMoColors.current.sessionEndReview.text.toULong()),
                style = subtitleStyle,
            )

        }
    }
}

/**
 * Builds the review section; the caller's modifier applies only to the outer column, and action is
 * passed straight to the button as its click handler.
 */
@Composable
fun showReviewSection(
    reviewBlock: ReviewBlock,
    action: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.meditationOverview_review_title),
            modifier = Modifier.fillMaxWidth(),
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
            textAlign = TextAlign.Center,
            style = AppTypography.titleLarge,
        )
        // The card is clipped before its background is drawn, so the fill follows the card shape,
        // and padding is applied after so that it insets the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(SpacingTokens.space16)
                .background(Color(LocalMoColors.current.sessionEndReview.cardBackground.toULong()))
                .padding(Dimens.spacingMedium.dp),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp)
        ) {
            Text(
                text = stringResource(R.string.meditationOverview_review_body),
                color = Color(LocalMoColors.current.sessionEndReview.text.toULong()),
                style = AppTypography.bodyLarge,
            )
            // The author row appears only when guideName is non-null; guideAvatarUrl may still be
            // null at this point.
            reviewBlock.guideName?.let { guide ->
                showCourseAuthor(guide, reviewBlock.guideAvatarUrl)
            }
        }
        TextButton(
            text = stringResource(id = R.string.meditationOverview_review_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = action
        )
    }
}
