/*
 * Draws the icon resource of a mood tag as a decorative image, leaving size and placement to the
 * caller's modifier.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.brarivel.data.model.MoodEmojiTag

@Composable
fun MoodEmojiIcon(moodTag: MoodEmojiTag, modifier: Modifier) {
    Image(
        painterResource(moodTag.iconRes),
        contentDescription = null,
        modifier = modifier
    )
}
