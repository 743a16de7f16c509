/*
 * The view model decodes a breathing exercise from saved-state JSON and restores the last timer
 * length. For logged-in users it then connects a media controller to `MediaPlaybackService` and
 * starts the countdown, whose end ends the session. All playback control goes through `sendCommand` as custom actions
 * on the controller. Commands sent while the controller is still null are dropped, so the
 * connection listener replays the melody and playing state. Screen state (title, timer text,
 * favourite flag, player state) changes through `updateState`, and navigation through
 * `postSideEffect`. `close` and `onCleared` both stop the countdown, clear the melody and report
 * not playing; `close` runs once and also navigates back.
 */
package breathing

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.BreathingExercise
import app.brarivel.service.MediaPlaybackService
import viewmodel.BaseViewModel
import com.google.gson.Gson
import dailyquote.DailyQuoteSyncer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import app.workers.NetworkHelper
import playback.PlayerState
import playermusic.MelodyCatalog
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import app.downloads.AnalyticsTracker
import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import app.data.repository.VisitedStore
import app.downloads.UserRepository
import app.share.InstagramChecker
import app.content.strapi.StorageDataSource
import streak.IncrementStreakCount
import app.util.ext.formatDuration

/**
 * ViewModel for the Breathing Player screen.
 *
 * Controls breathing exercise playback with timer functionality.
 * Manages background sounds/music, session tracking, and user interaction state.
 *
 * @param context Application context for media session control
 * @param userRepository User authentication repository
 * @param favoritesRepository Favorites management
 * @param listenedActivityRepository Listening history tracking
 * @param newContentTracker Tracks new content for updates
 * @param storageDataSource Local storage for preferences
 * @param metricsRepository Analytics event tracking
 *
 */
class BreathingPlayerViewModel(
    context: Context,
    val userRepository: UserRepository,
    val favoritesRepository: FavoritesRepository,
    val listenedActivityRepository: ListenedActivityRepository,
    newContentTracker: VisitedStore,
    val instagramChecker: InstagramChecker,
    val storageDataSource: StorageDataSource,
    streakRepository: MelodyCatalog,
    val networkHelper: NetworkHelper,
    val incrementStreakCount: IncrementStreakCount,
    private val metricsRepository: AnalyticsTracker,
    private val syncRepository: DailyQuoteSyncer,
    private val applicationScope: CoroutineScope,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<BreathingPlayerScreenState, BreathingPlayerEvent>(BreathingPlayerScreenState()) {

    /**
     * Set by `onSleepTimerSelected` and cleared by `stopTimer`; while it is false, `startSession`
     * launches no countdown and shows no timer.
     */
    var autoRestartTimer: Boolean = true
    var player: MediaController? = null
    /**
     * Only one countdown runs at a time, because `startSession` cancels the previous job before
     * launching another.
     */
    var countdownJob: Job? = null
    /**
     * The restored or chosen length; a start with no time left begins from it.
     */
    var defaultTimerDurationMs = 0L
    /**
     * Remaining milliseconds of the session, lowered by 1000 each tick. It is public so
     * `BreathingPlayerCallback` can read it.
     */
    var timerDurationMs = 0L
    /**
     * Resolved from the selected background-sound key, and null when no melody has that key; it is
     * sent as is.
     */
    var melodyUrl: String? = null
    /**
     * Makes `close` do its cleanup, analytics event and navigation once, even if it is called
     * repeatedly or from several threads.
     */
    val isClosing = AtomicBoolean(false)
    /**
     * The future that completes once the controller connects, kept so the listener and `onCleared`
     * can reach it.
     */
    var playerCallback: ListenableFuture<MediaController>? = null

    val exercise: BreathingExercise

    init {
        // Parse the exercise from navigation arguments
        val exerciseJson = savedStateHandle.get<String>("exerciseJson")
        val decodedJson = android.net.Uri.decode(exerciseJson)
        exercise = Gson().fromJson(decodedJson, BreathingExercise::class.java)

        val prefs = storageDataSource.prefs
        // When nothing is stored this falls back to 2 * 60 * 1000 = 120000 ms, two minutes.
        timerDurationMs = prefs.getLong("last_breathing_timer_duration_ms", 2 * 60 * 1000L)

        defaultTimerDurationMs = timerDurationMs

        // Verify user is logged in
        if (!userRepository.isLoggedIn()) {
            postSideEffect(BreathingPlayerEvent.ShowLogin)
            postSideEffect(BreathingPlayerEvent.NavigateBack)
        } else {
            // Launched on `applicationScope`, so the fetch is not cancelled when this view model
            // is cleared.
            applicationScope.launch {
                syncRepository.fetchDailyQuote()
            }
            newContentTracker.markVisited(exercise.longId)
            listenedActivityRepository.logListenedActivity(exercise.longId, null)


            updateState { copy(title = exercise.title, timerText = formatDuration(timerDurationMs)) }

            val isFavourite = favoritesRepository.isFavorite(exercise.longId, exercise.legacyId)
            updateState {
                copy(isFavourite = isFavourite)
            }

            // Build the media controller connected to MediaPlaybackService
            val sessionToken = SessionToken(context, ComponentName(context, MediaPlaybackService::class.java))
            val future = MediaController.Builder(context, sessionToken).buildAsync()
            playerCallback = future

            // Once connected, the listener stores the controller and resends the melody and
            // playing state that were dropped while `player` was null. It runs on the main
            // executor.
            playerCallback!!.addListener({
                player = try { playerCallback!!.get() } catch (_: Exception) { return@addListener }
                syncMelody()
                if (player != null) {
                    sendPlayingState(value.playerState == PlayerState.PLAYING)
                }
            }, ContextCompat.getMainExecutor(context))

            val defaultMelodyKey = "off"

            // `"off"` is written before the observer below reads the same key, so each session
            // starts with the melody keyed `"off"` (or none) until the sheet picks another.
            val editor = prefs.edit()
            editor.putString("last_selected_breathing_background_sound", defaultMelodyKey)
            editor.apply()

            val softBackgroundMusics = streakRepository.melodies()
            // The melody and its volume follow what the background music sheet stores.
            viewModelScope.launch { observeBackgroundMusic(this@BreathingPlayerViewModel, softBackgroundMusics) }
            viewModelScope.launch { observeBackgroundVolume(this@BreathingPlayerViewModel) }
            // `startSession` sets `PLAYING` here, so later `syncMelody` calls from the listener
            // and coroutines are not skipped.
            startSession()
        }
    }


    fun close() {
        if (!isClosing.compareAndSet(false, true)) {
            return
        }
        countdownJob?.cancel()
        clearMelody()
        sendPlayingState(false)
        metricsRepository.trackEvent(AnalyticsEvent.PlayerClose)
        postSideEffect(BreathingPlayerEvent.NavigateBack)
    }

    fun syncMelody() {
        // The melody is pushed only while playing and connected. Otherwise the URL waits in
        // `melodyUrl` until the listener or `startSession` calls this again.
        if (player != null && value.playerState == PlayerState.PLAYING) {
            val args = Bundle().apply { putString("melody_url", melodyUrl) }
            sendCommand(args, "breathing_melody")
        }
    }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
        clearMelody()
        sendPlayingState(false)
        playerCallback?.let { MediaController.releaseFuture(it) }
    }

    fun sendPlayingState(isPlaying: Boolean) {
        val args = Bundle().apply { putBoolean("playing", isPlaying) }
        // `close` and `onCleared` send `false` through this, and each `startSession` sends `true`.
        sendCommand(args, customAction = "breathing_ambience")
    }

    fun sendCommand(args: Bundle, customAction: String) {
        // The safe call drops the command when the controller has not connected yet.
        player?.sendCustomCommand(SessionCommand(customAction, Bundle.EMPTY), args)
    }

    /**
     * Clears melody by sending null URL to the service.
     */
    fun clearMelody() {
        val args = Bundle().apply { putString("melody_url", null) }
        // This uses the `"change_melody"` action rather than the `"breathing_melody"` action that
        // `syncMelody` sends, and it is sent whatever the play state.
        sendCommand(args, customAction = "change_melody")
    }

    /**
     * The duration chosen in the sleep-timer sheet becomes the round length and is stored; a
     * playing session restarts its countdown from it.
     */
    fun onSleepTimerSelected(durationMs: Long) {
        countdownJob?.cancel()
        autoRestartTimer = true
        defaultTimerDurationMs = durationMs
        timerDurationMs = durationMs
        storageDataSource.prefs.edit().putLong("last_breathing_timer_duration_ms", durationMs).apply()
        updateState { copy(timerText = formatDuration(timerDurationMs)) }
        if (value.playerState == PlayerState.PLAYING) {
            startSession()
        }
    }

    /**
     * The stop sheet's answer: the countdown ends and no timer shows until one is set again.
     */
    fun stopTimer() {
        countdownJob?.cancel()
        autoRestartTimer = false
        updateState { copy(timerText = null) }
    }

    /**
     * Called when the user starts or restarts a session.
     */
    fun startSession() {
        // A timer that ran out starts again from `defaultTimerDurationMs`.
        if (timerDurationMs <= 0) {
            timerDurationMs = defaultTimerDurationMs
        }

        updateState {
            copy(
                playerState = PlayerState.PLAYING,
                timerText = if (autoRestartTimer) formatDuration(timerDurationMs) else null
            )
        }

        // Trigger the countdown timer; when it runs out the session ends (StartTimerLoop).
        if (autoRestartTimer) {
            countdownJob?.cancel()
            countdownJob = viewModelScope.launch { StartTimerLoop(this@BreathingPlayerViewModel)() }
        }
        // Sent on every start and resume.
        sendPlayingState(true)
        syncMelody()
    }
}
