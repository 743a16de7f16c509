/*
 * Drives a player screen from a PlayerItem payload read from saved state, and exposes the screen's
 * choices and status as LiveData that the on* callbacks update. Construction picks the starting
 * melody. It then launches a coroutine that loads the favorite flag and the dictors of the
 * payload's audios, selects the first dictor, may raise one tooltip event, reports PlayerShown and
 * builds the length list through refreshAudios. A forever-observer on the downloading file IDs
 * keeps downloadState current until onCleared removes it. onFinish reports the finish, then
 * records the listen and bumps the streak.
 */
package app.brarivel.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.brarivel.R
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.ConclusionFrom
import app.brarivel.data.model.From
import app.brarivel.data.model.XMLMeditationKind
import app.brarivel.data.repository.DownloadsRepository
import app.brarivel.data.repository.FavoritesRepository
import app.brarivel.data.repository.ListenedActivityRepository
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.PlayerRepository
import app.brarivel.data.repository.UserRepository
import app.brarivel.feature.streak.IncrementStreakCount
import app.brarivel.service.model.RepeatType
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.player.model.BackgroundMusic
import app.brarivel.ui.player.model.DownloadState
import app.brarivel.ui.player.model.MeditationLength
import app.brarivel.ui.player.model.PlayerDictor
import app.brarivel.ui.player.model.PlayerEvent
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.player.model.PlayerType
import app.brarivel.ui.utils.Event
import app.brarivel.work.EnqueueListenedIdsUpdate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Every method reads from payload, so payload must be set before anything else. The first init
 * block does that, and Kotlin runs it before the property initializers and the init block further
 * down.
 */
class PlayerViewModel(private val stateHandle: SavedStateHandle) : BaseViewModel() {

    @Inject
    lateinit var playerRepository: PlayerRepository

    @Inject
    lateinit var downloadsRepository: DownloadsRepository

    @Inject
    lateinit var storageDataSource: StorageDataSource

    @Inject
    lateinit var enqueueListenedIdsUpdate: EnqueueListenedIdsUpdate

    @Inject
    lateinit var metricsRepository: MetricsRepository

    @Inject
    internal lateinit var favoritesRepository: FavoritesRepository

    @Inject
    internal lateinit var userRepository: UserRepository

    @Inject
    lateinit var incrementStreakCount: IncrementStreakCount

    @Inject
    internal lateinit var listenedActivityRepository: ListenedActivityRepository

    private lateinit var payload: PlayerItem

    init {
        // The "payload" entry must be present in the saved state; if it is missing, the !! throws
        // and the view model is never created.
        payload = stateHandle.get<PlayerItem>("payload")!!
    }

    private val _dictors = MutableLiveData<List<PlayerDictor>>()
    val dictors: LiveData<List<PlayerDictor>>
        get() = _dictors

    private val _selectedDictor = MutableLiveData<PlayerDictor>()
    val selectedDictor: LiveData<PlayerDictor>
        get() = _selectedDictor

    /**
     * Index into the audios list shown to the user. It starts at 0 and is reset to 0 whenever the
     * list is rebuilt or the dictor changes.
     */
    private val _selectedAudio = MutableLiveData(0)
    val selectedAudio: LiveData<Int>
        get() = _selectedAudio

    private val _audios = MutableLiveData<List<MeditationLength>>()
    val audios: LiveData<List<MeditationLength>>
        get() = _audios

    private val _melodies = MutableLiveData<List<BackgroundMusic>>()
    val melodies: LiveData<List<BackgroundMusic>>
        get() = _melodies

    private val _selectedMelody = MutableLiveData<BackgroundMusic>()
    val selectedMelody: LiveData<BackgroundMusic>
        get() = _selectedMelody

    private val _events = MutableLiveData<Event<PlayerEvent>>()
    val events: LiveData<Event<PlayerEvent>>
        get() = _events

    private val _isFavorite = MutableLiveData<Boolean>()
    val isFavorite: LiveData<Boolean>
        get() = _isFavorite

    /**
     * Stays NOT_STARTED until downloadsObserver first runs.
     */
    private val _downloadState = MutableLiveData(DownloadState.NOT_STARTED)
    val downloadState: LiveData<DownloadState>
        get() = _downloadState

    private val _shuffleEnabled = MutableLiveData(false)
    val shuffleEnabled: LiveData<Boolean>
        get() = _shuffleEnabled

    private val _repeatType = MutableLiveData(RepeatType.NONE)
    val repeatType: LiveData<RepeatType>
        get() = _repeatType

    /**
     * A state is chosen in order: DOWNLOADING if any dictor file of any audio is in the
     * downloading set; else DOWNLOADED if every file is in the downloaded IDs; else NOT_STARTED.
     * Example: one file downloading and one not yet fetched gives DOWNLOADING, because the
     * in-progress check comes first.
     */
    private val downloadsObserver = Observer<Set<String>> { downloadingIds ->
        viewModelScope.launch(errorHandler) {
            val isDownloadProgress = payload.audios.any {
                it.dictorFiles.any {
                    it.fileId?.let { downloadingIds.contains(it) } == true
                }
            }
            if (isDownloadProgress) {
                _downloadState.postValue(DownloadState.DOWNLOADING)
            } else {
                val downloaded = downloadsRepository.getDownloadedIds()
                if (payload.audios.all {
                        it.dictorFiles.all {
                            // A file with no fileId counts as downloaded, so a payload with no
                            // audios, or with only ID-less files, reports DOWNLOADED.
                            it.fileId?.let { downloaded.contains(it) } ?: true
                        }
                    }) {
                    _downloadState.postValue(DownloadState.DOWNLOADED)
                } else {
                    _downloadState.postValue(DownloadState.NOT_STARTED)
                }
            }
        }
    }

    /**
     * Declared before the second init block, so it is set by the time observeForever at the end of
     * that block can call downloadsObserver.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }

    init {

        // Entry 0 is the "off" choice and is the only entry whose last argument is null. Entry 1
        // is "fields". The starting-melody rule below picks these two by position.
        _melodies.value = listOf(
            BackgroundMusic("off", R.string.base_off, R.drawable.ic_melody_off, R.drawable.ic_melody_off_light, null),
            BackgroundMusic("fields", R.string.player_melodyTitles_riceField, R.drawable.ic_melody_fields, R.drawable.ic_melody_fields_light, "fields"),
            BackgroundMusic("rain", R.string.player_melodyTitles_rain, R.drawable.ic_melody_rain, R.drawable.ic_melody_rain_light, "rain"),
            BackgroundMusic("forest", R.string.player_melodyTitles_nightForest, R.drawable.ic_melody_forest, R.drawable.ic_melody_forest_light, "forest"),
            BackgroundMusic("ocean", R.string.player_melodyTitles_ocean, R.drawable.ic_melody_ocean, R.drawable.ic_melody_ocean_light, "ocean"),
            BackgroundMusic("water_ambience", R.string.player_melodyTitles_water_ambience, R.drawable.ic_melody_water_ambience, R.drawable.ic_melody_water_ambience_light, "water_ambience"),
            BackgroundMusic("bonfire", R.string.player_melodyTitles_bonfire, R.drawable.ic_melody_bonfire, R.drawable.ic_melody_bonfire_light, "bonfire"),
            BackgroundMusic("planetarium", R.string.player_melodyTitles_planetarium, R.drawable.ic_melody_planetarium, R.drawable.ic_melody_planetarium_light, "planetarium"),
            BackgroundMusic("ambient", R.string.player_melodyTitles_ambient, R.drawable.ic_melody_ambient, R.drawable.ic_melody_ambient_light, "ambient"),
            BackgroundMusic("tibetan", R.string.player_melodyTitles_tibetan, R.drawable.ic_melody_tibetan, R.drawable.ic_melody_tibetan_light, "tibetan"),
            BackgroundMusic("birds", R.string.player_melodyTitles_birds, R.drawable.ic_melody_birds, R.drawable.ic_melody_birds_light, "birds"),
            BackgroundMusic("space", R.string.player_melodyTitles_space, R.drawable.ic_melody_space, R.drawable.ic_melody_space_light, "space"),
            BackgroundMusic("water_flow", R.string.player_melodyTitles_water_flow, R.drawable.ic_melody_water_flow, R.drawable.ic_melody_water_flow_light, "water_flow"),
            BackgroundMusic("water_drops", R.string.player_melodyTitles_water_drops, R.drawable.ic_melody_water_drops, R.drawable.ic_melody_water_drops_light, "water_drops"),
        )


        // storageDataSource is read during construction, so it must already be injected by the
        // time this block runs.
        val backgroundMusicId = storageDataSource.lastSelectedBackgroundSound
        val lastSelectedMelody = _melodies.value!!.firstOrNull { backgroundMusicId == it.id }
        // If background sounds are disabled, entry 0 is always used, whatever was stored. A NORMAL
        // meditation uses the stored melody or falls back to entry 0. Any other kind uses the
        // stored melody or falls back to entry 1. An unknown stored ID falls back the same way.
        _selectedMelody.value = if (payload.disableBackgroundSounds) {
            melodies.value!![0]
        } else if (payload.kind == XMLMeditationKind.NORMAL) {
            lastSelectedMelody ?: _melodies.value!!.first()
        } else {
            lastSelectedMelody ?: melodies.value!![1]
        }

        // Failures here are only printed, leaving favorite, dictors and audios unset.
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }

        viewModelScope.launch(handler) {
            val isFav = favoritesRepository.isFavorite(payload.meditationLongId, payload.meditationLegacyId)
            _isFavorite.value = isFav
            // Only the dictors of the audio at _selectedAudio are asked for, and that index is
            // still its initial 0 here. Each PlayerDictor gets its position in the result, and
            // that position is the one onDictorSelected receives.
            val dictors = if (payload.audios.isEmpty()) {
                emptyList()
            } else {
                playerRepository.getDictorsByIds(
                    payload.audios[_selectedAudio.value!!].dictorFiles.map { it.dictorId },
                    payload.meditationLongId.isBlank()
                ).mapIndexed { index, dictor ->
                    PlayerDictor(
                        index,
                        dictor.id,
                        dictor.avatar,
                        dictor.name
                    )
                }
            }
            _dictors.value = dictors
            dictors.getOrNull(0)?.let { _selectedDictor.value = it }

            // At most one tooltip is raised per screen. The dictor tooltip needs more than one
            // dictor. Showing the function tooltip also marks the dictor tooltip as shown, so that
            // tooltip never appears afterwards.
            if(!storageDataSource.isPlayerDictorTooltipShown() && dictors.size>1){
                _events.value = Event(PlayerEvent.SHOW_DICTOR_TOOLTIP)
                storageDataSource.setPlayerDictorTooltipShown()

            } else if (!storageDataSource.isPlayerFunctionTooltipShown()) {
                _events.value = (Event(PlayerEvent.SHOW_FUNCTION_TOOLTIP))
                storageDataSource.setPlayerFunctionTooltipShown()
                storageDataSource.setPlayerDictorTooltipShown()
            }

            // The length is the selected audio's length as an Int, or 0 when there are no audios.
            // The ID falls back to the legacy ID as text when the long ID is empty. Stories report
            // the sleep-stories title in place of the subtitle. The other events reuse these
            // rules.
            metricsRepository.trackEvent(
                AmplitudeEvent.PlayerShown(
                    selectedDictor.value?.dictorId,
                    selectedDictor.value?.name,
                    if (payload.audios.isNotEmpty()) payload.audios[_selectedAudio.value!!].length.toInt() else 0,
                    payload.from,
                    payload.meditationLongId.ifEmpty { payload.meditationLegacyId.toString() },
                    if (payload.type == PlayerType.STORY) context.getString(R.string.sleep_sleepStoriesTitle) else payload.subtitle,
                    payload.title
                )
            )
            // refreshAudios needs a selected dictor; with none, its exception goes to the
            // handler and audios stays unset.
            refreshAudios()
        }
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // onCleared removes it.
        downloadsRepository.downloadingFileIds.observeForever(downloadsObserver)
    }

    /**
     * Keeps the audios that have a file for the selected dictor and pairs each with its index in
     * that filtered list. It sorts them by length, labels the shortest with player_sessionBasic
     * and the rest with player_sessionExtended, and adds the length in minutes. With lengths [20,
     * 10], the result is (10, basic, index 1) then (20, extended, index 0). With fewer than two
     * matches, the list is empty.
     */
    private fun refreshAudios() {
        _audios.value =
            payload.audios.filter {
                it.dictorFiles.any {
                    it.dictorId ==
                            _selectedDictor.value!!.dictorId
                }
            }.takeIf { it.size > 1 }?.mapIndexed { index, it -> Pair(index, it) }
                ?.sortedBy { it.second.length }
                ?.mapIndexed { index, it ->
                    MeditationLength(it.second.length, context.getString(if (index == 0) R.string.player_sessionBasic else R.string.player_sessionExtended) + " (${it.second.length} ${context.getString(R.string.base_minute)})", it.first)
                }
                ?: emptyList()
        // The selection goes back to the first entry because positions in the rebuilt list no
        // longer match the previous one.
        _selectedAudio.value = 0
    }

    fun onAudioSelected(position: Int) {
        // No bounds check is made; the position is stored as given and used later as an index in
        // onFinish.
        _selectedAudio.value = position
    }

    override fun onCleared() {
        downloadsRepository.downloadingFileIds.removeObserver(downloadsObserver)
        super.onCleared()
    }

    /**
     * percentListened and seek are passed into the event as given, together with the session
     * seconds that listenedActivityRepository reports when the screen closes.
     */
    fun onClose(percentListened: Int, seek: Int){
        metricsRepository.trackEvent(
            AmplitudeEvent.PlayerClose(
                selectedDictor.value?.dictorId,
                selectedDictor.value?.name,
                payload.meditationLongId.ifEmpty { payload.meditationLegacyId.toString() },
                if (payload.type == PlayerType.STORY) context.getString(R.string.sleep_sleepStoriesTitle) else payload.subtitle,
                payload.title,
                percentListened,
                seek,
                listenedActivityRepository.getCurrentSessionSeconds()
            )
        )
    }

    fun onDictorSelected(position: Int) {
        // List.get throws if position is outside the dictors list. Picking the dictor that is
        // already selected returns early, with no event and no rebuild.
        dictors.value?.get(position)?.let { newDictor ->
            if (_selectedDictor.value?.dictorId == newDictor.dictorId) return

            // The event carries the new dictor first, then the previous one, so it must be built
            // before _selectedDictor changes.
            metricsRepository.trackEvent(
                AmplitudeEvent.PlayerDictorChanged(
                    newDictor.dictorId,
                    newDictor.name,
                    selectedDictor.value!!.dictorId,
                    selectedDictor.value!!.name
                )
            )

            // The audio index is reset before the dictor changes, so that observers of
            // selectedDictor never pair the new dictor with an index from the old list.
            _selectedAudio.value = 0
            _selectedDictor.value = newDictor
            refreshAudios()
        }
    }

    fun onDownloadClick() {
        // Every file of every audio is requested, not only the selected dictor's. Progress then
        // reaches the UI through downloadsObserver.
        payload.audios.forEach {
            it.dictorFiles.forEach {
                downloadsRepository.download(it, payload.title)
            }
        }
    }

    fun onFavoriteClick() {
        // Signed-out users only get a login event, and favorites are not touched.
        if (!userRepository.isSignedIn()) {
            _events.value = Event(PlayerEvent.SHOW_LOGIN)
            return
        }

        // The flag is flipped before the repository call so the UI changes at once. The stored
        // state is read again first, so the toggle is based on the saved value, not on the
        // LiveData.
        viewModelScope.launch(errorHandler) {
            val isFavorite = favoritesRepository.isFavorite(payload.meditationLongId, payload.meditationLegacyId)
            _isFavorite.value = !isFavorite

            // Inside supervisorScope, a failing child is handled by its own handler instead of
            // cancelling the outer coroutine. That handler puts the flag back to the value read
            // before the flip.
            supervisorScope { launch(
                CoroutineExceptionHandler { _, _ ->
                    _isFavorite.value = isFavorite
                },
            ) {
                if (!isFavorite) {
                    favoritesRepository.addToFavorites(payload.meditationLongId, payload.meditationLegacyId)
                    metricsRepository.trackEvent(AmplitudeEvent.Favorite(From.MEDITATION_OVERVIEW, payload.meditationLongId.ifEmpty { payload.meditationLegacyId.toString() }, payload.title))
                } else {
                    favoritesRepository.removeFromFavorites(payload.meditationLongId, payload.meditationLegacyId)
                    metricsRepository.trackEvent(AmplitudeEvent.FavoriteUnmark(From.MEDITATION_OVERVIEW, payload.meditationLongId.ifEmpty { payload.meditationLegacyId.toString() }, payload.title))
                }
            } }
        }
    }

    fun onFinish() {
        metricsRepository.trackEvent(
            AmplitudeEvent.PlayerFinish(payload.meditationLongId.ifEmpty { payload.meditationLegacyId.toString() },
                if (payload.type == PlayerType.STORY) context.getString(R.string.sleep_sleepStoriesTitle) else payload.subtitle,
                payload.title)
        )

        // A null index falls back to 0; no audios gives length 0.
        val audioLength = if (payload.audios.isNotEmpty()) payload.audios[_selectedAudio.value ?: 0].length.toInt() else 0
        metricsRepository.trackEvent(
            AmplitudeEvent.ConclusionShown(
                audioLength,
                selectedDictor.value?.dictorId,
                selectedDictor.value?.name,
                if (payload.from == From.ONBOARDING) ConclusionFrom.ONBOARDING else if (payload.from == From.SLEEP_STORY) ConclusionFrom.SLEEP_STORY else ConclusionFrom.MEDITATION_SET,
                payload.meditationLongId.ifEmpty { payload.meditationLegacyId.toString() },
                if (payload.numberInSet == -1) -1 else payload.numberInSet + 1,
                payload.title,
                payload.setId,
                if (payload.type == PlayerType.STORY) context.getString(R.string.sleep_sleepStoriesTitle) else payload.subtitle
            )
        )

        // The three steps run in order in one coroutine, so a failure in one skips those after it
        // and is only printed.
        viewModelScope.launch(errorHandler) {
            listenedActivityRepository.addToListenedIds(payload.meditationLongId)
            enqueueListenedIdsUpdate()
            incrementStreakCount()
        }
    }

    fun onMelodySelected(key: String){
        // Re-selecting the current melody does nothing, and an unknown key is ignored. A valid new
        // choice is stored so the next player screen starts with it.
        if(_selectedMelody.value?.id == key) return
        melodies.value?.firstOrNull { it.id == key }?.let {
            _selectedMelody.value = it
            storageDataSource.lastSelectedBackgroundSound = it.id
        }
    }

    fun onNewPayload(payload: PlayerItem){
        // Only the field is replaced. Dictors, audios, melody, favorite and download state keep
        // the values built from the earlier payload until something recomputes them.
        this.payload = payload
    }

    fun onRepeatClick(){
        // Each press cycles NONE → ALL → SINGLE → NONE.
        _repeatType.value = when(_repeatType.value!!){
            RepeatType.NONE -> RepeatType.ALL
            RepeatType.ALL -> RepeatType.SINGLE
            RepeatType.SINGLE -> RepeatType.NONE
        }
    }

    fun onShuffleClick(){
        // Flips the stored flag, which starts as false.
        _shuffleEnabled.value = !_shuffleEnabled.value!!
    }
}
