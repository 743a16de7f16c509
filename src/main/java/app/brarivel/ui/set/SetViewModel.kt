/*
 * Builds the screen state for a single meditation set and turns user taps on that screen into
 * one-shot events. The content flow combines listened ids, favourite ids, recommendations and
 * subscription status into one Content value. It is shared eagerly with a replay of one, so the
 * tooltip collector in init and onContinueClick both read the latest value. Download progress
 * comes separately from the downloads repository's LiveData, which is observed for the ViewModel's
 * whole life and released in onCleared. Click handlers post Event-wrapped SetEvents for the UI to
 * consume once.
 */
package app.brarivel.ui.set

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.interactor.ObserveYouMayAlsoLike
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.From
import app.brarivel.data.model.XMLSet
import app.brarivel.data.model.XMLSetOrder
import app.brarivel.data.repository.DownloadsRepository
import app.brarivel.data.repository.FavoritesRepository
import app.brarivel.data.repository.LibraryRepository
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.SubscriptionsRepository
import app.brarivel.data.repository.UserRepository
import app.brarivel.feature.meditation.ObserveFavoriteMeditationIds
import app.brarivel.feature.meditation.ObserveListenedIds
import app.brarivel.feature.subscription.ObserveHasSubscription
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.foryou.ForYouCardAdapter
import app.brarivel.ui.foryou.model.ForYouCard
import app.brarivel.ui.foryou.model.ForYouListItem
import app.brarivel.ui.player.model.DownloadState
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.player.model.PlayerType
import app.brarivel.ui.set.model.SetEvent
import app.brarivel.ui.set.model.SetItem
import app.brarivel.ui.set.model.SetListItem
import app.brarivel.ui.set.model.SetMeditationType
import app.brarivel.ui.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class SetViewModel(private val stateHandle: SavedStateHandle) : BaseViewModel() {

    private val _events = MutableLiveData<Event<SetEvent>>()
    val events: LiveData<Event<SetEvent>> = _events

    private val _downloadState = MutableLiveData(DownloadState.NOT_STARTED)
    val downloadState: LiveData<DownloadState> = _downloadState

    /**
     * Read from saved state with !!, so creating the ViewModel without a "set" entry throws at
     * construction; the same holds for "from" below.
     */
    private val set: SetItem = stateHandle["set"]!!

    private val from: From = stateHandle["from"]!!

    @Inject
    internal lateinit var favoritesRepository: FavoritesRepository

    @Inject
    internal lateinit var userRepository: UserRepository

    @Inject
    lateinit var downloadsRepository: DownloadsRepository

    @Inject
    lateinit var observeFavoriteMeditationIds: ObserveFavoriteMeditationIds

    @Inject
    lateinit var observeHasSubscription: ObserveHasSubscription

    @Inject
    lateinit var observeYouMayAlsoLike: ObserveYouMayAlsoLike

    @Inject
    lateinit var observeListenedIds: ObserveListenedIds

    @Inject
    lateinit var storageDataSource: StorageDataSource

    @Inject
    lateinit var metricsRepository: MetricsRepository

    @Inject
    lateinit var libraryRepository: LibraryRepository

    @Inject
    lateinit var subscriptionsRepository: SubscriptionsRepository

    val content: SharedFlow<Content> = combine(
        observeListenedIds(),
        observeFavoriteMeditationIds(),
        observeYouMayAlsoLike(),
        observeHasSubscription()
    ) { listenedIds, favoriteIds, youMayAlsoLike, hasSubscription ->
        // 1-based position of the first unlistened meditation of a fixed set, -1 when there is none
        val unlockedIndex = when {
            // For a coming-soon set, 0 makes isContinue false for the fixed order (0 > 1 fails);
            // item types become COMING_SOON regardless.
            set.comingSoon -> 0
            set.order == XMLSetOrder.FIXED -> {
                // Example: with A and B listened and C not, indexOfFirst gives 2 and unlockedIndex
                // becomes 3. With every meditation listened it stays -1.
                set.meditations.indexOfFirst { !it.isIn(listenedIds) }.let { if (it > -1) it + 1 else -1 }
            }
            else -> -1
        }

        val isContinue = when (set.order) {
            // Continue is shown only once at least the first meditation of a fixed set is listened
            // (unlockedIndex 2 or more), or once all are listened, since -1 > 1 fails; with all
            // listened the label therefore reads Start again.
            XMLSetOrder.FIXED -> unlockedIndex > 1
            else -> set.meditations.any { it.isIn(listenedIds) }
        }

        val items = mutableListOf<Any>()
        val buttonText = context.getString(if (isContinue) R.string.base_continue else R.string.base_start)
        items += SetListItem.ContinueButtonItem(buttonText, !set.comingSoon)

        val authorItems = buildList {
            // The about section and the authors only appear when a short description exists and
            // differs from the full one after trimming.
            if (set.shortDescription.isNotBlank() && set.shortDescription.trim() != set.fullDescription.trim()) {
                add(SetListItem.TitleItem(context.getString(R.string.set_aboutMeditationSetSection)))
                add(SetListItem.DescriptionItem(set.fullDescription))

                // Author ids are collected into a set, so a narrator who voices several files is
                // listed once.
                val dictorIds = set.meditations.flatMap { it.audios }.flatMap { it.dictorFiles }
                    .mapTo(mutableSetOf()) { it.dictorId }
                if (dictorIds.isNotEmpty()) {
                    val dictors = libraryRepository.getDictors().filter { it.id in dictorIds }
                    if (dictors.isNotEmpty()) {
                        addAll(dictors.map {
                            SetListItem.CourseAuthorItem(it.id, it.name, it.description, it.avatar)
                        })
                    }
                }
            }
        }

        // The author block goes above the programme for a fresh set and below it once the user is
        // continuing; the items after the button are the authors, programme title, meditations,
        // then recommendations.
        if (!isContinue) {
            items += authorItems
        }

        items += SetListItem.TitleItem(context.getString(R.string.set_meditationSetProgrammeSection))

        items += set.meditations
            .mapIndexed { index, meditation ->
                SetListItem.MeditationItem(
                    index = (index + 1).toString(),
                    title = meditation.title,
                    payload = meditation,
                    locked = meditation.needsSubscription && !hasSubscription,
                    isComingSoon = set.comingSoon,
                    favorite = meditation.isIn(favoriteIds),
                    length = String.format(
                        context.getString(R.string.base_meditationLength),
                        meditation.audios.firstOrNull()?.length ?: 0L
                    ),
                    type = if (set.comingSoon) {
                        SetMeditationType.COMING_SOON
                    } else {
                        when (set.order) {
                            XMLSetOrder.UNFIXED -> {
                                if (meditation.isIn(listenedIds)) {
                                    SetMeditationType.UNFIXED_LISTENED
                                } else {
                                    SetMeditationType.UNFIXED
                                }
                            }
                            XMLSetOrder.FIXED -> {
                                when {
                                    unlockedIndex == -1 -> SetMeditationType.NOT_LOCKED
                                    index >= unlockedIndex -> SetMeditationType.LOCKED
                                    index == unlockedIndex - 1 -> SetMeditationType.NEXT
                                    else -> SetMeditationType.NOT_LOCKED
                                }
                            }
                            else -> SetMeditationType.UNFIXED
                        }
                    }
                )
            }

        if (isContinue) {
            items += authorItems
        }

        if (youMayAlsoLike.isNotEmpty()) {
            items += SetListItem.TitleItem(context.getString(R.string.set_recommendedSection))
            items += ForYouListItem.ItemWithCards(
                youMayAlsoLike.map {
                    // A recommendation whose id is -1000 is shown with the bundled mood-checker
                    // picture and the mood tracker section strings instead of its own image and
                    // text; onSetClick routes the same id to ShowMood.
                    ForYouCard(
                        it.id,
                        if (it.id != -1000L) it.image else "file:///android_asset/pictures/moodchecker-card.jpg",
                        if (it.id != -1000L) it.title
                        else context.getString(R.string.main_sections_moodTrackerSection_title),
                        if (it.id != -1000L) it.shortDescription
                        else context.getString(R.string.main_sections_moodTrackerSection_subtitle),
                        big = false,
                        labelNew = false,
                        playButton = false,
                        size = ForYouCardAdapter.Size.SMALL,
                        payload = it
                    )
                },
                From.MEDITATION_OVERVIEW
            )
        }

        Content(
            title = set.title,
            subtitle = set.shortDescription,
            image = set.image,
            isComingSoon = set.comingSoon,
            items = items
        )
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Kept in a field so that onCleared can pass the same instance to removeObserver.
     */
    private val downloadsObserver = Observer<Set<String>> {
        onDownloadingChanged(it)
    }

    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    init {
        // Recorded once per ViewModel instance, using the entry point taken from saved state.
        metricsRepository.trackEvent(AmplitudeEvent.SetShown(from, set.id, set.title))

        viewModelScope.launch {
            // Every content emission is checked, but the stored flag is set after the first hit,
            // so the tooltip event fires at most once across screens.
            content.collect { content ->
                if (!storageDataSource.isSetTooltipShown()) {
                    val hasUnlocked = content.items.any {
                        // The tooltip needs at least one meditation row the user can open: not
                        // coming soon and not behind the subscription paywall. Order-locked rows
                        // still count here, since only the locked flag is checked.
                        it is SetListItem.MeditationItem && !it.isComingSoon && !it.locked
                    }
                    if (hasUnlocked) {
                        _events.value = Event(SetEvent.ShowFirstTooltip)
                        storageDataSource.setSetTooltipShown()
                    }
                }
            }
        }

        // observeForever is not tied to a lifecycle, so without the removal in onCleared the
        // repository would keep calling this ViewModel after the screen is gone.
        downloadsRepository.downloadingFileIds.observeForever(downloadsObserver)
    }

    /**
     * Matches when the legacy id, as text, is in the list or the long id is; a null legacy id only
     * falls back to the long id check.
     */
    private fun PlayerItem.isIn(ids: List<String>) =
        meditationLegacyId?.toString()?.let(ids::contains) == true || meditationLongId in ids

    /**
     * Runs on every change of the downloading set. Any file of this set still in progress wins.
     * Otherwise the result is DOWNLOADED only when every file id is null or already downloaded; a
     * set with no files also ends up DOWNLOADED. postValue is used because the repository call may
     * suspend.
     */
    private fun onDownloadingChanged(downloadingFileIds: Set<String>) {
        viewModelScope.launch(errorHandler) {
            if (set.meditations.any { it -> it.audios.any { it.dictorFiles.any { it.fileId in downloadingFileIds } } }) {
                _downloadState.postValue(DownloadState.DOWNLOADING)
            } else {
                val downloadedIds = downloadsRepository.getDownloadedIds()
                if (!set.meditations.all { it.audios.all { it.dictorFiles.all { it.fileId == null || it.fileId in downloadedIds } } }) {
                    _downloadState.postValue(DownloadState.NOT_STARTED)
                } else {
                    _downloadState.postValue(DownloadState.DOWNLOADED)
                }
            }
        }
    }

    /**
     * Marks a set as visited on the first playable tap. Sets that are not new or are coming soon
     * are left out, so repeated taps only re-add a set that is still flagged new.
     */
    private fun onMeditationClick() {
        if (!set.isNew) {
            return
        }

        if (set.comingSoon) {
            return
        }

        storageDataSource.addToVisited(set.longId)
    }

    override fun onCleared() {
        downloadsRepository.downloadingFileIds.removeObserver(downloadsObserver)
        super.onCleared()
    }

    /**
     * content.first() returns the replayed latest value, or waits for the first combine result.
     * Fixed sets pick the NEXT row, unfixed sets the first unlistened row, and either falls back
     * to the first meditation row. The chosen row then follows the same rules as a tap on it.
     */
    fun onContinueClick() {
        viewModelScope.launch {
            val items = content.first().items
            val item = when (set.order) {
                XMLSetOrder.FIXED -> items.lastOrNull { it is SetListItem.MeditationItem && it.type == SetMeditationType.NEXT }
                XMLSetOrder.UNFIXED -> items.firstOrNull { it is SetListItem.MeditationItem && it.type == SetMeditationType.UNFIXED }
            } as? SetListItem.MeditationItem ?: items.firstOrNull { it is SetListItem.MeditationItem } as? SetListItem.MeditationItem
            item?.let(::onItemClick)
        }
    }

    /**
     * Queues every narrator file of every meditation, tagging each with its meditation title;
     * progress then reaches the UI through downloadsObserver.
     */
    fun onDownloadClick() {
        set.meditations.forEach { meditation ->
            meditation.audios.forEach {
                it.dictorFiles.forEach {
                    downloadsRepository.download(it, meditation.title)
                }
            }
        }
    }

    /**
     * Signed-out users get the login prompt and nothing is changed. Otherwise the action toggles
     * based on the favourite flag baked into the tapped row, which is refreshed when the favourite
     * ids flow emits again.
     */
    fun onFavoriteClick(item: SetListItem.MeditationItem) {
        if (!userRepository.isSignedIn()) {
            _events.value = Event(SetEvent.ShowLogin(From.SET))
            return
        }

        viewModelScope.launch {
            if (!item.favorite) {
                favoritesRepository.addToFavorites(item.payload.meditationLongId, item.payload.meditationLegacyId)

                metricsRepository.trackEvent(
                    AmplitudeEvent.Favorite(
                        From.MEDITATION_OVERVIEW,
                        item.payload.meditationLongId.ifEmpty { item.payload.meditationLegacyId.toString() },
                        item.payload.title
                    )
                )
            } else {
                favoritesRepository.removeFromFavorites(item.payload.meditationLongId, item.payload.meditationLegacyId)

                metricsRepository.trackEvent(
                    AmplitudeEvent.FavoriteUnmark(
                        From.MEDITATION_OVERVIEW,
                        item.payload.meditationLongId.ifEmpty { item.payload.meditationLegacyId.toString() },
                        item.payload.title
                    )
                )
            }
        }
    }

    /**
     * Coming-soon rows and non-meditation rows are ignored. A subscription lock takes precedence
     * and opens the paywall. An order lock only explains that earlier meditations come first and
     * does not mark the set visited. Meditation and story items go through the mood popup unless
     * the user chose never; everything else opens the player directly.
     */
    fun onItemClick(item: SetListItem) {
        if (item is SetListItem.MeditationItem && item.type != SetMeditationType.COMING_SOON) {
            when {
                item.locked || item.type == SetMeditationType.LOCKED -> {
                    if (item.locked) {
                        _events.value = Event(SetEvent.ShowPaywall(From.SET))
                        onMeditationClick()
                    } else {
                        _events.value = Event(SetEvent.ShowPreviousMeditationsTooltip)
                    }
                }
                storageDataSource.isShowMoodPopupSetToNever().not() && (item.payload.type == PlayerType.MEDITATION || item.payload.type == PlayerType.STORY) -> {
                    _events.value = Event(SetEvent.ShowMoodPopup(item.payload))
                    onMeditationClick()
                }
                else -> {
                    _events.value = Event(SetEvent.ShowPlayer(item, From.SET))
                    onMeditationClick()
                }
            }
        }
    }

    fun onSetClick(set: XMLSet) {
        if (set.id == -1000L) {
            _events.value = Event(SetEvent.ShowMood)
        } else {
            _events.value = Event(SetEvent.ShowSet(set, From.MEDITATION_OVERVIEW))
        }
    }

    /**
     * items mixes SetListItem rows with a ForYouListItem carousel, hence the element type Any.
     */
    data class Content(
        val title: String,
        val subtitle: String,
        val image: String,
        val isComingSoon: Boolean,
        val items: List<Any>
    )
}
