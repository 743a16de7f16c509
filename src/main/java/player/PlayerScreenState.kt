/*
 * Holds everything the player screen shows as one immutable value; CurrentTimeUpdater,
 * RemainingTimeUpdater and PlaybackProgressUpdater each return a copy with only their time and
 * progress fields changed.
 */
package player

import android.graphics.Bitmap
import app.brarivel.data.model.Dictor
import app.brarivel.ui.player.v2.ProgramDuration
import l40.b_2
import playback.ContentType
import playback.PlayerState
import playlist.RepeatType

/**
 * currentTime and totalTime are formatted text, while durationMs is a raw value that totalTime and
 * the remaining time are formatted from; progress and bufferProgress hold whatever values the
 * updaters pass in.
 */
internal data class PlayerScreenState(
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val isFavourite: Boolean,
    val dictors: b_2<Dictor>,
    val selvaTor: PlayerSelvaTor?,
    val currentTime: String,
    val totalTime: String,
    val playerType: ContentType,
    val showControlButtons: Boolean,
    val playerState: PlayerState,
    val playWhenReady: Boolean,
    val durationMs: Long,
    val isDurationKnown: Boolean,
    val progress: Float,
    val bufferProgress: Float,
    val backgroundMusicIcon: Int?,
    val programDuration: ProgramDuration?,
    val sleepTimer: SleepTimer?,
    val repeatType: RepeatType,
    val isShuffle: Boolean,
    val downloadState: DownloadState,
    val progressMode: ProgressMode,
    val showBedtimeExplainer: Boolean,
    val bedtimeExplainerBackground: Bitmap?,
) {

    /**
     * Starts a screen for a new item with empty time texts, LOADING state, zero progress, duration
     * not known, no sleep timer, no repeat and no shuffle; the other fields come from the
     * arguments or their defaults.
     */
    constructor(
        imageUrl: String,
        title: String,
        subtitle: String,
        isFavourite: Boolean,
        dictors: b_2<Dictor>,
        selvaTor: PlayerSelvaTor?,
        playerType: ContentType,
        showControlButtons: Boolean,
        playWhenReady: Boolean = true,
        durationMs: Long = 0,
        backgroundMusicIcon: Int? = null,
        programDuration: ProgramDuration? = null,
        downloadState: DownloadState = DownloadState.NotStarted,
        progressMode: ProgressMode = ProgressMode.INTERACTIVE,
        showBedtimeExplainer: Boolean = false,
        bedtimeExplainerBackground: Bitmap? = null,
    ) : this(
        imageUrl = imageUrl,
        title = title,
        subtitle = subtitle,
        isFavourite = isFavourite,
        dictors = dictors,
        selvaTor = selvaTor,
        currentTime = "",
        totalTime = "",
        playerType = playerType,
        showControlButtons = showControlButtons,
        playerState = PlayerState.LOADING,
        playWhenReady = playWhenReady,
        durationMs = durationMs,
        isDurationKnown = false,
        progress = 0f,
        bufferProgress = 0f,
        backgroundMusicIcon = backgroundMusicIcon,
        programDuration = programDuration,
        sleepTimer = null,
        repeatType = RepeatType.NONE,
        isShuffle = false,
        downloadState = downloadState,
        progressMode = progressMode,
        showBedtimeExplainer = showBedtimeExplainer,
        bedtimeExplainerBackground = bedtimeExplainerBackground,
    )

    /**
     * False for a state made by the secondary constructor, until a copy sets a playerState other
     * than LOADING.
     */
    val isLoaded: Boolean get() = playerState != PlayerState.LOADING
}
