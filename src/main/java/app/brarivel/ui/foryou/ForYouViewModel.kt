/*
 * Builds the home feed as one flat list of sections, each usually a title item followed by a row
 * of cards, from several observed content sources. Each section is a flow started eagerly in
 * viewModelScope that maps its source, often combined with the shared subscription flag, into an
 * item list that is empty when there is nothing to show. mainContent fixes the section order and
 * concatLists joins the sections into list. The init block sets the two greeting header lines
 * once, onResume triggers a refresh of listened ids and the stored user count, and onNameClick may
 * post a login event.
 */
package app.brarivel.ui.foryou

import android.icu.text.SimpleDateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.common.concatLists
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.interactor.GetUserCountOverall
import app.brarivel.data.interactor.ObserveFavorites
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicTrackWithMusicSet
import app.brarivel.data.model.XMLSleepStory
import app.brarivel.data.repository.FavoritesRepository
import app.brarivel.data.repository.UserRepository
import app.brarivel.feature.meditation.ObserveMeditationOfTheDay
import app.brarivel.feature.meditation.ObserveMeditationsNew
import app.brarivel.feature.meditation.ObserveRecentMeditations
import app.brarivel.feature.meditation.ObserveRecommendedMeditations
import app.brarivel.feature.meditation.sos.ObserveSosSets
import app.brarivel.feature.meditation.start.ObserveReadyToStart
import app.brarivel.feature.subscription.ObserveHasSubscription
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.foryou.model.ForYouCard
import app.brarivel.ui.foryou.model.ForYouEvent
import app.brarivel.ui.foryou.model.ForYouListItem
import app.brarivel.ui.foryou.model.ForYouListItem.ItemWithCards
import app.brarivel.ui.foryou.model.ForYouListItem.ItemWithSmallCards
import app.brarivel.ui.foryou.model.ForYouListItem.ItemWithTitle
import app.brarivel.ui.foryou.model.ForYouSmallCard
import app.brarivel.ui.utils.Event
import app.brarivel.work.EnqueueListenedIdsUpdate
import java.time.LocalTime
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Property initializers below read the injected fields while the object is being constructed, so
 * those fields must already be set when BaseViewModel's construction returns; reading an unset
 * lateinit field throws UninitializedPropertyAccessException.
 */
class ForYouViewModel(private val stateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Field-injected dependencies; each observe* use case is invoked once, in a property
     * initializer, and its flow lives as long as viewModelScope.
     */
    @Inject internal lateinit var observeFavorites: ObserveFavorites
    @Inject internal lateinit var observeRecommendedMeditations: ObserveRecommendedMeditations
    @Inject internal lateinit var observeMeditationsNew: ObserveMeditationsNew
    @Inject internal lateinit var observeRecentMeditations: ObserveRecentMeditations
    @Inject protected lateinit var observeMeditationOfTheDay: ObserveMeditationOfTheDay
    @Inject protected lateinit var observeSosSets: ObserveSosSets
    @Inject protected lateinit var observeReadyToStart: ObserveReadyToStart
    @Inject internal lateinit var observeHasSubscription: ObserveHasSubscription
    @Inject internal lateinit var userRepository: UserRepository
    @Inject internal lateinit var enqueueListenedIdsUpdate: EnqueueListenedIdsUpdate
    @Inject internal lateinit var favoritesRepository: FavoritesRepository
    @Inject lateinit var getUserCountOverall: GetUserCountOverall
    @Inject lateinit var storageDataSource: StorageDataSource

    /**
     * Greeting line chosen from the hour of day, set once in init.
     */
    private val _firstLine = MutableLiveData<String>()
    val firstLine: LiveData<String> = _firstLine

    /**
     * Name or invitation line, set once in init from the stored username.
     */
    private val _secondLine = MutableLiveData<String>()
    val secondLine: LiveData<String> = _secondLine

    /**
     * Holds only the latest posted event; each post replaces the previous one.
     */
    private val _events = MutableLiveData<Event<ForYouEvent>>()
    val events: LiveData<Event<ForYouEvent>> = _events

    /**
     * Shared eagerly with replay 1, so the upstream is collected once and every section that
     * combines with it gets the latest flag immediately instead of waiting for a new emission.
     */
    val hasSubscription: SharedFlow<Boolean> = observeHasSubscription().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * combine emits only after all three sources have produced a value. A null ready-to-start set
     * still emits, so recents show without one, and with neither the section is empty.
     */
    private val readyToStartOrRecents: SharedFlow<List<ForYouListItem>> = combine(
        observeReadyToStart(),
        observeRecentMeditations(),
        hasSubscription
    ) { readyToStart, recents, hasSubscription ->
        when {
            // The try-set section is shown only when there are no recents; if both exist, the next
            // branch wins. needsSubscription is true only when every meditation in the set is
            // locked for this user; for example, a set with three meditations, one of them free,
            // gives false. A set with no meditations gives true, because all on an empty list is
            // true.
            recents.isEmpty() && readyToStart != null -> {
                listOf(
                    ItemWithTitle(
                        title = context.getString(R.string.main_sections_trySection_title),
                        subtitle = context.getString(R.string.main_sections_trySection_subtitle)
                    ),
                    ItemWithCards(
                        list = listOf(
                            ForYouCard(
                                setId = readyToStart.id,
                                setImage = readyToStart.image,
                                title = readyToStart.title,
                                subtitle = readyToStart.shortDescription,
                                needsSubscription = readyToStart.meditations.all { it.needsSubscription && !hasSubscription },
                                isNew = false,
                                comingSoon = readyToStart.comingSoon,
                                size = ForYouCardAdapter.Size.LARGE,
                                xmlSet = readyToStart
                            )
                        ),
                        from = From.SET_TO_TRY
                    )
                )
            }
            // Any non-empty recents list selects this branch, whatever readyToStart holds.
            recents.isNotEmpty() -> {
                listOf(
                    ItemWithTitle(
                        title = context.getString(R.string.main_sections_recentlyListenedSetsSection_title),
                        subtitle = context.getString(R.string.main_sections_recentlyListenedSetsSection_subtitle)
                    ),
                    ItemWithCards(
                        list = recents.map {
                            // Recent sets use LARGE cards, like the try set, and are never flagged
                            // as new.
                            ForYouCard(
                                setId = it.id,
                                setImage = it.image,
                                title = it.title,
                                subtitle = it.shortDescription,
                                needsSubscription = it.meditations.all { it.needsSubscription && !hasSubscription },
                                isNew = false,
                                comingSoon = it.comingSoon,
                                size = ForYouCardAdapter.Size.LARGE,
                                xmlSet = it
                            )
                        },
                        from = From.RECENTLY_LISTENED_SETS
                    )
                )
            }
            else -> emptyList()
        }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Starts as an empty list through stateIn, and a null set keeps the section empty. Because the
     * section combines with hasSubscription, it is rebuilt when the subscription changes.
     */
    private val meditationOfTheDay = combine(
        observeMeditationOfTheDay(),
        hasSubscription
    ) { set, hasSubscription ->
        when (set) {
            // With no meditation of the day, the section adds nothing to list, not even its title.
            null -> emptyList()
            else -> listOf(
                ItemWithTitle(
                    title = context.getString(R.string.main_sections_meditationOfTheDaySection_title),
                    subtitle = context.getString(R.string.main_sections_meditationOfTheDaySection_subtitle)
                ),
                ItemWithSmallCards(
                    list = listOf(
                        ForYouSmallCard(
                            setId = set.meditation.id,
                            setImage = set.set.image,
                            title = set.meditation.title,
                            subtitle = SimpleDateFormat("dd MMMM").format(Date()),
                            needsSubscription = set.meditation.needsSubscription && !hasSubscription,
                            xmlSet = set
                        )
                    ),
                    from = From.MEDITATION_OF_THE_DAY
                )
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Unlike the other card sections, this one is not combined with hasSubscription, so each card
     * takes the meditation's own needsSubscription flag unchanged and the section is not rebuilt
     * when the subscription changes.
     */
    private val sosSets = observeSosSets().map {
        when {
            // No SOS sets means the section is absent.
            it.isEmpty() -> emptyList()
            else -> {
                listOf(
                    ItemWithTitle(
                        title = context.getString(R.string.main_sections_sosMeditationsSection_title),
                        subtitle = context.getString(R.string.main_sections_sosMeditationsSection_subtitle)
                    ),
                    ItemWithSmallCards(
                        list = it.map {
                            // Card ids and titles come from the meditation, while the image and
                            // subtitle come from its parent set.
                            ForYouSmallCard(
                                setId = it.meditation.id,
                                setImage = it.set.image,
                                title = it.meditation.title,
                                subtitle = it.set.shortDescription,
                                needsSubscription = it.meditation.needsSubscription,
                                xmlSet = it
                            )
                        },
                        from = From.SOS_MEDITATIONS_MAIN
                    )
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Recommended sets use SMALL cards with isNew false. The lock rule is the same as for recents:
     * a card is locked only when all its meditations need a subscription and the user has none.
     */
    private val recommended = combine(
        observeRecommendedMeditations(),
        hasSubscription
    ) { sets, hasSubscription ->
        when {
            // An empty recommendation list drops the whole section, title included.
            sets.isEmpty() -> emptyList()
            else -> {
                listOf(
                    ItemWithTitle(
                        title = context.getString(R.string.main_sections_recommendedSection_title),
                        subtitle = context.getString(R.string.main_sections_recommendedSection_subtitle)
                    ),
                    ItemWithCards(
                        list = sets.map {
                            // Mapping keeps the order in which the use case emitted the sets.
                            ForYouCard(
                                setId = it.id,
                                setImage = it.image,
                                title = it.title,
                                subtitle = it.shortDescription,
                                needsSubscription = it.meditations.all { it.needsSubscription && !hasSubscription },
                                isNew = false,
                                comingSoon = it.comingSoon,
                                size = ForYouCardAdapter.Size.SMALL,
                                xmlSet = it
                            )
                        },
                        from = From.RECOMMENDED_SETS
                    )
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * New sets differ from recommended only in isNew being true and in their title strings and
     * From value.
     */
    private val newSets = combine(
        observeMeditationsNew(),
        hasSubscription
    ) { sets, hasSubscription ->
        when {
            // No new sets means the section is absent.
            sets.isEmpty() -> emptyList()
            else -> {
                listOf(
                    ItemWithTitle(
                        title = context.getString(R.string.main_sections_newSetsSection_title),
                        subtitle = context.getString(R.string.main_sections_newSetsSection_subtitle)
                    ),
                    ItemWithCards(
                        list = sets.map {
                            // Every card in this section is marked new.
                            ForYouCard(
                                setId = it.id,
                                setImage = it.image,
                                title = it.title,
                                subtitle = it.shortDescription,
                                needsSubscription = it.meditations.all { it.needsSubscription && !hasSubscription },
                                isNew = true,
                                comingSoon = it.comingSoon,
                                size = ForYouCardAdapter.Size.SMALL,
                                xmlSet = it
                            )
                        },
                        from = From.NEW_SETS
                    )
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Favorites can mix meditations, music tracks and sleep stories; none of them is ever marked
     * as needing a subscription. The section title has an empty subtitle.
     */
    private val favorites = observeFavorites().map { favs ->
        when {
            // An empty favorites list drops the section. A non-empty list whose entries all fall
            // into the else branch still yields the title followed by an empty card row.
            favs.isEmpty() -> emptyList()
            else -> {
                listOf(
                    ItemWithTitle(context.getString(R.string.home_favorites), ""),
                    ItemWithSmallCards(
                        list = favs.mapNotNull {
                            // Entries of any other type map to null and are dropped by mapNotNull.
                            when (it) {
                                is MeditationWithSet -> ForYouSmallCard(
                                    setId = it.meditation.id,
                                    setImage = it.set.image,
                                    title = it.meditation.title,
                                    subtitle = it.set.title,
                                    needsSubscription = false,
                                    xmlSet = it
                                )
                                is MusicTrackWithMusicSet -> ForYouSmallCard(
                                    setId = it.track.id,
                                    setImage = it.set.image,
                                    title = it.track.title,
                                    subtitle = it.set.title,
                                    needsSubscription = false,
                                    xmlSet = it
                                )
                                is XMLSleepStory -> ForYouSmallCard(
                                    setId = it.id,
                                    setImage = it.image,
                                    title = it.title,
                                    subtitle = context.getString(R.string.sleep_sleepStoriesTitle),
                                    needsSubscription = false,
                                    xmlSet = it
                                )
                                else -> null
                            }
                        },
                        from = From.FAVORITES
                    )
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Null and non-positive counts are filtered out, so until a positive count is stored,
     * userCountOverallItem stays at its initial empty list and no count item appears.
     */
    private val userCountOverall = storageDataSource.observeUserCountOverall()
        .filterNotNull()
        .filter { it > 0 }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Emits a single-item list once both a positive count and a subscription flag exist.
     * needsSubscription is the inverse of hasSubscription, so a subscriber gets false.
     */
    private val userCountOverallItem = combine(
        userCountOverall,
        hasSubscription
    ) { count, hasSubscription ->
        listOf(
            ForYouListItem.UserCountOverallItem(
                count = count,
                needsSubscription = !hasSubscription
            )
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The order of this list is the order of the sections in list: try or recents first, the user
     * count item last.
     */
    private val mainContent = listOf(
        readyToStartOrRecents,
        meditationOfTheDay,
        sosSets,
        recommended,
        newSets,
        favorites,
        userCountOverallItem
    )

    /**
     * The seven section flows are spread as varargs into concatLists, and the result is held as a
     * StateFlow that starts as an empty list.
     */
    val list = concatLists(*mainContent.toTypedArray()).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * For the stateIn sections, first() returns their current value at once, which may still be
     * the initial empty list. Only readyToStartOrRecents, shared with replay and no initial value,
     * makes this suspend until its combine has emitted once.
     */
    suspend fun waitForContent() {
        mainContent.forEach { it.first() }
    }

    init {
        // A null username gives the invitation string plus "?"; a stored name N gives "N!".
        _secondLine.value = when (val name = userRepository.getUsername()) {
            null -> context.getString(R.string.main_header_getToKnowEachOther) + "?"
            else -> "$name!"
        }
        // Uses the device's local hour, read once at construction, so the greeting does not change
        // while the ViewModel lives. Example: at 14:30 the hour is 14, which falls in 12..17, so
        // the result is the afternoon greeting plus ",". The else branch cannot be reached because
        // hour is always 0..23.
        _firstLine.value = context.getString(
            when (LocalTime.now().hour) {
                in 0..5 -> R.string.main_header_goodNight
                in 6..11 -> R.string.main_header_goodMorning
                in 12..17 -> R.string.main_header_goodAfternoon
                in 18..23 -> R.string.main_header_goodEvening
                else -> R.string.main_header_goodAfternoon
            }
        ) + ","
    }

    /**
     * The listened-ids update is enqueued first. The count fetch then runs in its own launched
     * coroutine, so refresh returns without waiting for getUserCountOverall.
     */
    private suspend fun refresh() {
        enqueueListenedIdsUpdate()
        // Launched in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // A saved positive count reaches userCountOverall through the storage flow and so
                // updates the count item.
                storageDataSource.saveUserCountOverall(getUserCountOverall())
            } catch (e: CancellationException) {
                // Rethrown so that cancellation still stops the coroutine and is not logged as a
                // failure.
                throw e
            } catch (e: Exception) {
                // Any other failure is only logged, and the previously stored count stays in
                // place.
                Timber.e(Exception("Can't load user count overall", e))
            }
        }
    }

    fun onNameClick() {
        // The check is true when user is null, or when isAnonymous is true or null; only a user
        // known to be non-anonymous gets no event.
        if (userRepository.user?.isAnonymous != false) {
            _events.value = Event(ForYouEvent.SHOW_LOGIN)
        }
    }

    /**
     * Each resume starts a new refresh; calls are not deduplicated, so repeated resumes enqueue
     * the update again and start another count fetch.
     */
    fun onResume() {
        viewModelScope.launch {
            refresh()
        }
    }
}
