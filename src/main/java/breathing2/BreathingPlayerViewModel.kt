/*
 * Drives one breathing session. The exercise is decoded from saved state, and non-premium users
 * are sent to the paywall. For others, a media controller is connected to MediaPlaybackService,
 * the background-sound and volume preferences are forwarded as custom commands, and a one-second
 * countdown runs that ends the session. UI state changes go through updateState, and one-off
 * navigation goes through postSideEffect. Commands are silently dropped until ActionRunnable task
 * 0 sets controller and re-sends them. The finished flag lets only the first of close() or timer
 * completion run its teardown.
 */
package breathing2

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.j0_2
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.BreathingExercise
import app.brarivel.service.MediaPlaybackService
import app.brarivel.ui.session.end.SessionEndData
import base.BaseViewModel
import app.dispatch.b0_2
import app.dispatch.la_2
import app.dispatch.qa_2
import app.dispatch.y_2
import app.callbacks.SwitchFunction2
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import music.background.MusicCatalog
import playback.PlayerState
import app.brarivel.functions.FloatPreferenceFunction
import app.brarivel.functions.MultiHelper
import app.downloads.AnalyticsTracker
import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import app.data.repository.UserRepository
import app.data.repository.VisitedStore
import app.brarivel.sessionend.SessionType
import app.share.InstagramChecker
import storage.FloatPreferenceFlow
import storage.StorageDataSource
import storage.StringPreferenceFlow
import app.streak.IncrementStreakCount
import app.brarivel.util.m0_2

class BreathingPlayerViewModel(
    context: Context,
    val userRepository: UserRepository,
    val favoritesRepository: FavoritesRepository,
    val listenedActivityRepository: ListenedActivityRepository,
    newContentTracker: VisitedStore,
    val eventTracker: InstagramChecker,
    val storageDataSource: StorageDataSource,
    musicCatalog: MusicCatalog,
    val screenTracker: SwitchFunction2,
    val completionHandler: IncrementStreakCount,
    val metricsRepository: AnalyticsTracker,
    savedStateHandle: j0_2,
) : BaseViewModel<BreathingPlayerState, BreathingPlayerEvent>(BreathingPlayerState()) {

    /**
     * Parsed as BreathingExercise from the URL-decoded exerciseJson saved-state entry.
     */
    val exercise: BreathingExercise =
        Gson().d(BreathingExercise::class.java, Uri.decode(savedStateHandle.a<String>("exerciseJson"))) as BreathingExercise
    var isTimerRunning: Boolean = true
    /**
     * Falls back to 120000 ms (two minutes) when no duration has been stored.
     */
    val defaultTimerDurationMs: Long =
        storageDataSource.prefs.getLong("last_breathing_timer_duration_ms", 120000L)
    var remainingTimeMs: Long = defaultTimerDurationMs
    /**
     * Set with compareAndSet by close() and by timer completion, so each path's teardown happens
     * at most once.
     */
    val finished: AtomicBoolean = AtomicBoolean(false)
    var controllerFuture: b0_2<y_2>? = null
    var controller: y_2? = null
    var timerJob: Job? = null
    var currentMelodyUrl: String? = null

    init {
        // On the non-premium path no controller or timer is created, so controllerFuture and
        // timerJob stay null.
        if (!userRepository.isPremium()) {
            postSideEffect(BreathingPlayerEvent.OpenPaywall)
            postSideEffect(BreathingPlayerEvent.Close)
        } else {
            newContentTracker.markVisited(exercise.longId)
            listenedActivityRepository.recordActivity(exercise.longId, null)
            updateState { it.copy(exercise = exercise) }
            val isFavorite = favoritesRepository.isFavorite(exercise.longId, exercise.legacyId)
            updateState { it.copy(isFavorite = isFavorite) }

            // Connect a media controller to the playback service.
            val sessionToken = qa_2(context, ComponentName(context, MediaPlaybackService::class.java))
            val connectionHints = Bundle.EMPTY
            val listener = c9.x_2()
            val looper = m0_2.q()
            val future = b0_2<y_2>(looper)
            val bitmapLoader = if (sessionToken.a.e()) {
                c9.e_2(b7.k_2(b7.k_2.a_2(context)))
            } else {
                null
            }
            val mediaController = y_2(context, sessionToken, connectionHints, listener, looper, future, bitmapLoader)
            m0_2.I(Handler(looper), c9.w_2(future, mediaController))
            controllerFuture = future
            // The listener runs on the main executor once the future completes, which triggers
            // ActionRunnable task 0.
            future.h(ActionRunnable(this, 0), t4.a_2.getMainExecutor(context))

            val editor = storageDataSource.prefs.edit()
            // Every session starts with the background sound set to off, so the collector below
            // first sees off.
            editor.putString("last_selected_breathing_background_sound", "off")
            editor.apply()

            val musics = MusicCatalog.all()
            // collectLatest drops the work of an earlier value when a newer preference value
            // arrives.
            viewModelScope.launch {
                StringPreferenceFlow(
                    kotlin.jvm.internal.j0_2.j(storageDataSource.prefs, "last_selected_breathing_background_sound"),
                    0,
                ).collectLatest { soundId ->
                    val music = musics.firstOrNull { it.id == soundId }
                    val url = music?.url
                    currentMelodyUrl = url
                    updateState { it.copy(selectedMusic = music, melodyUrl = url) }
                    // This only reaches the service once the controller exists and the state is
                    // PLAYING.
                    sendMelody()
                }
            }
            viewModelScope.launch {
                FloatPreferenceFlow(
                    MultiHelper.floatFlow(
                        storageDataSource.prefs,
                        "last_selected_background_sound_volume_float",
                        FloatPreferenceFunction(0),
                    ),
                ).collectLatest { volume ->
                    val extras = Bundle()
                    extras.putFloat("volume", volume)
                    // Volume is forwarded whenever a controller exists, whatever the playing
                    // state.
                    sendCommand(extras, "change_melody_volume")
                }
            }
            play()
        }
    }

    fun close() {
        // A second call does nothing, and so does a call after the timer has finished. No
        // PlayerClose event or Close side effect is emitted then.
        if (!finished.compareAndSet(false, true)) {
            return
        }
        timerJob?.cancel()
        clearMelody()
        sendPlayingState(false)
        metricsRepository.trackEvent(AnalyticsEvent.PlayerClose)
        postSideEffect(BreathingPlayerEvent.Close)
    }

    fun sendPlayingState(playing: Boolean) {
        val extras = Bundle()
        extras.putBoolean("playing", playing)
        sendCommand(extras, "breathing_ambience")
    }

    fun sendCommand(extras: Bundle, customAction: String) {
        // The safe call means a command sent while controller is null is lost, not queued.
        controller?.W0(la_2(Bundle.EMPTY, customAction), extras)
    }

    fun clearMelody() {
        val melodyExtras = Bundle()
        // A null melody_url asks the service to clear the melody.
        melodyExtras.putString("melody_url", null)
        sendCommand(melodyExtras, "change_melody")
    }

    fun play() {
        // An exhausted timer restarts from the full default, for example from 0 back to 120000.
        if (remainingTimeMs <= 0L) {
            remainingTimeMs = defaultTimerDurationMs
        }
        updateState { it.copy(playerState = PlayerState.PLAYING, remainingTimeMs = remainingTimeMs) }
        if (isTimerRunning) {
            // Any earlier countdown is cancelled so two loops never decrement remainingTimeMs
            // together.
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                // Counts down once per second while playing.
                while (remainingTimeMs > 0L && value.playerState == PlayerState.PLAYING) {
                    delay(1000.milliseconds)
                    remainingTimeMs -= 1000L
                    // The final step to zero is not published to state. With 120000 ms the last
                    // value shown is 1000, and isFinished is set instead.
                    if (remainingTimeMs > 0L) {
                        updateState { it.copy(remainingTimeMs = remainingTimeMs) }
                    }
                }
                // This runs only when time ran out, not after a pause, and only if close() has not
                // already claimed finished.
                if (remainingTimeMs <= 0L && finished.compareAndSet(false, true)) {
                    // The end data carries the full configured duration, not the time actually
                    // elapsed.
                    postSideEffect(
                        BreathingPlayerEvent.OpenSessionEnd(
                            SessionEndData(
                                exercise.image,
                                exercise.title,
                                SessionType.BREATHING,
                                null,
                                null,
                                null,
                                null,
                                exercise.longId,
                                null,
                                null,
                                exercise.title,
                                null,
                                defaultTimerDurationMs.toInt(),
                            ),
                        ),
                    )
                    updateState { it.copy(isFinished = true) }
                    clearMelody()
                    sendPlayingState(false)
                    // The completion bookkeeping runs in a separate coroutine, in this order:
                    // save, sync, screenTracker update, mark listened, then completionHandler.
                    viewModelScope.launch {
                        listenedActivityRepository.saveCompleted(exercise.longId)
                        listenedActivityRepository.syncStats()
                        screenTracker.update(true)
                        listenedActivityRepository.markListened(exercise.longId, null, false)
                        completionHandler.invoke()
                    }
                }
            }
        }
        // Before the controller connects these two sends are dropped. They are repeated by
        // ActionRunnable task 0.
        sendPlayingState(true)
        sendMelody()
    }

    fun sendMelody() {
        if (controller != null && value.playerState == PlayerState.PLAYING) {
            val extras = Bundle()
            extras.putString("melody_url", currentMelodyUrl)
            sendCommand(extras, "breathing_melody")
        }
    }

    /**
     * The stop commands go out through the controller before the future is passed to y_2.U0. A
     * null future means the premium path never ran.
     */
    override fun onCleared() {
        super.onCleared()
        timerJob?.cancel()
        clearMelody()
        sendPlayingState(false)
        val future = controllerFuture
        if (future != null) {
            y_2.U0(future)
        }
    }
}
