/*
 * Runs a media player screen. It rebuilds a PlayerItem from the saved navigation state, connects a
 * MediaController to MediaPlaybackService and drives playback through custom commands such as
 * "play", "change_melody" and "stop". The init block restores the background sound and narrator
 * choice from shared preferences. It also starts collectors for the sleep timer, the selected
 * music, favorites and downloads, and each collector writes into the UI state. Controller
 * callbacks feed updateProgress, which ticks once a second while playing and calls
 * checkSessionEnd, so reaching the duration leads to finishSession. Playback starts from whichever
 * of connectController and loadDictors finishes second, and isFinishing lets only the first of
 * finishSession and closePlayer run.
 */
package player

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.ConclusionFrom
import app.brarivel.data.model.DictorFile
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.service.MediaPlaybackService
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.session.end.SessionEndData
import audio.AudioRepository
import music.background.BackgroundMusic
import music.background.MusicCatalog
import viewmodel.StateViewModel
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import content.ContentRepository
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.share.InstagramChecker
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import repository.MetricsRepository
import app.data.repository.UserRepository
import app.data.repository.VisitedStore
import app.brarivel.sessionend.SessionType
import app.brarivel.sessionend.SessionType as SessionEndType
import app.streak.IncrementStreakCount
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Custom command name for the sleep timer; onCleared sends it with a "delay" of -1.
 */
private const val ACTION_SLEEP_TIMER = "sleep_timer"

class PlayerViewModel(
    private val strapiDataSource: StrapiDataSource,
    private val userRepository: UserRepository,
    private val favoritesRepository: FavoritesRepository,
    private val context: Context,
    private val storageDataSource: StorageDataSource,
    private val backgroundMusicCatalog: MusicCatalog,
    private val sleepTimerTimerState: SleepTimerState,
    private val metricsRepository: MetricsRepository,
    private val audioRepository: AudioRepository,
    private val listenedActivityRepository: ListenedActivityRepository,
    private val contentRepository: ContentRepository,
    private val incrementStreakCount: IncrementStreakCount,
    private val instagramChecker: InstagramChecker,
    newContentTracker: VisitedStore,
    private val coverLoader: CoverLoader,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<PlayerUiState, PlayerEvent>(
    PlayerUiState("", "", "", false, persistentListOf(), null, SessionType.MEDITATION, false, false, 0L)
) {

    /**
     * Kept so onCleared can release the connection through MediaController.releaseFuture, whether
     * or not it has completed.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null
    /**
     * Set only in the connectController listener; while it is null, sendCommand, playFile,
     * updateMelody and updateProgress do nothing.
     */
    private var mediaController: MediaController? = null
    /**
     * The pending one-second refresh; updateProgress cancels and replaces it while playing, so at
     * most one tick is queued.
     */
    private var progressJob: Job? = null
    private var sleepTimerJob: Job? = null
    /**
     * loadDictors cancels the previous downloads collector before starting a new one, so no two
     * collectors write the downloads state.
     */
    private var downloadsJob: Job? = null
    private var backgroundMusic: BackgroundMusic? = null
    /**
     * Makes updateMelody send each selection once; the catalog collector resets it, so a selection
     * made before connecting is sent once the controller connects.
     */
    private var isBackgroundMusicSent: Boolean = false
    /**
     * Written by playFile only after a "play" command went out; connectController treats null as
     * "nothing started yet".
     */
    private var lastFileId: Long? = null
    /**
     * When true, neither loadDictors nor connectController starts playback on its own.
     */
    private var showBedtimeExplainer: Boolean = false

    /**
     * The navigation argument is URL-encoded JSON, so it is decoded with Uri.decode before Gson
     * turns it into a PlayerItem.
     */
    private val playerItem: PlayerItem =
        Gson().fromJson(Uri.decode(savedStateHandle.get<String>("playerItem")), PlayerItem::class.java)

    /**
     * Shared by finishSession and closePlayer; compareAndSet lets exactly one of them proceed, and
     * only once.
     */
    private val isFinishing = AtomicBoolean(false)

    private var fileIds: List<Long> = emptyList()

    /**
     * Each of these callbacks recomputes position, buffer and play state from the controller.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) = updateProgress()
        override fun onIsPlayingChanged(isPlaying: Boolean) = updateProgress()
        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) = updateProgress()
    }

    init {
        // A logged-out user gets a login prompt and the screen closes; no collectors, analytics or
        // controller connection are started.
        if (!userRepository.isLoggedIn()) {
            postSideEffect(PlayerEvent.ShowLogin)
            postSideEffect(PlayerEvent.NavigateBack)
        } else {
            val prefs = storageDataSource.prefs
            val type = playerItem.type
            // The explainer is for the first STORY session only, as recorded by the preference
            // flag.
            val showExplainer = type == SessionType.STORY && !prefs.getBoolean("shown_bedtime_explainer", false)
            if (showExplainer) {
                showBedtimeExplainer = true
                // The flag is written at once, so the explainer shows only once even if this
                // session is abandoned.
                prefs.edit().putBoolean("shown_bedtime_explainer", true).apply()
                viewModelScope.launch {
                    val bitmap = coverLoader.loadBitmap(playerItem.image)
                    updateState { it.copy(backgroundMusicIcon = bitmap) }
                }
            }
            // An item with a parentId marks its parent as visited rather than itself.
            newContentTracker.markVisited(playerItem.parentId ?: playerItem.id)
            if (type != SessionType.MUSIC) {
                // The stored sound id is read only when the key exists; a missing or unknown id
                // ends at the "fields" sound through findBackgroundMusic.
                val savedMusicId = if (prefs.contains("last_selected_background_sound")) {
                    prefs.getString("last_selected_background_sound", "")
                } else {
                    null
                }
                val music = findBackgroundMusic(savedMusicId ?: "fields")
                updateState { it.copy(backgroundMusic = music) }
            }
            // Music sessions get neither the sleep timer nor background sound.
            if (type != SessionType.MUSIC) {
                viewModelScope.launch {
                    sleepTimerTimerState.state.collect { timer -> updateState { it.copy(sleepTimer = timer) } }
                }
                viewModelScope.launch {
                    // Each emission clears isBackgroundMusicSent so updateMelody sends the new
                    // URL; before connection updateMelody returns early and connectController
                    // sends it later.
                    backgroundMusicCatalog.selected.collect { music ->
                        backgroundMusic = music
                        isBackgroundMusicSent = false
                        updateMelody()
                    }
                }
            }
            viewModelScope.launch {
                loadDictors()
            }
            viewModelScope.launch {
                favoritesRepository.isFavorite(playerItem.id).collect { isFavorite ->
                    updateState { it.copy(isFavorite = isFavorite) }
                }
            }
            // Uses the string id, or the numeric longId as text when the string is empty;
            // finishSession applies the same rule.
            val contentId = playerItem.id.ifEmpty { playerItem.longId.toString() }
            // This reads the state at init time, which may still hold the initial zero duration
            // and no selected narrator.
            metricsRepository.trackEvent(
                AnalyticsEvent.PlayerShown(
                    playerItem.from,
                    value.durationMs.toInt(),
                    value.selectedDictor?.id ?: -1L,
                    value.selectedDictor?.name,
                    contentId,
                    playerItem.setTitle,
                    playerItem.title,
                )
            )
            // with the bedtime explainer on screen the controller is connected later
            if (!showExplainer) {
                connectController()
            }
        }
    }

    /**
     * Gathers every dictor file across the item's audios and keeps only the fetched dictors that
     * own at least one of them. It then picks the one whose sex name equals the saved gender, or
     * else the first. Example: dictors [A male, B female] with "female" saved picks B at index 1.
     * With nothing saved, gender is null, so a dictor with a null sex matches; otherwise A is
     * picked.
     */
    private suspend fun loadDictors() {
        val dictorFiles = playerItem.audios.flatMap { it.dictorFiles }
        val dictorIds = dictorFiles.map { it.dictorId }.toSet()
        val dictors = strapiDataSource.getDictors().filter { it.id in dictorIds }
        val selectedDictor = if (dictors.isNotEmpty()) {
            val prefs = storageDataSource.prefs
            val gender = if (prefs.contains("SELECTED_DICTOR_GENDER")) {
                prefs.getString("SELECTED_DICTOR_GENDER", null)
            } else {
                null
            }
            dictors.firstOrNull { it.sex?.name == gender } ?: dictors.first()
        } else {
            null
        }
        val selection = if (selectedDictor != null) {
            PlayerSelvaTor(dictors.indexOf(selectedDictor), selectedDictor.name, selectedDictor.id)
        } else {
            null
        }
        updateState {
            it.copy(
                dictors = dictors,
                dictorFiles = dictorFiles.filter { file -> file.dictorId == selectedDictor?.id },
                selectedDictor = selection,
            )
        }
        // Downloads are watched for every dictor's files, not only the selected one.
        val dictorFileIds = dictorFiles.map { it.id }.toSet()
        downloadsJob?.cancel()
        downloadsJob = audioRepository(dictorFileIds)
            .onEach { downloads -> updateState { it.copy(downloads = downloads) } }
            .launchIn(viewModelScope)
        if (!showBedtimeExplainer) {
            viewModelScope.launch {
                // Plays the selected dictor's first file; before the controller connects playFile
                // returns, and connectController starts it instead.
                val fileId = value.dictorFiles.firstOrNull()?.id ?: return@launch
                playFile(playerItem, fileId)
            }
        }
    }

    /**
     * Reads position, buffered position and duration from the controller. Example: position 30000
     * ms of 120000 gives progress 0.25. OPEN items update progress and position but leave
     * progressBuffer as it was.
     */
    private fun updateProgress() {
        val controller = mediaController ?: return
        val position = controller.currentPosition
        val bufferedPosition = controller.bufferedPosition
        val duration = controller.duration
        // Only a positive duration is adopted, so an unknown controller duration never overwrites
        // the state.
        if (duration > 0L && (duration != value.durationMs || !value.isDurationKnown)) {
            updateState { it.copy(durationMs = duration, isDurationKnown = true) }
        }
        val progress = if (value.durationMs > 0L) position.toFloat() / value.durationMs else 0f
        val progressBuffer = if (value.durationMs > 0L) bufferedPosition.toFloat() / value.durationMs else 0f
        when (playerItem.kind) {
            MeditationKind.NORMAL -> updateState {
                it.copy(progress = progress, progressBuffer = progressBuffer, positionMs = position)
            }
            MeditationKind.TIMED -> updateState {
                it.copy(progress = progress, progressBuffer = progressBuffer, positionMs = position)
            }
            MeditationKind.OPEN -> updateState { it.copy(progress = progress, positionMs = position) }
        }
        // While playing, this schedules itself again after one second. Buffering reports
        // playWhenReady as isPlaying, and any other state stops the tick.
        if (controller.isPlaying) {
            updateState { it.copy(isPlaying = true, isBuffering = false) }
            progressJob?.cancel()
            progressJob = viewModelScope.launch {
                delay(1000L)
                updateProgress()
            }
        } else if (controller.playbackState == Player.STATE_BUFFERING) {
            updateState { it.copy(isPlaying = controller.playWhenReady, isBuffering = true) }
        } else {
            updateState { it.copy(isPlaying = false, isBuffering = false) }
            progressJob?.cancel()
        }
        // Runs on every refresh, including each tick, so the end is noticed within about a second.
        checkSessionEnd(position)
    }

    /**
     * Tracks finish and conclusion events and sends "stop", ignoring any exception it throws.
     * Music items then just navigate back. Meditation and story items navigate to the end screen,
     * and only a completed session records the item as listened.
     */
    fun finishSession(isCompleted: Boolean) {
        if (!isFinishing.compareAndSet(false, true)) return
        val item = playerItem
        metricsRepository.trackEvent(
            AnalyticsEvent.PlayerFinish(item.id.ifEmpty { item.longId.toString() }, item.setTitle, item.title)
        )
        val from = when (item.from) {
            From.ONBOARDING -> ConclusionFrom.ONBOARDING
            From.SLEEP_STORY -> ConclusionFrom.SLEEP_STORY
            else -> ConclusionFrom.MEDITATION_SET
        }
        // Turns a zero-based position into a one-based one (0 becomes 1), while -1 stays -1.
        val position = if (item.position != -1) item.position + 1 else -1
        metricsRepository.trackEvent(
            AnalyticsEvent.ConclusionShown(
                from,
                item.setTitle,
                item.setLongId,
                item.id.ifEmpty { item.longId.toString() },
                item.title,
                position,
                value.selectedDictor?.id,
                value.selectedDictor?.name,
                value.durationMs.toInt(),
            )
        )
        try {
            sendCommand(Bundle.EMPTY, "stop")
        } catch (e: Exception) {
        }
        if (item.type == SessionType.MUSIC) {
            metricsRepository.trackEvent(AnalyticsEvent.PlayerClose)
            postSideEffect(PlayerEvent.NavigateBack)
            return
        }
        val sessionEndType = when (item.type) {
            SessionType.MEDITATION -> SessionEndType.MEDITATION
            SessionType.STORY -> SessionEndType.STORY
            // Unreachable, because music items returned above.
            SessionType.MUSIC -> error("cant show SessionEndScreen for ${item.type}")
        }
        val data = SessionEndData(
            item.image,
            item.title,
            sessionEndType,
            value.selectedDictor?.id,
            value.selectedDictor?.name,
            item.setTitle,
            item.parentId,
            item.id,
            item.longId,
            item.subtitle,
            item.title,
            item.position,
            value.durationMs.toInt(),
        )
        postSideEffect(PlayerEvent.NavigateToMeditationEndScreen(data))
        if (isCompleted) {
            viewModelScope.launch {
                listenedActivityRepository.saveListened(playerItem)
            }
        }
    }

    /**
     * The range check needs a positive duration and a position at or past it. Example: a duration
     * of 60000 ends the session at position 60000, while a duration of 0 never ends it.
     */
    fun checkSessionEnd(position: Long) {
        val duration = value.durationMs
        if (duration in 1..position) {
            // music only ends the session on the last track of the queue
            if (playerItem.type == SessionType.MUSIC) {
                // Missing session extras or a missing key count as false, so such a music queue
                // never ends here.
                val isLast = mediaController?.sessionExtras?.getBoolean("app.brarivel.SESSION_EXTRA_IS_LAST") ?: false
                if (!isLast) return
            }
            finishSession(true)
        }
    }

    /**
     * Connects asynchronously to MediaPlaybackService. init calls it unless the bedtime explainer
     * is showing.
     */
    fun connectController() {
        val sessionToken = SessionToken(context, ComponentName(context, MediaPlaybackService::class.java))
        val future = MediaController.Builder(context, sessionToken).buildAsync()
        controllerFuture = future
        future.addListener({
            // The listener runs only after the future has completed, so get() returns without
            // blocking; a failed or released connection leaves the controller unset. The callback
            // is on the main executor, like the other controller calls.
            val controller = try { controllerFuture?.get() } catch (_: Exception) { null } ?: return@addListener
            mediaController = controller
            // The listener is attached before the first refresh, so no state change after
            // connecting is missed.
            controller.addListener(listener)
            updateMelody()
            updateProgress()
            // A dictor list that loaded before the connection could not play yet; play it now.
            if (lastFileId == null && !showBedtimeExplainer) {
                value.dictorFiles.firstOrNull()?.id?.let { playFile(playerItem, it) }
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Stops the controller directly and sends "stop", but shows no end screen and records nothing
     * as listened.
     */
    fun closePlayer() {
        if (!isFinishing.compareAndSet(false, true)) return
        mediaController?.stop()
        try {
            sendCommand(Bundle.EMPTY, "stop")
        } catch (e: Exception) {
        }
        metricsRepository.trackEvent(AnalyticsEvent.PlayerClose)
        postSideEffect(PlayerEvent.NavigateBack)
    }

    /** Falls back to the "fields" sound when [id] matches none. */
    fun findBackgroundMusic(id: String): BackgroundMusic {
        val list = backgroundMusicCatalog.list
        // first throws NoSuchElementException when the catalog has no "fields" entry.
        return list.firstOrNull { it.id == id } ?: list.first { it.id == "fields" }
    }

    /**
     * Sends the command with empty command extras and params as the arguments; without a
     * controller nothing is sent.
     */
    fun sendCommand(params: Bundle, command: String) {
        mediaController?.sendCustomCommand(SessionCommand(command, Bundle.EMPTY), params)
    }

    /**
     * The sleep-timer command and stop must come before releaseFuture, since sendCommand needs the
     * connected controller.
     */
    override fun onCleared() {
        super.onCleared()
        val params = Bundle()
        params.putLong("delay", -1L)
        sendCommand(params, ACTION_SLEEP_TIMER)
        mediaController?.stop()
        mediaController?.removeListener(listener)
        controllerFuture?.let { MediaController.releaseFuture(it) }
    }

    /**
     * Passes the item as a Parcelable under "data" with the file id, so the service is given both
     * the item and the file to play.
     */
    fun playFile(item: PlayerItem, fileId: Long) {
        if (mediaController == null) return
        val params = Bundle()
        params.putParcelable("data", item)
        params.putLong("fileId", fileId)
        sendCommand(params, "play")
        lastFileId = fileId
    }

    /**
     * Refreshes progress only when the session answers RESULT_SUCCESS; the listener runs on the
     * main executor.
     */
    fun sendCommandWithResult(event: String) {
        val controller = mediaController ?: return
        val future = controller.sendCustomCommand(
            SessionCommand(event, Bundle.EMPTY), Bundle.EMPTY
        )
        future.addListener({
            if (future.get().resultCode == SessionResult.RESULT_SUCCESS) updateProgress()
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Sends the selected melody URL once per selection, and only while a controller is connected.
     */
    fun updateMelody() {
        if (mediaController == null || isBackgroundMusicSent) return
        val music = backgroundMusic ?: return
        val params = Bundle()
        params.putString("melody_url", music.url)
        sendCommand(params, "change_melody")
        isBackgroundMusicSent = true
    }

    /**
     * Returns a new mutable list of every dictor file across all audios, without filtering by the
     * selected dictor.
     */
    fun collectDictorFiles(): ArrayList<DictorFile> {
        return playerItem.audios.flatMapTo(ArrayList()) { it.dictorFiles }
    }

}
