/*
 * Download state: a running percent, or the final Done or Failed outcome.
 */
package app.brarivel.data.model

sealed interface DownloadProgress {
    data class InProgress(val percent: Int) : DownloadProgress
    data object Done : DownloadProgress
    data object Failed : DownloadProgress
}
