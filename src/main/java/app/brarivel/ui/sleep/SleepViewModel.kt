/*
 * Combines the sleep library stream with the subscription flag and turns each non-empty section
 * into screen rows: a title row, then story items, then large meditation cards. Each emission from
 * either source rebuilds the whole list and replaces the LiveData value. Collection runs in
 * viewModelScope, so it ends when the ViewModel is cleared.
 */
package app.brarivel.ui.sleep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.repository.LibraryRepository
import app.brarivel.data.repository.SubscriptionsRepository
import app.brarivel.data.toSleepStoryItem
import app.brarivel.feature.sleep.ObserveSleepLibrary
import app.brarivel.feature.subscription.ObserveHasSubscription
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.foryou.ForYouCardAdapter
import app.brarivel.ui.foryou.model.ForYouCard
import app.brarivel.ui.foryou.model.ForYouListItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel that builds the sleep library list
 */
class SleepViewModel(private val stateHandle: SavedStateHandle) : BaseViewModel() {

    @Inject
    lateinit var observeSleepLibrary: ObserveSleepLibrary

    @Inject
    lateinit var subscriptionsRepository: SubscriptionsRepository

    @Inject
    lateinit var observeHasSubscription: ObserveHasSubscription

    @Inject
    lateinit var libraryRepository: LibraryRepository

    /**
     * Holds mixed row types (title rows, story items, ForYouCard), so observers must tell rows
     * apart by type.
     */
    private val _list = MutableLiveData<List<Any?>>()
    val list: LiveData<List<Any?>> = _list

    init {
        // Dispatched rather than run at once, so the members injector has set the fields it reads.
        viewModelScope.launch(Dispatchers.Main) {
            // combine waits until both flows have emitted, then reruns on each later emission from
            // either one, using the other's latest value.
            combine(observeSleepLibrary(), observeHasSubscription()) { libraryTabs, hasSubscription ->
                val list = mutableListOf<List<Any>>()
                for (part in libraryTabs) {
                    // Sections without stories and meditations are skipped
                    if (part.bedtimeStories.isEmpty() && part.meditations.isEmpty()) continue

                    val items = mutableListOf<Any>()

                    // A null title or subtitle becomes an empty string.
                    items += listOf(ForYouListItem.ItemWithTitle(part.title ?: "", part.subtitle ?: ""))

                    items += part.bedtimeStories.map {
                        it.toSleepStoryItem(
                            context.resources,
                            hasSubscription,
                            dictors = libraryRepository.getDictors()
                        )
                    }

                    // locked is true only when every meditation in the set needs a subscription
                    // and the user has none. For example, three meditations with one free gives
                    // false. A set with no meditations folds to true.
                    items += part.meditations.map { set ->
                        ForYouCard(
                            id = set.id,
                            image = set.image,
                            title = set.title,
                            text = set.shortDescription,
                            locked = set.meditations.map { it.needsSubscription && !hasSubscription }
                                .fold(true) { acc, it -> acc && it },
                            isNew = set.isNew,
                            comingSoon = set.comingSoon,
                            size = ForYouCardAdapter.Size.LARGE,
                            data = set
                        )
                    }

                    list += items
                }
                // Setting value requires the main thread, which the Main dispatcher provides.
                _list.value = list.flatten()
            }.collect()
        }
    }
}
