/*
 * Draws a mood tag's icon resource as a decorative image, with a null description so accessibility
 * services skip it.
 */
package app.header

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.brarivel.data.model.MoodEmojiTag

@Composable
internal fun MoodEmojiIcon(moodTag: MoodEmojiTag, modifier: Modifier) {
    Image(painterResource(moodTag.iconRes), contentDescription = null, modifier)
}
