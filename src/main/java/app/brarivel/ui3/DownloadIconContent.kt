/*
 * Picks the download glyph for the current download state and hands it to glyphSwap: finished when
 * complete, stop while in progress, or download when not started.
 */
package app.brarivel.ui3

import androidx.compose.runtime.Composable
import app.brarivel.R
import app.theme.glyphSwap

@Composable
internal fun downloadIconContent(
    viewState: PlayerScreenState,
) = glyphSwap(
    targetState = when (viewState.downloadState) {
        DownloadState.Completed -> R.drawable.ic_download_finish_24
        is DownloadState.Progress -> R.drawable.ic_download_stop_24
        DownloadState.NotStarted -> R.drawable.ic_download_24
    },
    contentDescription = PlayerComposables.CONTENT_LAMBDA,
)
