/*
 * Drives the set detail screen. On creation it picks a meditation or music loader from the saved
 * setType argument, and each loader keeps collecting the content flow, copying the set into
 * SetScreenState and handing its audio files to updateTargets, which keeps one observer turning
 * download status into downloadState. Handler classes call in for clicks, downloads and
 * cancellation, and one-off actions leave through postSideEffect for SetScreenEffects. Download
 * bookkeeping (downloadIds, targets, downloadJob) is shared with CancelDownloadHandler, which
 * snapshots it before cancelDownload.
 */
package set

import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import app.data.repository.MetricsRepository
import app.data.repository.NewContentTracker
import app.data.repository.UserRepository
import app.data.source.MeditationSetMapFlow
import app.data.source.MusicSetMapFlow
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationSet
import app.content2.NavigationAction
import app.content2.NavigateToArticleReader
import app.content2.NavigateToSubscription
import app.content2.ShowMoodDialog
import app.content2.NavigateToPlayer
import analytics.logging.AnalyticsLogger
import app.subscription.update.ObserveHasSubscription
import viewmodel.StateViewModel
import app.messages.ErrorLogger
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

/**
 * Values the setType argument is compared against to choose a loader and a downloads repository.
 */
private const val MEDITATION_SET_TYPE = "meditationSet"
private const val MUSIC_SET_TYPE = "musicSet"

/**
 * downloadState stays NotAvailableState until the first status from updateTargets' observer
 * arrives.
 */
data class SetScreenState(
    val imageUrl: String = "",
    val title: String = "",
    val subtitle: String = "",
    val descriptionTitle: String? = null,
    val description: String = "",
    val descriptionPosition: DescriptionPosition = DescriptionPosition.TOP,
    val isListeningStarted: Boolean = true,
    val isPlayButtonEnabled: Boolean = true,
    val isAllCompleted: Boolean = false,
    val dictors: ImmutableList<String> = emptyList<String>().toImmutableList(),
    val currentItemId: String? = null,
    val items: ImmutableList<SetItem> = emptyList<SetItem>().toImmutableList(),
    val downloadState: DownloadState = DownloadState.NotAvailableState,
)

/**
 * Object variants carry no data, and only NavigateToDestination holds a payload.
 */
sealed class SetScreenEffect {
    data class NavigateToDestination(val destination: NavigationAction) : SetScreenEffect()
    object ShowLogin : SetScreenEffect()
    object ShowStartOverDialog: SetScreenEffect()
    object ShowCompletePreviousItemHint : SetScreenEffect()
    object ShowRemoveDownloadDialog : SetScreenEffect()
    object ShowDownloadError : SetScreenEffect()
}

class SetViewModel(
    private val strapiDataSource: StrapiDataSource,
    val storageDataSource: StorageDataSource,
    private val observeHasSubscription: ObserveHasSubscription,
    private val favoritesRepository: FavoritesRepository,
    val userRepository: UserRepository,
    val metricsRepository: MetricsRepository,
    private val setDownloadUseCase: SetDownloadUseCase,
    private val meditationSetUseCase: MeditationSetFilesUseCase,
    private val musicSetUseCase: DownloadMusicSetUseCase,
    private val playerRepository: PlayerRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val newContentTracker: NewContentTracker,
    val listenedActivityRepository: ListenedActivityRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<SetScreenState, SetScreenEffect>(
    SetScreenState(
        imageUrl = "",
        title = "",
        subtitle = "",
        descriptionTitle = null,
        description = "",
        descriptionPosition = DescriptionPosition.TOP,
        isListeningStarted = true,
        isPlayButtonEnabled = true,
        dictors = emptyList<String>().toImmutableList(),
        currentItemId = null,
        items = emptyList<SetItem>().toImmutableList(),
        downloadState = DownloadState.NotAvailableState,
    )
) {

    /**
     * checkNotNull throws IllegalStateException when setType or setId is absent, so the view model
     * cannot be created without both.
     */
    private val setType: String = checkNotNull(savedStateHandle["setType"])
    val setId: Long = checkNotNull(savedStateHandle.get<Long>("setId"))
    var meditationSet: MeditationSet? = null
    var setKey: String? = null

    var downloadIds: List<Long> = emptyList()
        private set
    var targets: Set<DownloadTarget> = emptySet()
        private set
    /**
     * Public and mutable because CancelDownloadHandler nulls it before cancelling.
     */
    var downloadJob: Job? = null
    private var targetsJob: Job? = null

    /**
     * An unknown setType is only logged, so nothing loads and the state keeps its defaults.
     */
    init {
        when (setType) {
            MEDITATION_SET_TYPE -> viewModelScope.launch { loadMeditationSet() }
            MUSIC_SET_TYPE -> viewModelScope.launch { loadMusicSet() }
            else -> ErrorLogger.log("Unknown setType $setType")
        }
    }

    /**
     * Replaces the targets and cancels the previous observer first, so only one flow writes
     * downloadState at a time.
     */
    private fun updateTargets(newTargets: Set<DownloadTarget>) {
        targets = newTargets
        targetsJob?.cancel()
        val flow = if (setType == MUSIC_SET_TYPE) {
            musicSetUseCase.downloadsRepository.observeDownloadState(newTargets)
        } else {
            setDownloadUseCase.downloadsRepository.observeDownloadState(newTargets)
        }
        targetsJob = flow
            .onEach { status -> updateUiState { it.copy(downloadState = status.toDownloadState()) } }
            .launchIn(viewModelScope)
    }

    fun onPlayerItemClicked(item: SetItem) {
        // Branch order matters: meditation sets show the mood dialog first unless the
        // never_show_mood_popup preference is true, while music sets go straight to the player.
        val navigation = when {
            item.playerItem != null && setType == MEDITATION_SET_TYPE
                    && !analyticsLogger.storageDataSource.preferences.getBoolean("never_show_mood_popup", false) -> ShowMoodDialog(
                item.playerItem,
                addToQueue = true,
                from = From.SET
            )

            item.playerItem != null -> NavigateToPlayer(item.playerItem)
            item.articleItem != null -> NavigateToArticleReader(item.articleItem, From.SET)
            else -> return
        }
        postSideEffect(SetScreenEffect.NavigateToDestination(navigation))
    }

    fun handlePlayItem(item: SetItem) {
        // Logged-out users only see login; otherwise isLiked picks remove or add, going by the
        // item as passed in.
        if (!userRepository.isLoggedIn()) {
            postSideEffect(SetScreenEffect.ShowLogin)
        } else if (item.isLiked) {
            viewModelScope.launch { favoritesRepository.removeFromFavorites(item.id) }
        } else {
            viewModelScope.launch { favoritesRepository.addToFavorites(item.id) }
        }
    }

    fun onSetItemClicked(item: SetItem) {
        // Locked items go to subscription before state or login are checked.
        if (item.isLocked) {
            postSideEffect(SetScreenEffect.NavigateToDestination(NavigateToSubscription(From.SET)))
        } else {
            // states 1-4 open the item, state 5 asks to finish the previous item first
            when (item.state.ordinal) {
                // Ordinal 0 is ignored, and ordinals above 5 also match no branch and do nothing.
                0 -> Unit
                1, 2, 3, 4 -> if (!userRepository.isLoggedIn()) {
                    postSideEffect(SetScreenEffect.ShowLogin)
                } else {
                    onPlayerItemClicked(item)
                }

                5 -> postSideEffect(SetScreenEffect.ShowCompletePreviousItemHint)
            }
        }
    }

    fun retryLoad() {
        viewModelScope.launch {
            if (setType == MUSIC_SET_TYPE) loadMusicSet() else loadMeditationSet()
        }
    }

    /**
     * Runs for as long as the content flow emits, and mapNotNull skips maps that lack this set id.
     * Each emission refreshes the texts and restarts target observation.
     */
    private suspend fun loadMeditationSet() {
        MeditationSetMapFlow(strapiDataSource.contentFlow)
            .filterNotNull()
            .mapNotNull { setMap -> setMap[setId] }
            .collect { set ->
                meditationSet = set
                // Kept for analytics events, which fall back to setId when the key is null.
                setKey = set.key
                updateUiState { state ->
                    state.copy(
                        title = set.title ?: "",
                        subtitle = set.subtitle ?: "",
                        descriptionTitle = set.descriptionTitle,
                        description = set.description,
                    )
                }
                // A LinkedHashSet keeps file order and merges equal DownloadTarget entries.
                updateTargets(
                    set.meditations
                        .flatMap { meditation -> meditation.audios.flatMap { it.dictorFiles } }
                        .mapTo(LinkedHashSet()) { DownloadTarget(it.fileId.toString(), it.file) }
                )
            }
    }

    private suspend fun loadMusicSet() {
        MusicSetMapFlow(strapiDataSource.contentFlow)
            .filterNotNull()
            .mapNotNull { setMap -> setMap[setId] }
            .collect { musicSet ->
                updateUiState { state ->
                    state.copy(
                        title = musicSet.title,
                        subtitle = musicSet.subtitle ?: "",
                        descriptionTitle = musicSet.descriptionTitle,
                        description = musicSet.description,
                    )
                }
                // For music sets the targets come from that use case's prepareDownload.
                updateTargets(musicSetUseCase.prepareDownload(musicSet.id))
            }
    }

    /**
     * The isActive check runs inside the launched coroutine, so a second tap while a download runs
     * returns after launching but before logging.
     */
    fun startSetDownload() {
        viewModelScope.launch {
            if (downloadJob?.isActive == true) return@launch
            val event = AnalyticsEvent.DownloadStart(
                From.SET,
                setKey ?: setId.toString(),
                value.title
            )
            metricsRepository.logEvent(event)
            val (enqueued, newTargets, progressFlow) = setDownloadUseCase.prepareDownload(setId)
            // Only a handle with no ids and no targets counts as failure. A fully downloaded set,
            // with no ids but some targets, still updates targets and keeps no error.
            if (enqueued.isNotEmpty() || newTargets.isNotEmpty()) {
                downloadIds = enqueued
                updateTargets(newTargets)
                // The Job from launchIn is what a later cancel stops.
                downloadJob = progressFlow.launchIn(viewModelScope)
            } else {
                postSideEffect(SetScreenEffect.ShowDownloadError)
            }
        }
    }

    /**
     * NonCancellable lets cleanup finish even if this coroutine is cancelled partway.
     * cancelAndJoin waits for progress collection to stop before downloads are removed. Every
     * target's file is deleted, not just the enqueued ones: with three files, one already
     * downloaded, two ids are removed and three files deleted.
     */
    fun cancelDownload(job: Job?, ids: List<Long>, targets: Set<DownloadTarget>) {
        viewModelScope.launch {
            withContext(NonCancellable) {
                job?.cancelAndJoin()
                ids.forEach {
                    setDownloadUseCase.downloadsRepository.removeDownload(it)
                }
                if (targets.isNotEmpty()) {
                    setDownloadUseCase.downloadsRepository.deleteFiles(targets.mapTo(LinkedHashSet()) { it.fileId })
                }
            }
        }
    }

    /**
     * DeleteDownloadsJob reads the set afresh from the content flow, so this does not depend on
     * the targets field.
     */
    fun launchRemoveDownloads() {
        viewModelScope.launch {
            DeleteDownloadsJob(setDownloadUseCase, setId).run()
        }
    }
}
