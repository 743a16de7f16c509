/*
 * Builds the library screen's row list by combining the meditation library sections with the
 * user's subscription status and turning each section into a header row followed by cards. The
 * public list flow starts collecting on its first read, and every combined emission replaces the
 * whole list. Sections without meditations are dropped, and a try-free row follows the first
 * section for users without a subscription.
 */
package app.brarivel.ui.library

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.XMLSet
import app.brarivel.data.model.XMLTabSection
import app.brarivel.data.repository.LibraryRepository
import app.brarivel.data.repository.SubscriptionsRepository
import app.brarivel.feature.library.ObserveMeditationsLibrary
import app.brarivel.feature.subscription.ObserveHasSubscription
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.foryou.ForYouCardAdapter
import app.brarivel.ui.foryou.model.ForYouCard
import app.brarivel.ui.foryou.model.ForYouListItem
import app.brarivel.ui.foryou.model.ForYouSmallCard
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class LibraryViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @Inject
    protected lateinit var observeMeditationsLibrary: ObserveMeditationsLibrary

    @Inject
    lateinit var observeHasSubscription: ObserveHasSubscription

    @Inject
    lateinit var storageDataSource: StorageDataSource

    @Inject
    lateinit var repository: LibraryRepository

    @Inject
    lateinit var subscriptionsRepository: SubscriptionsRepository

    private val _list = MutableStateFlow<List<Any>>(emptyList())
    /**
     * The first read of list launches the collector through startObserving; later reads return the
     * same flow, so collection starts once per view model. The injected fields must be set before
     * that first read.
     */
    val list: StateFlow<List<Any>> by lazy {
        startObserving()
        _list.asStateFlow()
    }

    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }

    private fun startObserving() {
        viewModelScope.launch {
            // combine emits again whenever either source emits, so every row is rebuilt from the
            // latest sections and subscription state.
            combine(
                observeMeditationsLibrary.invoke(),
                observeHasSubscription.invoke()
            ) { sections, hasSubscription ->
                sections.mapIndexedNotNull { index, section ->
                    if (section.meditations.isEmpty()) {
                        return@mapIndexedNotNull null
                    }
                    // Each section yields a header holding its title and subtitle, with null
                    // turned into an empty string, then one card per set.
                    val listItems =
                        emptyList<Any>() + ForYouListItem.ItemWithTitle(section.title.orEmpty(), section.subtitle.orEmpty()) +
                                section.meditations.map { it.toCard(section, hasSubscription) }
                    // index is the section's original position, counted before empty sections are
                    // dropped. Without a subscription, sections A (2 sets), B (empty) and C (1
                    // set) give header A, 2 cards, try-free, header C, 1 card. If section 0 is
                    // empty, no try-free row appears.
                    if (index == 0 && !hasSubscription) {
                        listItems + ForYouListItem.TryFreeItem
                    } else {
                        listItems
                    }
                }.flatten()
            }.collect {
                _list.value = it
            }
        }
    }

    private fun XMLSet.toCard(section: XMLTabSection, hasSubscription: Boolean): Any {
        // "stripes" sections get a small card built from the set's first meditation; first()
        // throws if the set has no meditations.
        return if (section.style == "stripes") {
            val meditation = meditations.first()
            val needsSubscription = meditation.needsSubscription && !hasSubscription
            ForYouSmallCard(
                meditation.id,
                image,
                title,
                String.format(context.getString(R.string.base_meditationLength), meditation.audios.firstOrNull()?.length),
                needsSubscription,
                MeditationWithSet(
                    meditation.copy(title = title),
                    copy(title = ForYouListItem.ItemWithTitle(section.title.orEmpty(), section.subtitle.orEmpty()).title),
                )
            )
        } else {
            // Other styles get one large card for the whole set. It is locked only when every
            // meditation needs a subscription the user lacks. Because all() is true on an empty
            // list, a set with no meditations is locked.
            ForYouCard(
                id = id,
                image = image,
                captionOne = title,
                captionTwo = shortDescription,
                locked = meditations.all { m -> m.needsSubscription && !hasSubscription },
                new = isNew,
                comingSoon = comingSoon,
                size = ForYouCardAdapter.Size.LARGE,
                set = this
            )
        }
    }
}
