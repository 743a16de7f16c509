/*
 * The course-completed popup of the session end screen: it fades in over a scrim while isVisible
 * is true and shows the finished course with a share button and a not-now link. A tap on the scrim
 * dismisses it.
 */
package sessionend

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.brarivel.ui.session.end.CompletedCourse
import app.header.TextButton
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalColorHolder
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter

/**
 * The popup keeps no state: it shows and hides only through isVisible, and each of the three
 * callbacks just reports its tap, so hiding the popup after share, not now or a scrim tap is up to
 * whoever owns isVisible.
 */
@Composable
fun CompletedCoursePopup(
    completedCourse: CompletedCourse,
    isVisible: Boolean,
    onShareClick: () -> Unit,
    onNotNowClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Fades in and out; during the fade-out the content is still composed, so completedCourse and
    // the colours are still read until the exit finishes.
    AnimatedVisibility(visible = isVisible, enter = fadeIn(), exit = fadeOut()) {
        val colors = LocalMoColors.current
        // The full-screen scrim calls onDismiss for any tap the card doesn't take; indication =
        // null shows no ripple, and remember keeps one interaction source across recompositions.
        // The dialog colours are rebuilt from their packed values with Color(ULong).
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(colors.dialog.scrimColor.toULong()))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            // The card takes its own taps, so only a tap beside it dismisses the popup.
            Column(
                modifier = Modifier
                    .padding(Dimens.spacingMedium.dp)
                    .clip(SpacingTokens.space16)
                    .background(Color(colors.dialog.background.toULong()))
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                    .padding(Dimens.spacingMedium.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp)
            ) {
                // The cover loads asynchronously through the app's shared Coil loader from
                // LocalColorHolder; while it loads, or if it fails, the coverPlaceholder
                // background fills the clipped 120 dp square, and Crop fills the square without
                // stretching the picture.
                Image(
                    painter = rememberAsyncImagePainter(completedCourse.imageUrl, LocalColorHolder.localImageLoader.current as ImageLoader),
                    contentDescription = null,
                    modifier = Modifier
                        .size(120.dp)
                        .clip(SpacingTokens.space16)
                        .background(colors.coverPlaceholder),
                    contentScale = ContentScale.Crop
                )
                // Title and subtitle are centred in the dialog content colour, so a long course
                // name wraps into centred lines within the card.
                Text(
                    text = completedCourse.title,
                    color = Color(colors.dialog.content.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.headlineSmall
                )
                Text(
                    text = completedCourse.subtitle,
                    color = Color(colors.dialog.content.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.bodyMedium
                )
                // Share is the card's one full-width button; what sharing does is left to
                // onShareClick.
                TextButton(
                    text = stringResource(R.string.share_course_title),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onShareClick
                )
                // Not now is plain clickable text; because clickable comes before padding, the
                // whole padded area takes the tap, not only the glyphs.
                Text(
                    text = stringResource(R.string.answers_notNow),
                    modifier = Modifier
                        .clickable { onNotNowClick() }
                        .padding(Dimens.spacingLarge.dp),
                    color = Color(colors.dialog.content.toULong()),
                    style = AppTypography.titleMedium
                )
            }
        }
    }
}
