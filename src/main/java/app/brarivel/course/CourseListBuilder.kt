/*
 * Turns one meditation set and the user's completion, subscription and favourite data into the
 * state of the course screen. build runs on every combined emission. It stores the set on the view
 * model and logs the shown event once. It then gathers the unique authors and works out each
 * item's order state, lock and favourite flag. Last, it picks the programme position and the
 * playback flags and sends everything in a single updateState call. Authors and items both follow
 * the order of courseItems.
 */
package app.brarivel.course

import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.CourseItem
import app.brarivel.data.model.Dictor
import app.brarivel.data.model.DictorFile
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.SetOrder
import app.brarivel.ui.player.model.PlayerItem
import kotlinx.collections.immutable.toImmutableList
import app.brarivel.navigation.UiText

class CourseListBuilder(
    private val viewModel: SetViewModel,
) {
    suspend fun build(set: MeditationSet?, completedIds: List<String>, subscribed: Boolean, favIds: List<String>) {
        // A null set, such as before the set has been found, returns without changing any view
        // model state.
        val set = set ?: return
        viewModel.meditationSet = set
        viewModel.setSlug = set.longId
        // build runs on every emission, so this flag limits the SetShown event to once per view
        // model.
        if (!viewModel.moodPopupShown) {
            viewModel.moodPopupShown = true
            viewModel.metricsRepository.trackEvent(AnalyticsEvent.SetShown(viewModel.from, set.documentId, set.title))
        }

        // Dictor lookups below are linear searches over this list, done per file or article.
        val dictors = viewModel.strapiDataSource.getDictors()
        // Holds the dictor ids already added, so each author appears once, in the order first
        // seen. For example, sessions voiced by dictors 5 and 7 followed by an article by dictor 5
        // give the list [5, 7].
        val linkedHashSet = LinkedHashSet<Long>()
        val authorDictorList = buildList<Dictor> {
            for (item in set.courseItems) {
                when (item) {
                    is CourseItem.Session -> {
                        val meditation = item.meditation
                        val linkedHashSet2 = linkedHashSet
                        val arrayList2 = ArrayList<DictorFile>()
                        // Gathers every dictor file across all of the meditation's audios before
                        // any matching is done.
                        for (dictorAudio in meditation.audios) {
                            arrayList2.addAll(dictorAudio.dictorFiles)
                        }
                        for (dictorFile in arrayList2) {
                            // Files whose dictorId matches no known dictor are skipped.
                            val dictor2 = dictors.find { it.id == dictorFile.dictorId }
                            if (dictor2 != null && linkedHashSet2.add(dictor2.id)) add(dictor2)
                        }
                    }

                    is CourseItem.Article -> {
                        val dictorDocumentId = item.articleSetItem.article.authorDocumentId
                        // Articles with a null or empty author document id add no author.
                        if (!dictorDocumentId.isNullOrEmpty()) {
                            val dictor2 =
                                dictors.find { it.longId == dictorDocumentId }
                            if (dictor2 != null && linkedHashSet.add(dictor2.id)) add(dictor2)
                        }
                    }

                }

            }
        }

        // In a fixed-order set an item is current only when every item before it is completed
        var prevCompleted = true
        // Example for a fixed-order set whose items are completed, not completed and completed:
        // the results are COMPLETED, then CURRENT, then NEXT. The third item is NEXT even though
        // it is completed, because prevCompleted became false after the CURRENT item.
        val tracks = set.courseItems.mapIndexed { index, item ->
            when (item) {
                is CourseItem.Session -> {
                    val meditation = item.meditation
                    val completed = completedIds.contains(meditation.longId)
                    // The UNFIXED check comes first, so in unordered sets prevCompleted has no
                    // effect on any state.
                    val state = when {
                        set.order == SetOrder.UNFIXED -> if (completed) ItemState.UNORDERED_COMPLETED else ItemState.UNORDERED
                        prevCompleted.not() -> ItemState.NEXT
                        completed -> ItemState.COMPLETED
                        else -> ItemState.CURRENT
                    }
                    prevCompleted = state == ItemState.COMPLETED
                    SetItem(
                        itemLongId = meditation.longId,
                        legacyId = meditation.legacyId,
                        number = (index + 1).toString(),
                        title = meditation.title,
                        length = meditation.audios.firstOrNull()?.let { audio ->
                            UiText.EmojiIcon(
                                R.string.base_meditationLength,
                                listOf(audio.length),
                                null,
                            )
                        },
                        state = state,
                        isLocked = meditation.needsSubscription && !subscribed,
                        isFavourite = favIds.contains(meditation.longId) || favIds.contains(meditation.legacyId.toString()),
                        playerItem = PlayerItem.fromMeditation(meditation, set, From.SET),
                        articleItem = null,
                    )
                }

                is CourseItem.Article -> {
                    val articleSetItem = item.articleSetItem
                    // Articles ignore completedIds. They count as completed once listenedCount is
                    // above zero.
                    val completed = articleSetItem.listenedCount > 0
                    val state = when {
                        set.order == SetOrder.UNFIXED -> if (completed) ItemState.UNORDERED_COMPLETED else ItemState.UNORDERED
                        prevCompleted.not() -> ItemState.NEXT
                        completed -> ItemState.COMPLETED
                        else -> ItemState.CURRENT
                    }
                    prevCompleted = state == ItemState.COMPLETED
                    SetItem(
                        itemLongId = articleSetItem.itemLongId.orEmpty(),
                        legacyId = articleSetItem.id,
                        number = (index + 1).toString(),
                        title = articleSetItem.title,
                        length = UiText.EmojiIcon(
                            R.string.base_readingLength,
                            listOf(articleSetItem.article.durationMinutes),
                            null,
                        ),
                        state = state,
                        isLocked = articleSetItem.isLocked && !subscribed,
                        isFavourite = articleSetItem.itemLongId?.let { it in favIds } == true,
                        playerItem = null,
                        articleItem = articleSetItem,
                    )
                }

            }
        }.toImmutableList()

        val firstMeditation = set.meditations.firstOrNull()
        // The position is BOTTOM only when the first meditation is of kind NORMAL and the set is
        // in progress. An empty meditation list gives a null kind and therefore TOP.
        val setProgrammeState = if (firstMeditation?.kind == MeditationKind.NORMAL && set.inProgress()) AccountScreenUpdate.BOTTOM else AccountScreenUpdate.TOP

        // The set's item ids are loaded again on every rebuild and passed to observeTargets.
        val itemIds = viewModel.meditationSetLoader.loadMeditationTargets(viewModel.setId)
        viewModel.observeTargets(itemIds)

        // The set counts as playable if it has any article, or any meditation that has audio or is
        // of kind TIMED or OPEN.
        val hasPlayableContent = set.courseItems.any { it is CourseItem.Article } ||
            set.meditations.any { it.audios.isNotEmpty() || it.kind == MeditationKind.TIMED || it.kind == MeditationKind.OPEN }
        // Requires a non-empty courseItems, so an empty set never counts as fully played, even
        // though 0 >= 0. With 4 items, a listenedCount of 4 or more gives true.
        val allTracksPlayed = set.courseItems.isNullOrEmpty().not() && set.listenedCount >= set.courseItems.size
        viewModel.updateState(
            SetStateMapper(set, authorDictorList, setProgrammeState, hasPlayableContent, allTracksPlayed, tracks),
        )
    }
}
