/*
 * Holds everything the player screen shows as one immutable snapshot. Updaters such as
 * ElapsedTimeUpdate, RemainingTimeUpdate and ProgressUpdate take the current snapshot and return a
 * modified copy, so every change replaces the whole value instead of mutating fields.
 */
package app.brarivel.ui3

import android.graphics.Bitmap
import app.brarivel.data.model.Dictor
import app.brarivel.ui.player.v2.ProgramDuration
import kotlinx.collections.immutable.ImmutableList
import app.brarivel.service.model.RepeatType
import app.brarivel.ui.player.model.PlayerType
import playback.PlayerState
import playback.ProgressMode

data class PlayerScreenState(
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val isFavourite: Boolean,
    val dictors: ImmutableList<Dictor>,
    val selvaTor: PlayerSelvaTor?,

    val currentTime: String = "",
    val totalTime: String = "",
    val playerType: PlayerType,
    val showControlButtons: Boolean,
    val playerState: PlayerState = PlayerState.LOADING,
    val playWhenReady: Boolean = true,
    val durationMs: Long = 0,
    val isDurationKnown: Boolean = false,
    val progress: Float = 0f,
    val bufferProgress: Float = 0f,
    val backgroundMusicIcon: Int? = null,
    val isBackgroundMusicAvailable: Boolean = true,

    val programDuration: ProgramDuration? = null,
    val sleepTimer: SleepTimer? = null,
    val repeatType: RepeatType = RepeatType.NONE,
    val isShuffle: Boolean = false,
    val downloadState: DownloadState = DownloadState.NotStarted.Instance,

    val progressMode: ProgressMode = ProgressMode.INTERACTIVE,
    val showBedtimeExplainer: Boolean = false,
    val bedtimeExplainerBackground: Bitmap? = null,
) {
    /**
     * This is true once playerState leaves LOADING. LOADING is also the default, so a freshly
     * built state counts as not loaded until a real player state is supplied.
     */
    val isLoaded: Boolean get() = playerState != PlayerState.LOADING
}
