/*
 * Runs background audio for the app as a Media3 session service that owns one shared ExoPlayer,
 * with regular tracks played directly and other meditation kinds driven through PlayerWrapper.
 * startPlaybackFromBundle is the entry point: it records the current item, picks a local download
 * or network URI, attaches the matching player to the session and notification, and starts
 * playback. Listeners on the shared player count listened seconds, retry network failures, and
 * replace unplayable downloads with the network copy. When a track ends they advance through a
 * music set according to repeat and shuffle state. Listened time and completion are pushed to
 * ListenedActivityRepository and the user's Firestore document when playback pauses, ends or
 * stops.
 */
package app.brarivel.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.net.toUri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.ui.PlayerNotificationManager

import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.ui.player.model.PlayerItem

import com.google.firebase.auth.FirebaseAuth
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.FieldValue

import app.brarivel.ui.player.model.PlayerType

import dagger.hilt.android.AndroidEntryPoint

import app.download.DownloadTarget

import imageloading.LoadImage

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import app.brarivel.playback.MediaNotificationController
import app.brarivel.playback.PlayerWrapper
import app.brarivel.playback.MediaPlaybackServiceBase
import app.brarivel.playback.SleepTimerTask

import app.brarivel.service.model.RepeatType

import app.downloads.DownloadsRepository
import app.downloads.ListenedActivityRepository

import sleeptimer.SleepTimerScreenState

import timber.log.Timber

/**
 * The dependencies injected here are available only after super.onCreate() runs the Hilt
 * injection, so onCreate and everything it triggers may use them, but field initialisers may not.
 */
@AndroidEntryPoint
class MediaPlaybackService : MediaPlaybackServiceBase() {
    @Inject lateinit var downloadsRepository: DownloadsRepository
    @Inject lateinit var listenedActivityRepository: ListenedActivityRepository
    @Inject lateinit var sleepTimerScreenState: SleepTimerScreenState
    @Inject lateinit var loadImage: LoadImage

    private val serviceScope = CoroutineScope(Dispatchers.Main)
    internal var mediaSession: MediaSession? = null
    lateinit var notificationManager: MediaNotificationController

    /**
     * Mirrors the shared player's playing state so the once-a-second timer task counts only time
     * that was actually audible.
     */
    internal var isPlaying = false
    /**
     * Seconds heard since the last saveListenedTime call, which adds them to the repository and
     * resets this to zero.
     */
    private var elapsedSeconds = 0L
    private var elapsedTimer = Timer()
    /**
     * Runs on the Timer's own thread once a second after onCreate schedules it, adding one second
     * while isPlaying is true.
     */
    private val elapsedTask = object : TimerTask() {
        override fun run() {
            synchronized(this@MediaPlaybackService) { if (isPlaying) elapsedSeconds++ }
        }
    }

    private var currentItem: PlayerItem? = null
    /**
     * Kept only for the NORMAL kind, so the error handler can find which downloaded file to
     * replace; other kinds leave it null.
     */
    private var currentFileId: Long? = null
    private var repeatMode = RepeatType.NONE
    private var shuffleEnabled = false
    /**
     * Positions in the set in play order when shuffle is on; shuffleIndex points into this list,
     * not into setItems.
     */
    private var shuffleOrder = listOf<Int>()
    private var shuffleIndex = 0

    /**
     * Number of consecutive retryable errors, which sets the backoff delay and is reset once the
     * player reaches READY.
     */
    private var retryCount = 0
    /**
     * Set to false by every new start; while true, a finished music track stops the service
     * instead of moving to the next one.
     */
    private var suppressAutoAdvance = false
    private var isInForeground = false
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Passed to playbackPlayer with handleAudioFocus set to true, so that player gains and yields
     * audio focus for media playback by itself.
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * Pushes fresh session extras when posted; both stopService and onDestroy remove it from
     * mainHandler so it never runs after teardown.
     */
    private val progressUpdater = Runnable { updateSessionExtras() }

    private var meditationPlayer: PlayerWrapper? = null

    // region Players

    private val breathingMelodyPlayer: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }

    private val breathingAmbiencePlayer: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }

    private val melodyPreviewPlayer: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }

    /**
     * The single player behind the media session, wrapped either by MediaForwardingPlayer or by
     * PlayerWrapper, and the one whose listeners handle errors and end of track.
     */
    val playbackPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setAudioAttributes(audioAttributes, true)
            .build()
    }

    private val ambiencePlayer: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }

    private val melodyPlayer: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }

    /**
     * URL of the artwork being shown paired with its bitmap; the bitmap stays null while loading,
     * so the URL alone prevents a second load from starting.
     */
    private var artworkCache: Pair<String, Bitmap?>? = null
    private var artworkJob: Job? = null

    // endregion

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    // The notification is shown by notificationManager instead of the default provider
    override fun onUpdateNotification(session: MediaSession, startInForegroundRequired: Boolean) {
    }

    /**
     * Builds the session around playbackPlayer first, because the notification manager needs the
     * session's platform token, and only then registers the listeners that drive saving, retry and
     * auto-advance.
     */
    override fun onCreate() {
        super.onCreate()

        // intent to launch the app when the user interacts with the session or notification
        val contentIntent = packageManager?.getLaunchIntentForPackage(packageName)?.let { intent ->
            PendingIntent.getActivity(this@MediaPlaybackService, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val player = playbackPlayer

        val session = MediaSession.Builder(this, player)
            .setCallback(MediaSessionCallback())
            .apply { if (contentIntent != null) setSessionActivity(contentIntent) }
            .build()
        mediaSession = session

        val mediaSessionToken = session.platformToken

        // The notification is owned by this manager, which is why onUpdateNotification above does
        // nothing.
        notificationManager = MediaNotificationController(this, loadImage, contentIntent, mediaSessionToken, NotificationCallbacks())

        // First tick after one second, then every second, feeding elapsedSeconds for the whole
        // life of the service.
        elapsedTimer.schedule(elapsedTask, 1000, 1000)

        // Listener to save listened time and handle auto-advance on the global audio player
        playbackPlayer.addListener(object : Player.Listener {
            // PlayerWrapper receives onPlaybackIsPlayingChanged as its own callback, so
            // handling it here as well would save time and toggle ambience twice.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (this@MediaPlaybackService.meditationPlayer == null) {
                    onPlaybackIsPlayingChanged(isPlaying)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                val errorCode = error.errorCode

                // Maps the numeric error code to a readable name for the log only; codes of one
                // million and up are labelled custom, and anything else not listed is labelled
                // invalid.
                val errorCodeName = when (errorCode) {
                    PlaybackException.ERROR_CODE_DISCONNECTED -> "ERROR_CODE_DISCONNECTED"
                    PlaybackException.ERROR_CODE_NOT_SUPPORTED -> "ERROR_CODE_NOT_SUPPORTED"
                    PlaybackException.ERROR_CODE_PERMISSION_DENIED -> "ERROR_CODE_PERMISSION_DENIED"
                    PlaybackException.ERROR_CODE_BAD_VALUE -> "ERROR_CODE_BAD_VALUE"
                    PlaybackException.ERROR_CODE_INVALID_STATE -> "ERROR_CODE_INVALID_STATE"
                    PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
                    PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"
                    PlaybackException.ERROR_CODE_CONTENT_ALREADY_PLAYING -> "ERROR_CODE_CONTENT_ALREADY_PLAYING"
                    PlaybackException.ERROR_CODE_END_OF_PLAYLIST -> "ERROR_CODE_END_OF_PLAYLIST"
                    PlaybackException.ERROR_CODE_SETUP_REQUIRED -> "ERROR_CODE_SETUP_REQUIRED"
                    PlaybackException.ERROR_CODE_SKIP_LIMIT_REACHED -> "ERROR_CODE_SKIP_LIMIT_REACHED"
                    PlaybackException.ERROR_CODE_NOT_AVAILABLE_IN_REGION -> "ERROR_CODE_NOT_AVAILABLE_IN_REGION"
                    PlaybackException.ERROR_CODE_PARENTAL_CONTROL_RESTRICTED -> "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"
                    PlaybackException.ERROR_CODE_CONCURRENT_STREAM_LIMIT -> "ERROR_CODE_CONCURRENT_STREAM_LIMIT"
                    PlaybackException.ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED -> "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"
                    PlaybackException.ERROR_CODE_AUTHENTICATION_EXPIRED -> "ERROR_CODE_AUTHENTICATION_EXPIRED"
                    PlaybackException.ERROR_CODE_UNSPECIFIED -> "ERROR_CODE_UNSPECIFIED"
                    PlaybackException.ERROR_CODE_REMOTE_ERROR -> "ERROR_CODE_REMOTE_ERROR"
                    PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
                    PlaybackException.ERROR_CODE_TIMEOUT -> "ERROR_CODE_TIMEOUT"
                    PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK -> "ERROR_CODE_FAILED_RUNTIME_CHECK"
                    PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> "ERROR_CODE_IO_UNSPECIFIED"
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
                    PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
                    PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
                    PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> "ERROR_CODE_IO_FILE_NOT_FOUND"
                    PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> "ERROR_CODE_IO_NO_PERMISSION"
                    PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
                    PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
                    PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
                    PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
                    PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
                    PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
                    PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> "ERROR_CODE_DECODER_INIT_FAILED"
                    PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> "ERROR_CODE_DECODER_QUERY_FAILED"
                    PlaybackException.ERROR_CODE_DECODING_FAILED -> "ERROR_CODE_DECODING_FAILED"
                    PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
                    PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
                    PlaybackException.ERROR_CODE_DECODING_RESOURCES_RECLAIMED -> "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"
                    PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
                    PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
                    PlaybackException.ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"
                    PlaybackException.ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"
                    PlaybackException.ERROR_CODE_DRM_UNSPECIFIED -> "ERROR_CODE_DRM_UNSPECIFIED"
                    PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
                    PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
                    PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR -> "ERROR_CODE_DRM_CONTENT_ERROR"
                    PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
                    PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
                    PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR -> "ERROR_CODE_DRM_SYSTEM_ERROR"
                    PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED -> "ERROR_CODE_DRM_DEVICE_REVOKED"
                    PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> "ERROR_CODE_DRM_LICENSE_EXPIRED"
                    else -> if (errorCode >= PlaybackException.CUSTOM_ERROR_CODE_BASE) "custom error code" else "invalid error code"
                }

                // Collects message, code, cause, current URI and, where present, source, HTTP
                // status and format details into one multi-line report.
                val logString = buildString {
                    append("Playback Error\n")
                    append("Message: ${error.message}\n")
                    append("Error Code: $errorCodeName ($errorCode)\n")
                    append("Cause: ${error.cause}\n")

                    val currentUrl: Uri? = playbackPlayer.currentMediaItem?.localConfiguration?.uri
                    append("URL: $currentUrl\n")

                    if (error is ExoPlaybackException) {
                        val ioErrorType = error.type

                        append("Error Type: $ioErrorType\n")

                        if (ioErrorType == ExoPlaybackException.TYPE_SOURCE) {
                            append("Source Exception: ${error.sourceException.message}\n")
                        }
                    }

                    // Extract HTTP response details if the cause is an HTTP data source exception
                    val httpException = error.cause as? HttpDataSource.HttpDataSourceException
                    // Only an HTTP data source failure carries the request URI, and only an
                    // invalid response code failure carries the status, so each is checked by type
                    // before reading.
                    if (httpException != null) {
                        append("HTTP Error: ${httpException.message}\n")
                        append("HTTP URL: ${httpException.dataSpec.uri}\n")

                        if (httpException is HttpDataSource.InvalidResponseCodeException) {
                            val statusCode = httpException.responseCode

                            append("Response Code: $statusCode\n")

                            // HTTP status code interpretation
                            when {
                                statusCode == 403 -> append("Access denied or content is restricted (403 Forbidden)\n")
                                statusCode == 404 -> append("Content not found (404 Not Found)\n")
                                statusCode == 410 -> append("Content has been removed (410 Gone)\n")
                                statusCode == 451 -> append("Content unavailable due to legal reasons (451 Unavailable For Legal Reasons)\n")
                                statusCode in 500 until 600 -> append("Server error ($statusCode)\n")
                            }
                        }
                    }

                    if (error.cause is UnrecognizedInputFormatException) {
                        val sourceUrl = playbackPlayer.currentMediaItem?.localConfiguration?.uri
                        append("Unsupported Format: $sourceUrl\n")
                    }
                }

                // Logged as a Throwable so the report has a stack trace; logging does not change
                // playback, which the steps below decide.
                Timber.e(Throwable(logString))

                // Checked before the retry branch: IO_UNSPECIFIED is in both sets, so for a local
                // file it leads to the network fallback, while for a streamed URI it leads to a
                // retry.
                if (errorCode in fallbackErrorCodes) {
                    val scheme = playbackPlayer.currentMediaItem?.localConfiguration?.uri?.scheme
                    if (scheme == ContentResolver.SCHEME_FILE) {
                        val localItem = currentItem
                        val fileId = currentFileId
                        if (localItem != null && fileId != null) {
                            // The file is looked up by currentFileId among every narrator file of
                            // every audio in the item; if none matches, the error falls through to
                            // the retry check.
                            val dictorFile = localItem.audios.flatMap { it.dictorFiles }.firstOrNull { it.fileId == fileId }
                            if (dictorFile != null) {
                                Timber.e(Exception("Downloaded file $fileId is not playable, falling back to the network"))
                                val request = DownloadTarget(dictorFile.fileId.toString(), dictorFile.file)
                                // The broken download is removed and queued again, so a later
                                // start of the same file finds a fresh copy instead of the same
                                // corrupt one.
                                downloadsRepository.deleteFiles(setOf(request.fileId))
                                downloadsRepository.enqueueDownload(request, localItem.title)

                                // Resumes from the current position on the network URL, never
                                // negative, so the listener does not start over from the
                                // beginning.
                                playbackPlayer.setMediaItem(MediaItem.fromUri(dictorFile.file), playbackPlayer.currentPosition.coerceAtLeast(0L))
                                playbackPlayer.prepare()
                                return
                            }
                        }
                    }
                }

                if (errorCode in retryableErrorCodes) {
                    // Backoff doubles per attempt and is capped: retryCount 0 waits 1500 ms, 1
                    // waits 3000, 2 waits 6000, 3 waits 12000, and 4 or more waits 15000 instead
                    // of 24000.
                    val retryDelayMs = (1500L * (1L shl minOf(retryCount, 4))).coerceAtMost(15_000L)
                    retryCount++
                    mainHandler.postDelayed({ playbackPlayer.prepare() }, retryDelayMs)
                    return
                }
                // Any error that neither falls back nor retries resets the counter, so the next
                // network failure starts again from the shortest delay.
                retryCount = 0
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Reaching READY means the last prepare worked, so later failures start their
                // backoff from 1500 ms again.
                if (playbackState == Player.STATE_READY) retryCount = 0

                // For PlayerWrapper kinds the end of the underlying track is handled by that
                // player, so only direct playback is finished here.
                if (playbackState == Player.STATE_ENDED && meditationPlayer == null) {
                    val item = currentItem ?: return
                    // Time is saved and activity synced before advancing, because
                    // startPlaybackFromBundle replaces currentItem, which both calls read.
                    saveListenedTime()
                    syncListenedActivity()

                    if (item.type == PlayerType.MUSIC && !suppressAutoAdvance) {
                        val nextItem = getNextItem()
                        if (nextItem != null) {
                            // A next item without any narrator file cannot be started, so the
                            // handler returns and leaves the service running without stopping it.
                            val nextFileId = nextItem.audios.firstOrNull()?.dictorFiles?.firstOrNull()?.fileId ?: return
                            val bundle = Bundle().apply {
                                putParcelable("data", nextItem)
                                putLong("fileId", nextFileId)
                            }
                            startPlaybackFromBundle(bundle)
                            return
                        }
                    }

                    // Reached for non-music content, for the last track with nothing to play next,
                    // or when auto-advance is suppressed.
                    stopService()
                }
            }
        })
    }

    /**
     * Callbacks and the notification are detached before the players are released, so nothing
     * touches a released player; the session's current player is released along with the session
     * itself.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacks(progressUpdater)
        notificationManager.playerNotificationManager.setPlayer(null)
        meditationPlayer?.dispose()
        mediaSession?.run {
            player.release()
            release()
        }
        mediaSession = null
        melodyPlayer.release()
        ambiencePlayer.release()
        breathingMelodyPlayer.release()
        elapsedTimer.cancel()
        sleepTimer?.cancel()
        sleepTimerScreenState.state.value = null
        listenedActivityRepository.flushCurrentActivity()
        serviceScope.cancel()
        notificationManager.scope.cancel()
        // The cached artwork bitmap is recycled here because the cache is dropped together with
        // the service.
        artworkCache?.second?.recycle()
        super.onDestroy()
    }

    /**
     * Removing the app from recents saves time, stops every player and ends the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        stopAllPlayback()
    }

    /**
     * Shared by the direct-playback listener and PlayerWrapper: ambience follows the main
     * track, and each pause saves elapsed time and checks completion of OPEN sessions.
     */
    private fun onPlaybackIsPlayingChanged(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        if (isPlaying) {
            ambiencePlayer.play()
        } else {
            saveListenedTime()
            syncIfCompleted()
            ambiencePlayer.pause()
        }
    }

    /**
     * Used by the skip-next button; returns null to let the wrapped player handle the skip when
     * the item is not music, has no next item, or the next item has no narrator file.
     */
    private fun playNextItem(): PlayerItem? {
        val item = currentItem ?: return null
        if (item.type != PlayerType.MUSIC || item.numberInSet >= item.musicTracks.size) return null
        val nextItem = getNextItem() ?: return null
        val nextFileId = nextItem.audios.firstOrNull()?.dictorFiles?.firstOrNull()?.fileId ?: return null
        val bundle = Bundle().apply {
            putParcelable("data", nextItem)
            putLong("fileId", nextFileId)
        }
        startPlaybackFromBundle(bundle)
        return nextItem
    }

    /**
     * Used by the skip-previous button; more than two seconds into a track it returns null, so the
     * wrapped player takes over and the button rewinds instead of changing track.
     */
    private fun playPreviousItem(): PlayerItem? {
        if (playbackPlayer.currentPosition > 2000L) return null
        val item = currentItem ?: return null
        if (item.type != PlayerType.MUSIC) return null
        // At the first position of the play order, null is returned unless repeat ALL wraps.
        var position = if (shuffleEnabled) shuffleIndex else item.numberInSet
        if (position <= 0 && repeatMode != RepeatType.ALL) return null

        // With repeat ALL, position 0 wraps to the last index; with repeat SINGLE the position
        // stays, so the same track restarts; otherwise it steps back by one.
        if (repeatMode == RepeatType.ALL && position == 0) {
            position = item.musicTracks.size - 1
        } else if (repeatMode != RepeatType.SINGLE) {
            position--
        }
        // In shuffle mode the step works on shuffleIndex, and the track is then read from
        // shuffleOrder, so a set of 4 with order [2,0,3,1] and shuffleIndex 2 plays set item 0.
        if (shuffleEnabled) {
            shuffleIndex = position
            position = shuffleOrder[position]
        }

        val previousItem = PlayerItem.copyWithTrackIndex(item, position) ?: return null
        val previousFileId = previousItem.audios.firstOrNull()?.dictorFiles?.firstOrNull()?.fileId ?: return null
        val bundle = Bundle().apply {
            putParcelable("data", previousItem)
            putLong("fileId", previousFileId)
        }
        startPlaybackFromBundle(bundle)
        return previousItem
    }

    /**
     * Returns success with the track title and subtitle, or an empty bundle when there is no item.
     */
    private fun trackInfoResult(item: PlayerItem?): SessionResult {
        val bundle = Bundle()
        if (item != null) {
            bundle.putString("track_title", item.title)
            bundle.putString("track_subtitle", item.subtitle)
        }
        return SessionResult(SessionResult.RESULT_SUCCESS, bundle)
    }

    /**
     * The bundle must hold a PlayerItem under data and a fileId that matches one of its narrator
     * files; otherwise the cast or the first lookup below throws.
     */
    fun startPlaybackFromBundle(bundle: Bundle) {
        val item = bundle.get("data") as PlayerItem
        val fileId = bundle.getLong("fileId")
        currentItem = item
        // OPEN and other non-NORMAL kinds are played through PlayerWrapper, so there is no
        // single downloaded file for the error handler to replace.
        currentFileId = if (item.kind == MeditationKind.NORMAL) fileId else null
        // Each explicit start re-enables auto-advance and publishes the new item's IS_LAST flag at
        // once.
        suppressAutoAdvance = false
        updateSessionExtras()

        val forwardingPlayer = MediaForwardingPlayer(playbackPlayer, item)

        // NORMAL items play one file directly through the forwarding player; every other kind gets
        // a fresh PlayerWrapper over the same ExoPlayer, and the previous one is disposed first
        // in both branches.
        if (item.kind == MeditationKind.NORMAL) {
            meditationPlayer?.dispose()
            meditationPlayer = null
            mediaSession?.setPlayer(forwardingPlayer)

            val listenedFile = item.audios.flatMap { it.dictorFiles }.first { it.fileId == fileId }
            // Whether the store still records this file, checked so that a record whose file
            // cannot be resolved can be downloaded again.
            val hasDownload = downloadsRepository.storageDataSource.getDownloadedFiles().containsKey(fileId.toString())
            val redirectedFile = try {
                downloadsRepository.getFile(fileId.toString())
            } catch (e: Exception) {
                Timber.e(Exception("Failed to resolve downloaded file for $fileId", e))
                null
            }
            // A resolved local file is played as a file URI; otherwise the item's own network file
            // is used, and if the store still records a download, that download is first removed
            // and queued again.
            val filePath = if (redirectedFile != null) {
                buildString {
                    append("file://")
                    append(redirectedFile.absolutePath)
                }
            } else {
                if (hasDownload) {
                    val request = DownloadTarget(listenedFile.fileId.toString(), listenedFile.file)
                    downloadsRepository.deleteFiles(setOf(request.fileId))
                    downloadsRepository.enqueueDownload(request, item.title)
                }
                listenedFile.file
            }

            // A null path gives a media item with a null URI; its prepare then fails through the
            // player's error listener.
            val fileUri = filePath?.toUri()
            playbackPlayer.setMediaItem(MediaItem.Builder().setUri(fileUri).build())
            playbackPlayer.prepare()
        } else {
            meditationPlayer?.dispose()

            // PlayerWrapper is handed the save-time, sync and stop callbacks, so its events
            // flow back into the same bookkeeping that direct playback uses.
            val player = PlayerWrapper(
                playbackPlayer,
                item,
                ::onPlaybackIsPlayingChanged,
                { syncListenedActivity() },
                { stopAllPlayback() }
            ).also {
                meditationPlayer = it
            }

            mediaSession?.setPlayer(player)
            player.start()
        }

        // Music shows previous and next buttons and hides rewind and fast-forward, while other
        // content shows the reverse.
        notificationManager.playerNotificationManager.apply {
            if (item.type == PlayerType.MUSIC) {
                setUseFastForwardAction(false)
                setUseFastForwardActionInCompactView(false)
                setUseRewindAction(false)
                setUseRewindActionInCompactView(false)
                setUsePreviousAction(true)
                setUsePreviousActionInCompactView(true)
                setUseNextAction(true)
                setUseNextActionInCompactView(true)
            } else {
                setUseFastForwardAction(true)
                setUseFastForwardActionInCompactView(true)
                setUseRewindAction(true)
                setUseRewindActionInCompactView(true)
                setUsePreviousAction(false)
                setUsePreviousActionInCompactView(false)
                setUseNextAction(false)
                setUseNextActionInCompactView(false)
            }
        }

        // The notification must control the same player the session uses, or its buttons would
        // bypass the set navigation and PlayerWrapper logic.
        val notificationPlayer = if (item.kind != MeditationKind.NORMAL) meditationPlayer else forwardingPlayer
        notificationManager.playerNotificationManager.setPlayer(notificationPlayer)

        // Starts whichever player the session holds now, so both branches above must have set it
        // first.
        mediaSession?.player?.play()
    }

    /**
     * Acts only when the repository's current activity is for this meditation and set: it marks
     * the activity sent and, for a signed-in user and a non-empty id, adds the id to listenedIds,
     * where arrayUnion keeps each id once.
     */
    fun syncListenedActivity() {
        val item = currentItem ?: return
        listenedActivityRepository.run {
            val id = item.meditationLongId
            val current = currentActivity ?: return
            if (current.meditationLongId == id && current.setLongId == item.setLongId) {
                currentActivity = current.copy(completed = true)
                val user = FirebaseAuth.getInstance().currentUser
                if (user != null && !id.isEmpty()) {
                    firestore.document("users/${user.uid}").update("listenedIds", FieldValue.arrayUnion(id))
                    scope.launch { addListenedId(id) }
                }
                return
            }
            // Activity for another meditation or set is stale once a different item is current, so
            // it is flushed instead of being sent.
            flushCurrentActivity()
        }
    }

    /**
     * Only OPEN sessions are marked as listened here, and only after at least 60,000 ms, one
     * minute, of PlayerWrapper elapsed time.
     */
    fun syncIfCompleted() {
        if (currentItem?.kind == MeditationKind.OPEN) {
            val elapsed = meditationPlayer?.elapsedMs ?: 0
            if (elapsed >= 60_000) syncListenedActivity()
        }
    }

    /**
     * Nothing is saved without a current item, and that case also leaves the counter untouched;
     * with an item, zero seconds skip the repository but the counter is still reset.
     */
    fun saveListenedTime() {
        val item = currentItem ?: return
        val seconds = synchronized(this) { elapsedSeconds.also { elapsedSeconds = 0L } }
        if (seconds > 0) {
            listenedActivityRepository.addListenedSeconds(
                seconds,
                item.meditationLongId,
                item.setLongId,
                item.from == From.MEDITATION_OF_THE_DAY,
            )
        }
    }

    private fun updateSessionExtras() {
        val item = currentItem ?: return
        val session = mediaSession ?: return
        val bundle = Bundle().apply {
            val isMusic = item.type == PlayerType.MUSIC
            // Non-music items are always last; music is last at the end of the shuffle order or of
            // the set, e.g. index 4 in a set of 5 items gives 4 >= 4.
            val isLastPlanned = if (isMusic) {
                if (shuffleEnabled) shuffleIndex >= shuffleOrder.size - 1 else item.numberInSet >= item.musicTracks.size - 1
            } else {
                true
            }
            // Clients only see an item as last when repeat is NONE, because any repeat mode always
            // has a next track.
            putBoolean("app.brarivel.SESSION_EXTRA_IS_LAST", isLastPlanned && repeatMode == RepeatType.NONE)
        }
        session.setSessionExtras(bundle)
    }

    /**
     * Works out the next set position from repeat and shuffle state; in shuffle mode it also moves
     * shuffleIndex, so calling it changes state even when nothing is played afterwards.
     */
    fun getNextItem(): PlayerItem? {
        val item = currentItem ?: return null
        val order = item.musicTracks
        var currentPosition = if (shuffleEnabled) shuffleIndex else item.numberInSet

        // With a set of 3 at position 2, repeat ALL gives 0, SINGLE keeps 2, and NONE gives 3,
        // which is handed to fromSetIndex unchanged outside shuffle.
        currentPosition = when {
            repeatMode == RepeatType.ALL && currentPosition == order.size - 1 -> 0
            repeatMode == RepeatType.SINGLE -> currentPosition
            else -> currentPosition + 1
        }

        // shuffleIndex is stored before the bounds check, so going past the end of the shuffle
        // order leaves it at that value while returning null.
        val nextIndex = if (shuffleEnabled) {
            shuffleIndex = currentPosition
            if (currentPosition >= shuffleOrder.size) return null
            shuffleOrder[currentPosition]
        } else {
            currentPosition
        }

        return PlayerItem.copyWithTrackIndex(item, nextIndex)
    }

    /**
     * Repeat and shuffle are reset before stopping, so a later session of the service starts
     * without them.
     */
    fun stopAllPlayback() {
        shuffleEnabled = false
        repeatMode = RepeatType.NONE
        ambiencePlayer.stop()
        melodyPlayer.stop()
        saveListenedTime()
        syncIfCompleted()
        if (meditationPlayer == null) playbackPlayer.stop()
        meditationPlayer?.stop()
        stopService()
    }

    fun stopService() {
        mainHandler.removeCallbacks(progressUpdater)
        // Removing the foreground state and notification before stopSelf lets the system end the
        // service without leaving a notification behind.
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        isInForeground = false
        notificationManager.playerNotificationManager.setPlayer(null)
        stopSelf()
    }

    /**
     * Gives direct playback the current item's metadata and routes skip buttons into set
     * navigation; other calls pass through to the shared ExoPlayer.
     */
    private inner class MediaForwardingPlayer(
        player: ExoPlayer,
        val item: PlayerItem,
    ) : ForwardingPlayer(player) {
        /**
         * Reads the service's currentItem rather than the item given to the constructor, so
         * metadata follows whatever track is current.
         */
        override fun getMediaMetadata(): MediaMetadata {
            val currentItem = currentItem ?: return MediaMetadata.EMPTY
            val cachedUrl = artworkCache?.first
            val imageUrl = currentItem.image
            // A new URL replaces the cache with an empty entry and cancels any load still running,
            // so a late result for an old URL is not stored.
            if (imageUrl != cachedUrl) {
                artworkCache = Pair(imageUrl, null)
                artworkJob?.cancel()
                artworkJob = serviceScope.launch {
                    try {
                        val bitmap = loadImage(currentItem.image)
                        // A null result leaves the empty entry for this URL in place, so no new
                        // load starts until the URL changes.
                        if (bitmap != null) {
                            artworkJob = null
                            artworkCache = Pair(currentItem.image, bitmap)
                        }
                    } catch (exception: Exception) {
                        if (exception is CancellationException) throw exception
                        Timber.e(Exception("Failed to load bitmap for player", exception))
                        // Clearing the cache on failure makes the next metadata request try the
                        // load again.
                        artworkCache = null
                    }
                }
            }
            // Exposes the item's position in its set to session clients under an app-specific
            // extras key.
            val extras = Bundle().apply {
                putLong("app.brarivel.METADATA_KEY_NUMBER_IN_SET", currentItem.numberInSet.toLong())
            }
            return MediaMetadata.Builder()
                .setTitle(currentItem.title)
                .setArtist(currentItem.subtitle)
                .setArtworkUri(Uri.parse(imageUrl))
                .setExtras(extras)
                .build()
        }

        /**
         * Previous is always offered for music, because playPreviousItem can restart or rewind;
         * next is offered when a repeat mode is on or the item is not the last in its play order.
         */
        override fun isCommandAvailable(command: Int) = when {
            item.type != PlayerType.MUSIC -> wrappedPlayer.isCommandAvailable(command)
            command == Player.COMMAND_SEEK_TO_PREVIOUS -> true
            command == Player.COMMAND_SEEK_TO_NEXT -> this@MediaPlaybackService.repeatMode != RepeatType.NONE ||
                (if (shuffleEnabled) shuffleIndex < shuffleOrder.size - 1 else item.numberInSet < item.musicTracks.size - 1)
            else -> wrappedPlayer.isCommandAvailable(command)
        }

        /**
         * Changes track only when playPreviousItem starts one; otherwise the wrapped player's
         * default seek runs.
         */
        override fun seekToPrevious() {
            val handled = playPreviousItem()
            if (handled == null) super.seekToPrevious()
        }

        override fun seekToNext() {
            if (playNextItem() == null) super.seekToNext()
        }
    }

    /**
     * Lists the custom commands by name, each with an empty bundle.
     */
    private inner class MediaSessionCallback : MediaSession.Callback {
        val customCommands: List<SessionCommand> = listOf(
            "play", "stop", "previous", "next", "change_melody",
            "change_melody_volume", "breathing_melody", "breathing_ambience", "sleep_timer", "set_playback_mode"
        ).map { SessionCommand(it, Bundle.EMPTY) }

        // Controllers may send the custom commands above besides the default ones.
        override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
            val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
            customCommands.forEach { commands.add(it) }
            return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(commands.build())
                .build()
        }

        /**
         * The arguments travel in args: play takes data and fileId, the melody commands melody_url
         * (null clears), change_melody_volume volume, breathing_ambience playing, sleep_timer delay
         * in ms (-1 cancels) and set_playback_mode repeat_type and shuffle_enabled. previous and
         * next answer with the title and subtitle of the track they start.
         */
        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle,
        ): ListenableFuture<SessionResult> {
            val result = when (customCommand.customAction) {
                "play" -> { startPlaybackFromBundle(args); SessionResult(SessionResult.RESULT_SUCCESS) }
                "stop" -> { stopAllPlayback(); SessionResult(SessionResult.RESULT_SUCCESS) }
                "previous" -> trackInfoResult(playPreviousItem())
                "next" -> trackInfoResult(playNextItem())
                "change_melody" -> { setLoop(ambiencePlayer, args.getString("melody_url"), isPlaying); SessionResult(SessionResult.RESULT_SUCCESS) }
                "change_melody_volume" -> { ambiencePlayer.volume = args.getFloat("volume", 1f); SessionResult(SessionResult.RESULT_SUCCESS) }
                "breathing_melody" -> { setLoop(breathingMelodyPlayer, args.getString("melody_url"), true); SessionResult(SessionResult.RESULT_SUCCESS) }
                "breathing_ambience" -> { breathingMelodyPlayer.playWhenReady = args.getBoolean("playing"); SessionResult(SessionResult.RESULT_SUCCESS) }
                "sleep_timer" -> { setSleepTimer(args.getLong("delay", -1L)); SessionResult(SessionResult.RESULT_SUCCESS) }
                "set_playback_mode" -> { setPlaybackMode(args); SessionResult(SessionResult.RESULT_SUCCESS) }
                else -> SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED)
            }
            return Futures.immediateFuture(result)
        }
    }

    /**
     * A null URL stops the player and drops its item; otherwise the melody (the catalogue's id,
     * bundled as assets/melodies/<id>.mp3) loops, playing at once only when play is true.
     */
    private fun setLoop(player: ExoPlayer, url: String?, play: Boolean) {
        if (url == null) {
            player.stop()
            player.clearMediaItems()
            return
        }
        player.setMediaItem(MediaItem.fromUri("file:///android_asset/melodies/$url.mp3"))
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        player.playWhenReady = play
    }

    private var sleepTimer: Timer? = null

    /**
     * Replaces any running countdown; a positive delay starts SleepTimerTask, which ticks every
     * 100 ms, and anything else only clears the shown time.
     */
    private fun setSleepTimer(delayMs: Long) {
        sleepTimer?.cancel()
        sleepTimer = null
        sleepTimerScreenState.state.value = null
        if (delayMs > 0) {
            sleepTimer = Timer().apply { schedule(SleepTimerTask(delayMs, this@MediaPlaybackService), 0, 100) }
        }
    }

    /**
     * Shuffle lays the set out in a random order that starts from the current track, so next
     * and previous walk that order.
     */
    private fun setPlaybackMode(args: Bundle) {
        repeatMode = args.getSerializable("repeat_type") as? RepeatType ?: RepeatType.NONE
        val enabled = args.getBoolean("shuffle_enabled")
        val item = currentItem
        if (enabled && !shuffleEnabled && item != null) {
            shuffleOrder = listOf(item.numberInSet) + item.musicTracks.indices.filter { it != item.numberInSet }.shuffled()
            shuffleIndex = 0
        }
        shuffleEnabled = enabled
        updateSessionExtras()
    }

    /**
     * The service goes to the foreground with the first ongoing notification and leaves it when
     * the notification is dismissed.
     */
    inner class NotificationCallbacks : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            if (ongoing && !isInForeground) {
                startForeground(notificationId, notification)
                isInForeground = true
            }
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            stopService()
        }
    }

    companion object {
        /**
         * Network failures worth another prepare call with a growing delay.
         */
        private val retryableErrorCodes = setOf(
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT
        )
        /**
         * Failures that suggest a bad local file; a file URI that fails with one of them is
         * replaced by the network copy.
         */
        private val fallbackErrorCodes = setOf(
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE,
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
            PlaybackException.ERROR_CODE_DECODING_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED
        )
    }
}
