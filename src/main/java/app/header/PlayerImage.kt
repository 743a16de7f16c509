/*
 * Draws a circular milestone badge by stacking several layers of one image. MilestoneRow picks a
 * single painter and passes it to every layer, so all layers show the same image. Inside the
 * clipped circle, the layers draw in Box order, so later ones cover earlier ones. The bottom layer
 * is a blurred, dimmed backdrop. Above it sits a sharp copy shown through a smaller inner circle.
 * On top is a small circle with its own blurred backdrop and a tinted check icon.
 */
package app.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.brarivel.R
import coil.compose.rememberAsyncImagePainter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalColorHolder
import app.theme.LocalMoColors
import coil.ImageLoader

// Sizes of the badge, its sharp inner circle and the check circle; blur radii of the two backdrops.
val MilestoneImageSize = 120.dp
val MilestoneInnerImageSize = 96.dp
val MilestoneCheckSize = 32.dp
val MilestoneBackgroundBlur = 20.dp
val MilestoneCheckBlur = 8.dp
val MilestoneOverlayColor = Color(0x4D000000)

/**
 * requiredSize ignores the parent's constraints, so every copy keeps the full milestone size even
 * inside a smaller Box. The parent centres it and clips the overflow, so each layer lines up with
 * the others.
 */
@Composable
fun PlayerImage(painter: Painter, modifier: Modifier = Modifier) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .requiredSize(MilestoneImageSize),
        contentScale = ContentScale.Crop,
    )
}

// Blurred copy of the image with a dimming overlay on top.
@Composable
fun ScaledImage(painter: Painter, width: Dp) {
    // The width argument is the blur radius, so a larger value gives a softer backdrop.
    PlayerImage(
        painter = painter,
        modifier = Modifier.blur(width),
    )
    // Uses requiredSize for the same reason as the image, so the dimming covers the whole blurred
    // copy even inside the small check circle.
    Box(
        modifier = Modifier
            .requiredSize(MilestoneImageSize)
            .background(MilestoneOverlayColor)
    )
}

@Composable
fun MilestoneRow(imageUrl: String, modifier: Modifier = Modifier) {
    // Previews cannot load remote images, so a bundled drawable is shown instead.
    val painter = if (LocalInspectionMode.current) {
        painterResource(R.drawable.player_bg)
    } else {
        // This path uses the app-wide image loader from the composition.
        rememberAsyncImagePainter(model = imageUrl, imageLoader = LocalColorHolder.localImageLoader.current as ImageLoader)
    }
    Box(
        modifier = modifier
            .size(MilestoneImageSize)
            .clip(CircleShape)
            .background(LocalMoColors.current.coverPlaceholder),
        contentAlignment = Alignment.Center,
    ) {
        // Full-size blurred backdrop, drawn first so every later layer sits above it.
        ScaledImage(painter, MilestoneBackgroundBlur)
        Box(
            modifier = Modifier
                .size(MilestoneInnerImageSize)
                .clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Draws at full size, but this Box clips it to the inner circle, so only the centre of
            // the image shows sharp.
            PlayerImage(painter)
        }
        Box(
            modifier = Modifier
                .size(MilestoneCheckSize)
                .clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // This circle gets its own blurred and dimmed backdrop so the check icon stands out
            // from the image behind it.
            ScaledImage(painter, MilestoneCheckBlur)
            Image(
                painter = painterResource(R.drawable.ic_milestone_check),
                contentDescription = null,
                modifier = Modifier.size(MilestoneCheckSize),
                colorFilter = ColorFilter.tint(Color(LocalMoColors.current.accent.green.toULong())),
            )
        }
    }
}
