/*
 * Builds the music screen's list by merging a stream of music sections with a stream saying
 * whether the user has a subscription. Whenever either stream emits, each section is rebuilt into
 * a header row plus one MusicItem per music set, and the flattened result replaces the published
 * list. toMusicItem converts each set and uses the subscription flag to mark items as premium.
 */
package app.brarivel.ui.music

import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.data.model.XMLMusicSet
import app.brarivel.data.repository.SubscriptionsRepository
import app.brarivel.feature.music.ObserveMusicCollection
import app.brarivel.feature.subscription.ObserveHasSubscription
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.foryou.model.ForYouListItem
import app.brarivel.ui.music.model.MusicItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MusicViewModel : BaseViewModel() {
    /**
     * Holds ForYouListItem.ItemWithTitle headers and MusicItem rows together in display order, and
     * stays empty until the combined flow first emits.
     */
    private val _list = MutableStateFlow<List<Any>>(listOf())
    val list = _list.asStateFlow()

    @Inject protected lateinit var observeMusicCollection: ObserveMusicCollection
    @Inject protected lateinit var observeHasSubscription: ObserveHasSubscription
    @Inject protected lateinit var subscriptionsRepository: SubscriptionsRepository

    private val errorHandler = CoroutineExceptionHandler { _, error ->
        error.printStackTrace()
    }

    private var initialized = false
    init {
        viewModelScope.launch {
            // combine waits for both flows to emit once, then rebuilds the whole list whenever
            // either changes, so a change in subscription re-flags every item.
            combine(
                observeMusicCollection.invoke(),
                observeHasSubscription.invoke()
            ) { xmlTabSectionList, hasSubscription ->
                // Each non-empty section becomes a title row followed by its music sets
                xmlTabSectionList.mapNotNull { xmlTabSection ->
                        if (xmlTabSection.melodies.isEmpty()) return@mapNotNull null

                        // A section with two music sets yields three rows: its header, then both
                        // items in source order.
                        mutableListOf<Any>()
                            .apply {
                                add(
                                    ForYouListItem.ItemWithTitle(
                                        title = xmlTabSection.title.orEmpty(),
                                        subtitle = xmlTabSection.subtitle.orEmpty(),
                                    )
                                )

                                xmlTabSection.melodies.map { xmlMusicSet ->
                                    xmlMusicSet.toMusicItem(
                                        hasSubscription = hasSubscription,
                                        from = From.MUSIC,
                                    )
                                }.let { musicItemList ->
                                    addAll(elements = musicItemList)
                                }
                            }
                    }
                    .flatten()
            }
                .collect { list ->
                    _list.value = list
                }
        }
    }

    /**
     * With one track, length holds the formatted audio length and tracks is null; with three
     * tracks, tracks holds the plural text and length is null, and zero tracks also take the
     * plural path. isPremium is true only when the user lacks a subscription and every track needs
     * one; an empty track list makes all() return true.
     */
    private fun XMLMusicSet.toMusicItem(
        hasSubscription: Boolean,
        from: From,
    ) = MusicItem(
        id = id,
        tracks = if (tracks.size != 1) context.resources.getQuantityString(R.plurals.track_plural, tracks.size, tracks.size) else null,
        length = if (tracks.size == 1) context.getString(R.string.base_meditationLength).format(tracks[0].audio.length) else null,
        image = image,
        title = title,
        isPremium = tracks.all { it.needsSubscription && !hasSubscription },
        from = from,
        xmlMusicSet = this,
    )
}
