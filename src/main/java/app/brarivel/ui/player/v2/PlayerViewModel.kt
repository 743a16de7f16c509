/*
 * Drives the audio player screen: it reads the item to play from saved state, loads narrators and
 * a background melody, connects to MediaPlaybackService through a MediaController, and mirrors the
 * controller's position, duration and play state into PlayerState. Playback commands reach the
 * service as named custom commands with Bundle arguments through sendCommand, so nothing is sent
 * until the controller future completes in initMediaController. All player listener callbacks
 * funnel into updateProgress, which also detects the end of the content and calls onFinish.
 * onFinish and onClose share one AtomicBoolean, so only the first of them records analytics and
 * posts navigation.
 */
package app.brarivel.ui.player.v2

import account.EditAccountUiState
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
import androidx.media3.session.SessionToken
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.ConclusionFrom
import app.brarivel.data.model.DictorFile
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.service.MediaPlaybackService
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.session.end.SessionEndData
import audio.AudioLoader
import viewmodel.BaseViewModel
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import content.ContentRepository
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import dictor.DictorSource
import downloads.toDownloadKeys
import image.ImageLoader
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import playermusic.BackgroundMusic
import playermusic.MelodyCatalog
import player.PlayerType
import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import repository.MetricsRepository
import app.downloads.NewContentTracker
import app.downloads.UserRepository
import sessionend.SessionEndRepository
import sessionend.SessionEndScreen
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts from a PlayerState with empty texts, no narrators, MEDITATION type and zero duration; the
 * init block fills it in only for logged-in users.
 */
class PlayerViewModel(
    private val strapiDataSource: StrapiDataSource,
    private val sessionEndRepository: SessionEndRepository,
    private val userRepository: UserRepository,
    private val favoritesRepository: FavoritesRepository,
    private val context: Context,
    private val storageDataSource: StorageDataSource,
    private val melodyProvider: MelodyCatalog,
    private val sleepTimerTimerState: SleepTimerState,
    private val metricsRepository: MetricsRepository,
    private val dictorSource: DictorSource,
    private val listenedActivityRepository: ListenedActivityRepository,
    private val editAccount: EditAccountUiState,
    private val imageLoader: ImageLoader,
    private val audioLoader: AudioLoader,
    newContentTracker: NewContentTracker,
    private val bitmapLoader: BitmapLoader,
    private val contentRepository: ContentRepository,
    private val applicationScope: CoroutineScope,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PlayerState, PlayerSideEffect>(
    PlayerState("", "", "", false, persistentListOf(), null, PlayerType.MEDITATION, false, false, 0L, null),
) {
    /**
     * Stays null until the controller future completes, and every command method returns early or
     * does nothing while it is null.
     */
    private var mediaController: MediaController? = null
    /**
     * Kept so onCleared can release the pending or connected controller.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null
    private var selectedDictorIds: List<Long> = emptyList()
    private var selectedMelody: BackgroundMusic? = null
    /**
     * Makes changeMelody a one-shot: it is set only after a change_melody command has actually
     * been sent.
     */
    private var melodyChanged = false
    /**
     * Read once at construction from the URI-encoded JSON stored under the "playerItem" argument
     * key.
     */
    private val playerItem: PlayerItem =
        Gson().fromJson(Uri.decode(savedStateHandle.get<String>("playerItem")), PlayerItem::class.java)
    private var sessionTimerJob: Job? = null
    private var pendingJob: Job? = null
    /**
     * Replaced on every loadDictors call, so only one download observer updates downloadState at a
     * time.
     */
    private var downloadStatesJob: Job? = null
    /**
     * When true, init neither connects the controller nor lets loadDictors start the first file.
     */
    private var bedtimeExplainerShown = false
    private var lastSeekMs: Long? = null
    /**
     * Atomic flag shared by onFinish and onClose, so a completion and a user close arriving
     * together act only once.
     */
    private val isFinishing = AtomicBoolean(false)

    /**
     * All three callbacks ignore their arguments and re-read the whole player state through
     * updateProgress.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            updateProgress(this@PlayerViewModel)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            updateProgress(this@PlayerViewModel)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            updateProgress(this@PlayerViewModel)
        }
    }

    init {
        // Without a login, only the login prompt and back navigation are posted; the controller is
        // never built, so every command method is a no-op.
        if (!userRepository.isLoggedIn()) {
            postSideEffect(PlayerSideEffect.ShowLogin)
            postSideEffect(PlayerSideEffect.NavigateBack)
        } else {
            // Runs on applicationScope so the refresh keeps going if the screen closes first.
            applicationScope.launch {
                contentRepository.refresh()
            }

            val prefs = storageDataSource.prefs
            // The explainer is shown at most once: the pref flag is written immediately, before
            // its background image has loaded.
            val showBedtimeExplainer =
                playerItem.kind == PlayerType.STORY && !prefs.getBoolean("shown_bedtime_explainer", false)
            if (showBedtimeExplainer) {
                bedtimeExplainerShown = true
                prefs.edit().putBoolean("shown_bedtime_explainer", true).apply()

                viewModelScope.launch {
                    // Loaded asynchronously; the explainer background stays null in state until
                    // this finishes.
                    val bitmapResult = bitmapLoader.loadBitmap(playerItem.imageUrl)
                    val bitmap = bitmapResult
                    updateState {
                        copy(bedtimeExplainerBackground = bitmap)
                    }
                }
            }

            newContentTracker.track(playerItem)

            // Direct play runs without a background melody.
            if (playerItem.isDirectPlay) {
                updateState {
                    copy(selectedMelody = null)
                }
            } else {
                // Checking contains first makes an absent pref give null, which falls back to
                // "fields"; a stored id that matches no melody also ends at "fields" inside
                // findMelody.
                val selectedMelodyId = if (prefs.contains("last_selected_background_sound")) {
                    prefs.getString("last_selected_background_sound", "")
                } else {
                    null
                }
                val selectedMelodyResult = findMelody(selectedMelodyId ?: "fields")
                val selectedMelody = selectedMelodyResult
                updateState {
                    copy(selectedMelody = selectedMelody)
                }
            }

            // Narrators and favorite status are loaded only for items that are not direct play.
            if (!playerItem.isDirectPlay) {
                viewModelScope.launch {
                    loadDictors()
                }

                viewModelScope.launch {
                    // Collects for the ViewModel's lifetime, so favorite toggles made elsewhere
                    // show up here.
                    favoritesRepository.observeIsFavorite(playerItem).collect { isFavorite ->
                        updateState { copy(isFavorite = isFavorite) }
                    }
                }
            }

            viewModelScope.launch {
                updateState {
                    copy(title = playerItem.title, subtitle = playerItem.subtitle, imageUrl = playerItem.imageUrl)
                }
            }

            // Mirrors the shared sleep timer countdown into state for as long as the ViewModel
            // lives.
            viewModelScope.launch {
                sleepTimerTimerState.remainingMs.collect { remaining ->
                    updateState { copy(sleepTimeRemainingMs = remaining) }
                }
            }

            // The content id falls back to the legacy id as text, e.g. contentId "" with legacyId
            // 42 reports "42"; duration and narrator come from whatever state holds at this
            // moment, with -1 when no narrator is set.
            metricsRepository.track(
                AnalyticsEvent.PlayerShown(
                    playerItem.from,
                    value.durationMs.toInt(),
                    value.selvaTor?.id ?: -1L,
                    value.selvaTor?.name,
                    playerItem.contentId.ifEmpty { playerItem.legacyId.toString() },
                    playerItem.title,
                    playerItem.subtitle,
                )
            )

            // With the explainer showing, the controller is not connected here.
            if (!bedtimeExplainerShown) {
                initMediaController()
            }
        }
    }

    /**
     * Flattens all files of all dictorAudios, keeps only fetched narrators that own at least one
     * of those files, picks one, publishes the choice, observes downloads and starts playback of
     * that narrator's first file.
     */
    suspend fun loadDictors() {
        val files = ArrayList<DictorFile>()
        for (dictorAudio in playerItem.dictorAudios) {
            files.addAll(dictorAudio.dictorFiles)
        }
        // The set removes duplicate narrator ids when several files share a narrator.
        val dictorIds = files.map { it.dictorId }.toSet()
        val dictors = strapiDataSource.getDictors().filter { dictorIds.contains(it.id) }

        // Prefer a dictor of the gender the user picked before
        val dictor = if (dictors.isNotEmpty()) {
            val prefs = storageDataSource.prefs
            val gender = if (prefs.contains("SELECTED_DICTOR_GENDER")) {
                prefs.getString("SELECTED_DICTOR_GENDER", null)
            } else {
                null
            }
            // Compares the enum name with the stored string; with no stored gender, gender is
            // null, so a narrator whose sex is null matches first, otherwise the first narrator in
            // the list is used.
            dictors.firstOrNull { it.sex?.name == gender } ?: dictors.first()
        } else {
            null
        }

        val selvaTor = if (dictor != null) {
            // The index is the narrator's position in the filtered list, and the last flag is true
            // only for a non-blank bio.
            PlayerSelvaTor(dictors.indexOf(dictor), dictor.id, dictor.name, !dictor.bio.isNullOrBlank())
        } else {
            null
        }
        updateState {
            copy(availableDictors = dictors, currentDictor = dictor, selvaTor = selvaTor)
        }

        val downloadKeys = files.toDownloadKeys().toSet()
        // Cancelling first prevents a stale observer from overwriting downloadState with the
        // previous key set.
        downloadStatesJob?.cancel()
        downloadStatesJob = dictorSource.downloadsRepository.observeDownloads(downloadKeys)
            .onEach { downloadState ->
                updateState { copy(downloadState = downloadState) }
            }
            .launchIn(viewModelScope)

        if (!bedtimeExplainerShown) {
            viewModelScope.launch {
                // With no narrator chosen, no file matches and nothing is played.
                val file = files.firstOrNull { it.dictorId == dictor?.id } ?: return@launch
                // If the controller has not connected yet, playFile returns without sending
                // anything.
                playFile(playerItem, file.id)
            }
        }
    }

    /**
     * The sleep_timer command with delay -1 and the stop are sent while the controller still
     * exists; the listener is removed and the future released only afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        val command =
            Bundle().apply {
                putLong("delay", -1L)
            }
        sendCommand(command, "sleep_timer")
        mediaController?.stop()
        mediaController?.removeListener(playerListener)
        controllerFuture?.let { future ->
            MediaController.releaseFuture(future)
        }
    }

    /**
     * Connects asynchronously; the listener runs on the main thread after the future completes, so
     * future.get() there does not block but throws if the connection failed.
     */
    fun initMediaController() {
        val sessionToken = SessionToken(context, ComponentName(context, MediaPlaybackService::class.java))
        val future = MediaController.Builder(context, sessionToken).buildAsync()
        controllerFuture = future
        future.addListener({
            val controller = future.get()
            mediaController = controller
            controller.addListener(playerListener)
            // Syncs state right away instead of waiting for the first player event, then sends the
            // melody now that commands can reach the service.
            updateProgress(this)
            changeMelody()
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Sends a "play" command carrying the item as a Parcelable and the file id; it is dropped
     * while the controller is null.
     */
    fun playFile(
        item: PlayerItem,
        fileId: Long
    ) {
        if (mediaController == null) return
        val command = Bundle()
        command.putParcelable("data", item)
        command.putLong("fileId", fileId)
        sendCommand(command, "play")
        lastSeekMs = fileId
    }

    /**
     * Sends a command with no arguments and stores its session result code in state, read on the
     * main thread once the result future completes.
     */
    fun sendCustomCommand2(customCommand: String) {
        val player = mediaController ?: return
        val future = player.sendCustomCommand(SessionCommand(customCommand, Bundle.EMPTY), Bundle.EMPTY)
        future.addListener(
            {
                val result = future.get()
                updateState { copy(commandResultCode = result.resultCode) }
            },
            ContextCompat.getMainExecutor(context)
        )
    }

    /**
     * Does nothing without a controller or after a melody was already sent.
     */
    fun changeMelody() {
        if (mediaController == null) return
        if (melodyChanged) return

        // Direct play sends a null melody_url.
        if (playerItem.isDirectPlay) {
            sendCommand(
                Bundle().apply { putString("melody_url", null) },
                "change_melody"
            )
            melodyChanged = true
        } else {
            // Without a selected melody it returns without setting melodyChanged, so a later call
            // can still send one.
            val melody = selectedMelody ?: return
            sendCommand(
                Bundle().apply { putString("melody_url", melody.url) },
                "change_melody"
            )
            melodyChanged = true
        }
    }

    fun onFinish(isCompleted: Boolean) {
        // Only the first caller to flip the flag continues; later calls to onFinish or onClose
        // return here.
        if (!isFinishing.compareAndSet(false, true)) return

        val item = playerItem

        // Track PlayerFinish
        metricsRepository.track(
            AnalyticsEvent.PlayerFinish(
                item.contentId.ifEmpty { item.legacyId.toString() },
                item.title,
                item.subtitle,
            )
        )

        // Track ConclusionShown
        val from = when (item.from) {
            // Every source other than onboarding or a sleep story is reported as MEDITATION_SET.
            From.ONBOARDING -> ConclusionFrom.ONBOARDING
            From.SLEEP_STORY -> ConclusionFrom.SLEEP_STORY
            else -> ConclusionFrom.MEDITATION_SET
        }
        // Position is reported 1-based, so 0 becomes 1 while -1 stays -1.
        metricsRepository.track(
            AnalyticsEvent.ConclusionShown(
                from,
                item.title,
                item.id,
                item.contentId.ifEmpty { item.legacyId.toString() },
                item.subtitle,
                if (item.position != -1) item.position + 1 else -1,
                value.selvaTor?.id,
                value.selvaTor?.name,
                value.durationMs.toInt(),
            )
        )

        // Stop playback
        try {
            // Stopping is best-effort, so an exception here does not prevent the analytics and
            // navigation that follow.
            sendCommand(Bundle.EMPTY, "stop")
        } catch (_: Exception) {}

        // If music type, just close the session
        if (item.kind == PlayerType.MUSIC) {
            // Music skips the session end screen and simply goes back.
            metricsRepository.track(AnalyticsEvent.PlayerClose)
            postSideEffect(PlayerSideEffect.NavigateBack)
            return
        }

        // Navigate to SessionEnd screen
        val screen = when (item.kind) {
            // Any kind other than MEDITATION or STORY throws here, after the analytics above were
            // already sent.
            PlayerType.MEDITATION -> SessionEndScreen.MEDITATION
            PlayerType.STORY -> SessionEndScreen.STORY
            else -> error("cant show SessionEndScreen for ${item.kind}")
        }

        val sessionEndData = SessionEndData(
            item.imageUrl,
            item.subtitle,
            screen,
            value.selvaTor?.id,
            value.selvaTor?.name,
            item.title,
            item.tags,
            item.contentId,
            item.legacyId,
            item.type,
            item.subtitle,
            item.position,
            value.durationMs.toInt(),
        )

        // The side effect is posted from a coroutine in viewModelScope.
        viewModelScope.launch {
            postSideEffect(PlayerSideEffect.OpenSessionEnd(sessionEndData, isCompleted))
        }
    }

    fun onClose() {
        if (!isFinishing.compareAndSet(false, true)) return

        // Stops locally through the controller and also sends the service-side stop command.
        mediaController?.stop()
        try {
            sendCommand(Bundle.EMPTY, "stop")
        } catch (_: Exception) {}
        metricsRepository.track(AnalyticsEvent.PlayerClose)
        postSideEffect(PlayerSideEffect.NavigateBack)
    }

    /**
     * Reads position, buffer and duration from the connected controller, stores them by meditation
     * kind, sets play and buffering flags, manages the listening tracker job and finally checks
     * for completion.
     */
    fun updateProgress(viewModel: PlayerViewModel) {
        val player = viewModel.mediaController ?: return

        val position = player.currentPosition
        val bufferedPosition = player.bufferedPosition
        val duration = player.duration

        // Media3 reports an unknown duration as a negative value, so only a positive duration that
        // differs from state, or is the first known one, is stored.
        if (duration > 0 && (duration != viewModel.value.durationMs || !viewModel.value.isDurationKnown)) {
            viewModel.updateState {
                copy(
                    durationMs = duration,
                    isDurationKnown = true
                )
            }
        }
        // Progress is a fraction, e.g. position 30000 with duration 120000 gives 0.25; with no
        // duration it stays 0.
        val progressPercent =
            if (viewModel.value.durationMs > 0) position.toFloat() / viewModel.value.durationMs else 0f
        val bufferedPercent =
            if (viewModel.value.durationMs > 0) bufferedPosition.toFloat() / viewModel.value.durationMs else 0f

        when (viewModel.playerItem.meditationKind) {
            MeditationKind.NORMAL -> {
                viewModel.updateState {
                    copy(progress = progressPercent, bufferedProgress = bufferedPercent, elapsedMs = position)
                }
            }

            MeditationKind.TIMED -> {
                viewModel.updateState {
                    copy(progress = progressPercent, bufferedProgress = bufferedPercent, remainingMs = position)
                }
            }

            // OPEN items update progress and elapsed time but not buffered progress.
            MeditationKind.OPEN -> {
                viewModel.updateState {
                    copy(progress = progressPercent, elapsedMs = position)
                }
            }
        }

        // While playing, the listening tracker is restarted on each update; buffering leaves
        // isPlaying as it was, and any other state cancels the tracker.
        if (player.isPlaying) {
            viewModel.updateState { copy(isPlaying = true, isBuffering = false) }
            viewModel.sessionTimerJob?.cancel()
            viewModel.sessionTimerJob = viewModel.viewModelScope.launch {
                viewModel.listenedActivityRepository.trackListening(viewModel.playerItem)
            }
        } else if (player.playbackState == Player.STATE_BUFFERING) {
            viewModel.updateState { copy(isBuffering = true) }
        } else {
            viewModel.updateState { copy(isPlaying = false, isBuffering = false) }
            viewModel.sessionTimerJob?.cancel()
        }

        // Runs on every update, so reaching the end of the content triggers completion without a
        // separate timer.
        viewModel.completeIfFinished(position)
    }

    /**
     * duration in 1..position holds only when a duration is known and the position has reached it;
     * with duration 0 nothing ever completes.
     */
    fun completeIfFinished(position: Long) {
        val duration = value.durationMs
        if (duration in 1..position) {
            // For music, the session ends only after its last track
            if (playerItem.kind == PlayerType.MUSIC) {
                // When the session extras or the flag are missing, this reads false, so music
                // keeps playing.
                val playlistLast =
                    mediaController?.sessionExtras?.getBoolean("app.brarivel.SESSION_EXTRA_IS_LAST") ?: false
                if (!playlistLast) {
                    return
                }
            }
            // Repeated updates at the end call this again, but onFinish acts only once.
            onFinish(true)
        }
    }

    /**
     * Arguments travel in the Bundle, the command's own extras are empty and the result is
     * ignored; with no controller nothing is sent.
     */
    fun sendCommand(playerAction: Bundle, customCommand: String) {
        mediaController?.sendCustomCommand(SessionCommand(customCommand, Bundle.EMPTY), playerAction)
    }

    /**
     * Falls back to the "fields" melody; if "fields" is also absent, first throws
     * NoSuchElementException.
     */
    fun findMelody(id: String): BackgroundMusic {
        val melodies = melodyProvider.melodies()
        val selectedMelody = melodies
            .firstOrNull { it.id == id }
            ?: melodies.first { it.id == "fields" }
        return selectedMelody
    }

    /**
     * Builds the same flattened file list that loadDictors builds, in dictorAudios order.
     */
    fun collectDictorFiles(): ArrayList<DictorFile> {
        val list = ArrayList<DictorFile>()
        for (dictorAudio in playerItem.dictorAudios) {
            list.addAll(dictorAudio.dictorFiles)
        }
        return list
    }
}
