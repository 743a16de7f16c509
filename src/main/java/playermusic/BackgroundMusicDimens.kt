/*
 * Sizes of the background-music sheet, written from its callers (rows, icons, slider).
 */
package playermusic

import androidx.compose.ui.unit.dp

internal object BackgroundMusicDimens {
    val itemHeight = 56.dp
    val iconSize = 24.dp
    val volumeIconSize = 24.dp
    val thumbSize = 20.dp
    val trackStrokeWidth = 4.dp
}
