/*
 * Drives the screen for one meditation or music set. Init reads the set type, id and source from
 * saved state and launches the loader that matches the type. observeTargets keeps exactly one live
 * subscription to the download state of the given targets. Each emission is turned into a
 * DownloadState that is applied both to the set header and to every item with content.
 * onPlayClicked picks a navigation destination for an item and posts it as a side effect. The
 * public mutable fields are shared state that the helper classes in this package read and write
 * through the view model reference.
 */
package app.brarivel.course

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.content.NavigationAction
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.download.DownloadTarget
import app.download.DownloadVerificationState
import app.downloads.AnalyticsTracker
import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import app.downloads.UserRepository
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationSet
import app.brarivel.ui.player.model.PlayerItem
import app.subscription.ObserveHasSubscription
import dagger.Lazy
import viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The initial state has empty text and lists and no available download, so the screen renders
 * before a loader has filled it in.
 */
@HiltViewModel
class SetViewModel @Inject constructor(
    val strapiDataSource: StrapiDataSource,
    val storageDataSource: StorageDataSource,
    val observeHasSubscription: ObserveHasSubscription,
    val favoritesRepository: FavoritesRepository,
    val userRepository: UserRepository,
    val metricsRepository: AnalyticsTracker,
    val meditationSetTargetsProvider: DownloadMeditationSetUseCase,
    val meditationSetLoader: MeditationSetLoader2,
    val musicSetTargetsProvider: MusicSetTargetsProvider,
    val setDownloadLoader: SetDownloadLoader,
    val preferencesHolder: Lazy<StorageDataSource>,
    val listenedActivityRepository: ListenedActivityRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SetUiState, SetEvent>(
    SetUiState(
        imageUrl = "",
        title = "",
        subtitle = "",
        descriptionTitle = null,
        description = "",
        descriptionPosition = AccountScreenUpdate.TOP,
        isListeningStarted = true,
        isPlayButtonEnabled = true,
        dictors = emptyList<Nothing>().toImmutableList(),
        items = emptyList<Nothing>().toImmutableList(),
        downloadState = DownloadState.NotAvailable.INSTANCE,
    )
) {

    var meditationSet: MeditationSet? = null
    var setSlug: String? = null
    var moodPopupShown = false
    var loadJob: Job? = null
    /**
     * Holds the current download-state subscription so observeTargets can cancel it before
     * starting another.
     */
    var targetsJob: Job? = null
    val setType: String
    val setId: Long
    val from: From
    var downloadIds: List<Long>
    /**
     * The target set most recently passed to observeTargets; it starts empty.
     */
    var targets: Set<DownloadTarget>

    init {
        // A missing "setType" or "setId" makes checkNotNull throw IllegalStateException, so the
        // view model cannot be created without them.
        setType = checkNotNull(savedStateHandle.get<String>("setType"))
        // Reading the id as Number accepts either an Int or a Long in the bundle, for example 7
        // becomes 7L.
        setId = checkNotNull(savedStateHandle.get<Number>("setId")).toLong()
        val fromString = savedStateHandle.get<String>("from") ?: "UNKNOWN"
        // An unrecognised or missing source falls back to UNKNOWN: valueOf throws
        // IllegalArgumentException, and runCatching turns that into the default, so "SET" gives
        // From.SET and "xyz" gives From.UNKNOWN.
        from = runCatching { From.valueOf(fromString) }.getOrDefault(From.UNKNOWN)
        downloadIds = emptyList()
        targets = emptySet()

        // Only "meditationSet" and "musicSet" start loading; any other value is logged and the
        // initial state stays as it is.
        when (setType) {
            "meditationSet" -> {
                // Loading runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModelScope.launch {
                    MeditationSetLoader(this@SetViewModel).load()
                }
            }
            "musicSet" -> {
                viewModelScope.launch {
                    MusicSetLoader(this@SetViewModel).load()
                }
            }
            else -> Logger.log("Unknown setType $setType")
        }
    }

    // Restarts observation of the download state for the given targets.
    fun observeTargets(targets: Set<DownloadTarget>) {
        this@SetViewModel.targets = targets
        // Cancelling first prevents an older flow from writing stale download state over the new
        // one.
        targetsJob?.cancel()
        // Every type other than "musicSet" uses the meditation provider's repository.
        val downloadsRepository = (if (setType == "musicSet") musicSetTargetsProvider.downloadsRepository else meditationSetTargetsProvider.downloadsRepository)
        targetsJob = downloadsRepository.observeDownloadState(targets)
            .onEach(ObserveDownloadStateCoroutine(this@SetViewModel)::invoke)
            .launchIn(viewModelScope)
    }
    
    /**
     * Posts one NavigateToDestination event, or nothing if the item has neither a player item nor
     * an article.
     */
    fun onPlayClicked(item: SetItem) {
        val playerItem: PlayerItem? = item.playerItem
        val destination = when {
            // The mood dialog branch is tested first, so it takes priority over the player only
            // for meditation sets. Because the flag defaults to false, the dialog is shown until
            // the stored flag is true.
            playerItem != null &&
                setType == "meditationSet" &&
                !preferencesHolder.get().prefs.getBoolean(
                    "never_show_mood_popup",
                    false
                ) -> {
                NavigationAction.ShowMoodDialog(playerItem, true, From.SET)
            }
            playerItem != null -> NavigationAction.NavigateToPlayer(playerItem)
            else -> {
                // With no player item and no article, the method returns without posting any
                // event.
                val articleItem: ArticleSetItem = item.articleItem ?: return
                NavigationAction.NavigateToArticleReader(articleItem, From.SET)
            }
        }
        postSideEffect(
            SetEvent.NavigateToDestination(
                destination
            )
        )
    }

    // The set screen's callbacks, each run by its handler in this package.
    fun onItemClick(item: SetItem) = SetStateHandler(this)(item)

    fun onAddToFavouriteClick(item: SetItem) = PlayButtonHandler(this)(item)

    fun onPlayButtonClick() = RetryLoadHandler(this)()

    fun onDownloadSetClick() = CourseActionFunction(this)()

    fun onCancelDownloadSetClick() {
        viewModelScope.launch { CancelDownloadSetClickContinuation(loadJob, this@SetViewModel, downloadIds, targets) }
    }

    fun onRemoveDownloadsConfirmed() = RemoveDownloadConfirmAction(this)()

    // Start over: the set's meditation ids, then its article ids (those with one), are no longer
    // listened; the returned job ends once they are removed.
    fun onStartOverConfirmed() = viewModelScope.launch {
        val set = meditationSet ?: return@launch
        val ids = set.meditations.map { it.longId } + set.articles.mapNotNull { it.itemLongId }
        StartOverConfirmedContinuation(this@SetViewModel, ArrayList(ids))
    }

    /**
     * Items with a player item or an article take the set-level state; all others get
     * NotAvailable. For example, an InProgress state marks the header and every playable item as
     * in progress.
     */
    private fun updateComponentDownloadState(componentDownloadState: DownloadState) {
        val state = value
        val updatedItems = state.items.map { setItem ->
            val itemDownloadState = if (setItem.playerItem != null || setItem.articleItem != null) {
                componentDownloadState
            } else {
                DownloadState.NotAvailable.INSTANCE
            }
            setItem.copy(downloadState = itemDownloadState)
        }
        updateState { state.copy(
            downloadState = componentDownloadState,
            items = updatedItems.toImmutableList()
        ) }
    }

    /**
     * Adapts the repository's DownloadVerificationState to the UI's DownloadState, with one branch
     * for each verification case. The request ids of an in-progress state (none otherwise) are kept
     * for the cancel.
     */
    private class ObserveDownloadStateCoroutine(private val viewModel: SetViewModel) {
        suspend operator fun invoke(state: DownloadVerificationState) {
            with(viewModel) {
                downloadIds = (state as? DownloadVerificationState.InProgress)?.requestIds?.filterIsInstance<Long>() ?: emptyList()
                when (state) {
                    is DownloadVerificationState.NotStarted -> {
                        updateComponentDownloadState(DownloadState.NotStarted.INSTANCE)
                    }
                    is DownloadVerificationState.InProgress -> {
                        updateComponentDownloadState(DownloadState.Progress(state.percent))
                    }
                    is DownloadVerificationState.Completed -> {
                        updateComponentDownloadState(DownloadState.Completed.INSTANCE)
                    }
                    is DownloadVerificationState.NotAvailable -> {
                        updateComponentDownloadState(DownloadState.NotAvailable.INSTANCE)
                    }
                }
            }
        }
    }
}
