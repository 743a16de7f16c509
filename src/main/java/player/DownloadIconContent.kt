/*
 * Picks a download icon from the player's download state and shows it through GlyphSwap with the
 * player icon theme.
 */
package player

import androidx.compose.runtime.Composable
import app.brarivel.R
import ui.theme.GlyphSwap

@Composable
private fun DownloadIconContent(state: PlayerScreenState) {
    // Exhaustive when: any Progress value shows the stop icon.
    val iconResId = when (state.downloadState) {
        DownloadState.Completed -> R.drawable.ic_download_finish_24
        DownloadState.NotStarted -> R.drawable.ic_download_24
        is DownloadState.Progress -> R.drawable.ic_download_stop_24
    }
    GlyphSwap(
        iconResId,
        glyphThemeSource = PlayerIcons.themeIconLambda,
    )
}
