package app.brarivel.ui.player.model

/**
 * Represents download state for player.
 */
enum class DownloadState {

    /**
     * Track is not downloading.
     */
    NOT_STARTED,

    /**
     * Track is downloading.
     */
    DOWNLOADING,

    /**
     * Track is downloaded.
     */
    DOWNLOADED
}
