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
import app.brarivel.ui.player.model.PlayerType
import app.brarivel.ui.session.end.SessionEndData
import app.brarivel.data.model.Dictor
import app.brarivel.service.model.RepeatType
import app.brarivel.ui3.BitmapLoader
import app.brarivel.ui3.CancelDownloadCoroutine
import app.brarivel.ui3.DictorSelectedHandler
import app.brarivel.ui3.DownloadErrorsSubscriber
import app.brarivel.ui3.DownloadState
import app.brarivel.ui3.ElapsedTimeUpdate
import app.brarivel.ui3.FavouriteClickCoroutine
import app.brarivel.ui3.LoadScreenCoroutine
import app.brarivel.ui3.ForwardTenSeconds
import app.brarivel.ui3.NextTrackAction
import app.brarivel.ui3.ObserveBackgroundMusicCoroutine
import app.brarivel.ui3.ObserveSleepTimerStateCoroutine
import app.brarivel.ui3.ObserveVolumeCoroutine
import app.brarivel.ui3.PlaybackModeAction
import app.brarivel.ui3.PlayerCallbacks
import app.brarivel.ui3.PlayerScreenState
import app.brarivel.ui3.PlayerSelvaTor
import app.brarivel.ui3.PreviousTrackAction
import app.brarivel.ui3.ProgressUpdate
import app.brarivel.ui3.RemainingTimeUpdate
import app.brarivel.ui3.RewindTenSeconds
import app.brarivel.ui3.ScreenEvent
import app.brarivel.ui3.SeekToFraction
import app.brarivel.ui3.ShowDownloadDialogRef
import app.brarivel.ui3.ShowSessionEndCoroutine
import app.brarivel.ui3.ShowTooltipsCoroutine
import app.brarivel.ui3.TrackInfoRunnable
import app.brarivel.ui3.updateProgressLoop
import app.download.DownloadVerificationState
import kotlinx.collections.immutable.toPersistentList
import playeritem.filterFilesByDictorId
import viewmodel.BaseViewModel
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.download.DownloadTarget
import app.data.repository.VisitedStore
import app.downloads.AnalyticsTracker
import app.downloads.DownloadsRepository
import app.share.InstagramChecker
import app.workers.NetworkHelper
import dailyquote.DailyQuoteSyncer
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import playermusic.BackgroundMusic
import playermusic.MelodyCatalog
import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import app.downloads.UserRepository
import playback.PlayerState
import sessionend.NotificationParams
import sessionend.SessionType
import sleeptimer.SleepTimerScreenState
import streak.IncrementStreakCount
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts from a PlayerState with empty texts, no narrators, MEDITATION type and zero duration; the
 * init block fills it in only for logged-in users.
 */
class PlayerViewModel(
    private val strapiDataSource: StrapiDataSource,
    val sessionEndRepository: NotificationParams,
    val userRepository: UserRepository,
    val favoritesRepository: FavoritesRepository,
    private val context: Context,
    val storageDataSource: StorageDataSource,
    private val melodyProvider: MelodyCatalog,
    val sleepTimerTimerState: SleepTimerScreenState,
    val metricsRepository: AnalyticsTracker,
    val downloadsRepository: DownloadsRepository,
    val listenedActivityRepository: ListenedActivityRepository,
    val networkHelper: NetworkHelper,
    val streakUpdater: IncrementStreakCount,
    val instagramChecker: InstagramChecker,
    newContentTracker: VisitedStore,
    private val bitmapLoader: BitmapLoader,
    private val dailyQuoteSyncer: DailyQuoteSyncer,
    private val applicationScope: CoroutineScope,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PlayerScreenState, ScreenEvent>(
    PlayerScreenState("", "", "", false, persistentListOf(), null, playerType = PlayerType.MEDITATION, showControlButtons = false, durationMs = 0L),
) {
    /**
     * Stays null until the controller future completes, and every command method returns early or
     * does nothing while it is null.
     */
    var mediaController: MediaController? = null
    /**
     * Kept so onCleared can release the pending or connected controller.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null
    var selectedDictorIds: List<Long> = emptyList()
    var selectedMelody: BackgroundMusic? = null
    /**
     * The file last sent with a play command; a dictor change to the dictor that owns it plays
     * nothing new.
     */
    var selectedFileId: Long? = null
    /**
     * Makes changeMelody a one-shot: it is set only after a change_melody command has actually
     * been sent.
     */
    var melodyChanged = false
    /**
     * Read once at construction from the URI-encoded JSON stored under the "playerItem" argument
     * key.
     */
    val playerItem: PlayerItem =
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
            postSideEffect(ScreenEvent.ShowLogin)
            postSideEffect(ScreenEvent.NavigateBack)
        } else {
            // Runs on applicationScope so the refresh keeps going if the screen closes first.
            applicationScope.launch {
                dailyQuoteSyncer.fetchDailyQuote()
            }

            val prefs = storageDataSource.prefs
            // The explainer is shown at most once: the pref flag is written immediately, before
            // its background image has loaded.
            val showBedtimeExplainer =
                playerItem.type == PlayerType.STORY && !prefs.getBoolean("shown_bedtime_explainer", false)
            if (showBedtimeExplainer) {
                bedtimeExplainerShown = true
                prefs.edit().putBoolean("shown_bedtime_explainer", true).apply()

                viewModelScope.launch {
                    // Loaded asynchronously; the explainer background stays null in state until
                    // this finishes.
                    val bitmapResult = bitmapLoader.loadBitmap(playerItem.image)
                    val bitmap = bitmapResult
                    updateState {
                        copy(bedtimeExplainerBackground = bitmap, showBedtimeExplainer = true)
                    }
                }
            }

            newContentTracker.markVisited(playerItem.meditationLongId)

            // Direct play runs without a background melody.
            if (playerItem.disableBackgroundSounds) {
                updateState {
                    copy(backgroundMusicIcon = null, isBackgroundMusicAvailable = false)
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
                this.selectedMelody = selectedMelody
                updateState {
                    copy(backgroundMusicIcon = selectedMelody.iconRes)
                }
                // The melody and its volume then follow what the background music sheet stores.
                viewModelScope.launch { ObserveBackgroundMusicCoroutine(this@PlayerViewModel)(this) }
                viewModelScope.launch { ObserveVolumeCoroutine(this@PlayerViewModel)(this) }
            }

            // Narrators and favorite status are loaded only for items that are not direct play.
            if (!playerItem.disableBackgroundSounds) {
                viewModelScope.launch {
                    loadDictors()
                }

                viewModelScope.launch {
                    // Collects for the ViewModel's lifetime, so favorite toggles made elsewhere
                    // show up here.
                    favoritesRepository.favorites.collect {
                        val isFavorite = favoritesRepository.isFavorite(playerItem.meditationLongId, playerItem.meditationLegacyId)
                        updateState { copy(isFavourite = isFavorite) }
                    }
                }
            }

            viewModelScope.launch {
                updateState {
                    copy(title = playerItem.title, subtitle = playerItem.subtitle, imageUrl = playerItem.image, playerType = playerItem.type)
                }
            }

            // Mirrors the shared sleep timer countdown into state for as long as the ViewModel
            // lives; the timer running out ends the session, not completed.
            viewModelScope.launch {
                ObserveSleepTimerStateCoroutine(this@PlayerViewModel)()
            }

            // The content id falls back to the legacy id as text, e.g. contentId "" with legacyId
            // 42 reports "42"; duration and narrator come from whatever state holds at this
            // moment, with -1 when no narrator is set.
            metricsRepository.trackEvent(
                AnalyticsEvent.PlayerShown(
                    playerItem.from,
                    value.durationMs.toInt(),
                    value.selvaTor?.id ?: -1L,
                    value.selvaTor?.name,
                    playerItem.meditationLongId.ifEmpty { playerItem.meditationLegacyId.toString() },
                    playerItem.title,
                    playerItem.subtitle,
                )
            )

            // With the explainer showing, the controller is not connected here.
            if (!bedtimeExplainerShown) {
                initMediaController()
                viewModelScope.launch { ShowTooltipsCoroutine(this@PlayerViewModel)() }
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
        for (dictorAudio in playerItem.audios) {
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
            PlayerSelvaTor(dictor.id, dictor.name, dictors.indexOf(dictor), !dictor.description.isNullOrBlank())
        } else {
            null
        }
        // A program choice is offered when the narrator reads several files: the stored program,
        // or else the first (PlayerStateMapper's rule; DictorSelectedHandler keeps it on a change).
        val dictorFiles = files.filter { it.dictorId == dictor?.id }
        val programDuration = if (dictorFiles.size > 1) {
            val prefs = storageDataSource.prefs
            val selectedId = if (prefs.contains("SELECTED_PROGRAM_ID")) prefs.getLong("SELECTED_PROGRAM_ID", 0L) else null
            val selected = dictorFiles.firstOrNull { it.fileId == selectedId } ?: dictorFiles.first()
            ProgramDuration(selected.duration, selected.fileId, false)
        } else {
            null
        }
        updateState {
            copy(dictors = dictors.toPersistentList(), selvaTor = selvaTor, programDuration = programDuration)
        }

        val downloadKeys = files.distinctBy { it.fileId }.map { DownloadTarget(it.fileId.toString(), it.file) }.toSet()
        // Cancelling first prevents a stale observer from overwriting downloadState with the
        // previous key set.
        downloadStatesJob?.cancel()
        downloadStatesJob = downloadsRepository.observeDownloadState(downloadKeys)
            .onEach { state ->
                // The request ids of a running download are kept for a cancel.
                @Suppress("UNCHECKED_CAST")
                selectedDictorIds = (state as? DownloadVerificationState.InProgress)?.requestIds as List<Long>? ?: emptyList()
                val downloadState = when (state) {
                    is DownloadVerificationState.Completed -> DownloadState.Completed.Instance
                    is DownloadVerificationState.InProgress -> DownloadState.Progress(state.percent)
                    else -> DownloadState.NotStarted.Instance
                }
                updateState { copy(downloadState = downloadState) }
            }
            .launchIn(viewModelScope)

        if (!bedtimeExplainerShown) {
            viewModelScope.launch {
                // The narrator's file of the shown program (the stored one), as the connection
                // does in the first commit; with no narrator chosen, nothing is played.
                val file = files.firstOrNull { it.dictorId == dictor?.id && (programDuration == null || it.fileId == programDuration.id) } ?: return@launch
                // If the controller has not connected yet, playFile keeps the file for the
                // connection listener.
                playFile(playerItem, file.fileId)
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
     * future.get() there does not block; a failed or released connection leaves the controller unset.
     */
    fun initMediaController() {
        val sessionToken = SessionToken(context, ComponentName(context, MediaPlaybackService::class.java))
        val future = MediaController.Builder(context, sessionToken).buildAsync()
        controllerFuture = future
        future.addListener({
            val controller = try { future.get() } catch (_: Exception) { return@addListener }
            mediaController = controller
            controller.addListener(playerListener)
            // Syncs state right away instead of waiting for the first player event, then sends the
            // melody now that commands can reach the service.
            updateProgress(this)
            // Position and buffer ticks while the controller lives (the listener only sees state
            // changes).
            viewModelScope.launch { updateProgressLoop() }
            changeMelody()
            selectedFileId?.let { playFile(playerItem, it) }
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
        // Kept while the controller connects; the connection listener plays it then.
        selectedFileId = fileId
        if (mediaController == null) return
        val command = Bundle()
        command.putParcelable("data", item)
        command.putLong("fileId", fileId)
        sendCommand(command, "play")
    }

    /**
     * Sends a command with no arguments; the track title and subtitle in its result reach state
     * on the main thread once the result future completes.
     */
    fun sendCustomCommand(customCommand: String) {
        val player = mediaController ?: return
        val future = player.sendCustomCommand(SessionCommand(customCommand, Bundle.EMPTY), Bundle.EMPTY)
        future.addListener(TrackInfoRunnable(future, this), ContextCompat.getMainExecutor(context))
    }

    /**
     * Does nothing without a controller or after a melody was already sent.
     */
    fun changeMelody() {
        if (mediaController == null) return
        if (melodyChanged) return

        // Direct play sends a null melody_url.
        if (playerItem.disableBackgroundSounds) {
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
        metricsRepository.trackEvent(
            AnalyticsEvent.PlayerFinish(
                item.meditationLongId.ifEmpty { item.meditationLegacyId.toString() },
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
        metricsRepository.trackEvent(
            AnalyticsEvent.ConclusionShown(
                from,
                item.title,
                item.setId,
                item.meditationLongId.ifEmpty { item.meditationLegacyId.toString() },
                item.subtitle,
                if (item.numberInSet != -1) item.numberInSet + 1 else -1,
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
        if (item.type == PlayerType.MUSIC) {
            // Music skips the session end screen and simply goes back.
            metricsRepository.trackEvent(AnalyticsEvent.PlayerClose)
            postSideEffect(ScreenEvent.NavigateBack)
            return
        }

        // Navigate to SessionEnd screen
        val screen = when (item.type) {
            // Any kind other than MEDITATION or STORY throws here, after the analytics above were
            // already sent.
            PlayerType.MEDITATION -> SessionType.MEDITATION
            PlayerType.STORY -> SessionType.SLEEP_STORY
            else -> error("cant show SessionEndScreen for ${item.type}")
        }

        val sessionEndData = SessionEndData(
            item.image,
            item.subtitle,
            screen,
            value.selvaTor?.id,
            value.selvaTor?.name,
            item.title,
            item.setLongId,
            item.meditationLongId,
            item.meditationLegacyId,
            item.setTitle,
            item.subtitle,
            item.numberInSet,
            value.durationMs.toInt(),
        )

        // The side effect is posted from a coroutine in viewModelScope.
        viewModelScope.launch {
            ShowSessionEndCoroutine(isCompleted, this@PlayerViewModel, sessionEndData)()
        }
    }

    fun onClose() {
        if (!isFinishing.compareAndSet(false, true)) return

        // Stops locally through the controller and also sends the service-side stop command.
        mediaController?.stop()
        try {
            sendCommand(Bundle.EMPTY, "stop")
        } catch (_: Exception) {}
        metricsRepository.trackEvent(AnalyticsEvent.PlayerClose)
        postSideEffect(ScreenEvent.NavigateBack)
    }

    fun onCloseClick() = onClose()

    fun onDictorChange(dictor: Dictor) = DictorSelectedHandler(this)(dictor)

    fun onSelvaTorClick() = ShowDownloadDialogRef(this)()

    fun onPlayClick() {
        mediaController?.play()
    }

    fun onPauseClick() {
        mediaController?.pause()
    }

    fun onBackwardClick() = RewindTenSeconds(this)()

    fun onForwardClick() = ForwardTenSeconds(this)()

    fun onSeekTo(fraction: Float) = SeekToFraction(this)(fraction)

    @Suppress("UNCHECKED_CAST")
    fun onFavouriteClick() {
        viewModelScope.launch(block = FavouriteClickCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onShareClick() {
        postSideEffect(ScreenEvent.NavigateToShare(playerItem.image, playerItem.title, playerItem.subtitle, instagramChecker.isInstagramInstalled()))
    }

    fun onBackgroundMelodyClick() {
        postSideEffect(ScreenEvent.ShowBackgroundMusicBottomSheet)
    }

    /** A running timer offers to stop it; otherwise the timer is set up. */
    fun onTimerClick() {
        postSideEffect(if (value.sleepTimer != null) ScreenEvent.ShowStopSleepTimer else ScreenEvent.ShowSetUpSleepTimer)
    }

    /** The chosen length is kept for the next time, and the service's timer starts. */
    fun onSleepTimerSelected(durationMs: Long) {
        storageDataSource.prefs.edit().putLong("last_sleep_timer_duration_ms", durationMs).apply()
        sendCommand(Bundle().apply { putLong("delay", durationMs) }, "sleep_timer")
    }

    fun onStopSleepTimer() {
        sendCommand(Bundle().apply { putLong("delay", -1L) }, "sleep_timer")
    }

    fun onProgramDurationClick() = PlayerCallbacks(0, this)()

    /**
     * The program picked in the duration sheet is kept for next time and, when it is one of the
     * current narrator's files, shown and played.
     */
    fun onProgramSelected(programId: Long) {
        // Saved before any lookup, so the choice persists even when no file matches.
        storageDataSource.prefs.edit().putLong("SELECTED_PROGRAM_ID", programId).apply()
        val dictor = value.selvaTor ?: return
        val selectedFile = playerItem.filterFilesByDictorId(dictor.id).find { it.fileId == programId } ?: return
        updateState { copy(programDuration = ProgramDuration(selectedFile.duration, selectedFile.fileId, false)) }
        playFile(playerItem, selectedFile.fileId)
    }

    fun onPreviousClick() = PreviousTrackAction(this)()

    fun onNextClick() = NextTrackAction(this)()

    fun onShuffleClick() = PlaybackModeAction(this)()

    /** Repeat goes NONE -> ALL -> SINGLE -> NONE. */
    fun onRepeatClick() {
        val next = RepeatType.entries[(value.repeatType.ordinal + 1) % RepeatType.entries.size]
        sendCommand(Bundle().apply { putSerializable("repeat_type", next); putBoolean("shuffle_enabled", value.isShuffle) }, "set_playback_mode")
        updateState { copy(repeatType = next) }
    }

    /** A finished download offers its removal; otherwise every file of the item is downloaded. */
    fun onDownloadButtonClick() {
        if (value.downloadState is DownloadState.Completed) {
            postSideEffect(ScreenEvent.ShowRemoveDownloadDialog)
        } else {
            val targets = collectDictorFiles().distinctBy { it.fileId }.map { DownloadTarget(it.fileId.toString(), it.file) }
            val requestIds = targets.map { downloadsRepository.enqueueDownload(it, playerItem.title) }
            downloadsRepository.observeFiles(requestIds, targets)
                .onEach { DownloadErrorsSubscriber(this)(it) }
                .launchIn(viewModelScope)
        }
    }

    fun onCancelDownloadButtonClick() {
        viewModelScope.launch { CancelDownloadCoroutine(null, this@PlayerViewModel, selectedDictorIds)() }
    }

    /** The explainer closes, and the controller connects and plays the chosen file. */
    fun onBedtimeExplainerContinue() {
        // Repeated taps after the first do nothing.
        if (!bedtimeExplainerShown) return
        bedtimeExplainerShown = false
        updateState { copy(showBedtimeExplainer = false) }
        initMediaController()
        viewModelScope.launch { LoadScreenCoroutine(this@PlayerViewModel)(this) }
        viewModelScope.launch { ShowTooltipsCoroutine(this@PlayerViewModel)() }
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

        when (viewModel.playerItem.kind) {
            MeditationKind.NORMAL -> {
                viewModel.updateState(ElapsedTimeUpdate(progressPercent, bufferedPercent, position))
            }

            MeditationKind.TIMED -> {
                viewModel.updateState(RemainingTimeUpdate(progressPercent, bufferedPercent, position))
            }

            // OPEN items update progress and elapsed time but not buffered progress.
            MeditationKind.OPEN -> {
                viewModel.updateState(ProgressUpdate(progressPercent, position))
            }
        }

        // While playing, the listening tracker is restarted on each update; buffering shows the
        // loader (the play button then follows playWhenReady) and keeps the tracker, and any other
        // state cancels the tracker.
        if (player.isPlaying) {
            viewModel.updateState { copy(playerState = PlayerState.PLAYING, playWhenReady = true) }
            viewModel.sessionTimerJob?.cancel()
            viewModel.sessionTimerJob = viewModel.viewModelScope.launch {
                viewModel.listenedActivityRepository.logListenedActivity(viewModel.playerItem.meditationLongId, viewModel.playerItem.setLongId)
            }
        } else if (player.playbackState == Player.STATE_BUFFERING) {
            viewModel.updateState { copy(playerState = PlayerState.LOADING, playWhenReady = player.playWhenReady) }
        } else {
            viewModel.updateState { copy(playerState = PlayerState.PAUSED, playWhenReady = player.playWhenReady) }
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
            if (playerItem.type == PlayerType.MUSIC) {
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
        for (dictorAudio in playerItem.audios) {
            list.addAll(dictorAudio.dictorFiles)
        }
        return list
    }
}
