/*
 * A narrator's round picture in the player's narrator pager, loaded with the app's image loader.
 */
package app.brarivel.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.brarivel.data.model.Dictor
import app.theme.LocalColorHolder
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter

/**
 * Drawn as a PlayerDimens.dictorItemWidth (120 dp) square, cropped to fill and clipped to a
 * circle; the narrator's name is the accessibility description.
 */
@Composable
fun DictorAvatar(dictor: Dictor, modifier: Modifier) {
    // The painter loads dictor.image through the loader in LocalColorHolder.localImageLoader; the
    // cast throws ClassCastException if that local holds anything other than a Coil ImageLoader.
    Image(
        painter = rememberAsyncImagePainter(dictor.image, LocalColorHolder.localImageLoader.current as ImageLoader),
        contentDescription = dictor.name,
        modifier = modifier.size(PlayerDimens.dictorItemWidth).clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}
