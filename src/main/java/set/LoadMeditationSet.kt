/*
 * Builds the screen state for a meditation set and keeps it current. invoke combines the set found
 * by viewModel.setId with completed meditation ids, the subscription flag and favorites, then
 * launches the combination in the view model's scope. combine waits until every source has emitted
 * once before the first build. On each combined emission, MeditationSetItemsBuilder writes the set
 * into the view model, collects the set's distinct dictors and derives a SetItem with an
 * order-aware state for each course item. It then pushes the targets and a SetScreenStateMapper to
 * the view model.
 */
package set

import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.course.ItemState
import app.brarivel.data.model.CourseItem
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.SetOrder
import app.brarivel.ui.player.model.PlayerItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import glide.Text

class LoadMeditationSet(
    private val viewModel: SetViewModel
) {
    suspend operator fun invoke() {
        // distinctUntilChanged drops content updates that leave this set equal to its previous
        // value, so a rebuild comes only from a change to the set, progress, subscription or
        // favorites; launchIn starts collection without suspending.
        combine(
            viewModel.strapiDataSource.contentFlow
                .map { it.meditationSetById(viewModel.setId) }
                .distinctUntilChanged(),
            viewModel.storageDataSource.getCompletedMeditations(),
            viewModel.subscriptionRepository.hasSubscription,
            viewModel.favoritesRepository.favorites,
            MeditationSetItemsBuilder(viewModel)
        ).launchIn(viewModel.viewModelScope)
    }

    private class MeditationSetItemsBuilder(
        private val viewModel: SetViewModel
    ) : suspend (MeditationSet?, List<String>, Boolean, List<String>) -> Unit {
        override suspend operator fun invoke(
            meditationSet: MeditationSet?,
            completedMeditationIds: List<String>,
            hasSubscription: Boolean,
            favorites: List<String>,
        ) {
            // When no set matches setId, the view model state is left as it was.
            if (meditationSet == null) return

            viewModel.meditationSet = meditationSet
            viewModel.setLongId = meditationSet.longId
            // This runs on every combined emission, not once per screen open, because the builder
            // is invoked for each update.
            viewModel.newContentTracker.onSetVisited(meditationSet.longId)
            val dictors = viewModel.strapiDataSource.getDictors()
            // Dictors keep their first-appearance order and are deduplicated by id through
            // addedDictorIds. Sessions contribute every dictor of every audio, and articles
            // contribute their author matched by documentId; ids with no matching dictor are
            // skipped.
            val setDictors = buildList {
                //авторы и чтецы материала
                val addedDictorIds = mutableSetOf<Long>()
                meditationSet.courseItems.forEach { courseItem ->
                    when (courseItem) {
                        is CourseItem.Session -> {
                            val dictorIds = courseItem.meditation.audios.flatMap { it.dictorFiles }
                            dictorIds.forEach { dictorFile ->
                                val dictor = dictors.find { it.id == dictorFile.dictorId } ?: return@forEach
                                if (addedDictorIds.add(dictor.id)) add(dictor)
                            }
                        }
                        is CourseItem.Article -> {
                            val authorDocumentId = courseItem.articleSetItem.article.authorDocumentId
                            if (authorDocumentId.isNullOrEmpty()) return@forEach
                            val dictor = dictors.find { 
                                it.documentId == authorDocumentId 
                            } ?: return@forEach
                            if (addedDictorIds.add(dictor.id)) add(dictor)
                        }
                    }
                }
            }

            // The flag starts true so the first item of an ordered set can be CURRENT or
            // COMPLETED. In an ordered set, the first item that is not completed becomes CURRENT
            // and every later item becomes NEXT, even if completed. For example, with items A, B,
            // C and only A completed, A is COMPLETED, B is CURRENT and C is NEXT.
            var previousItemIsCompleted = true
            val meditations = meditationSet.courseItems.mapIndexed { index, courseItem ->
                when (courseItem) {
                    is CourseItem.Session -> {
                        val meditation = courseItem.meditation
                        val state = if (meditationSet.order == SetOrder.UNFIXED) {
                            if (completedMeditationIds.contains(meditation.longId)) ItemState.UNORDERED_COMPLETED
                            else ItemState.UNORDERED
                        } else {
                            if (previousItemIsCompleted.not()) ItemState.NEXT
                            else if (completedMeditationIds.contains(meditation.longId)) ItemState.COMPLETED
                            else ItemState.CURRENT
                        }
                        // Any state other than COMPLETED clears the flag, including the unordered
                        // ones; unordered sets never read it.
                        previousItemIsCompleted = state == ItemState.COMPLETED

                        // number counts sessions and articles together from one, so a session
                        // after an article at index 0 is numbered 2.
                        SetItem(
                            id = meditation.longId,
                            legacyId = meditation.legacyId,
                            number = "${index + 1}",
                            title = meditation.title,
                            length = meditation.audios.firstOrNull()?.let {
                                // Length comes from the first audio only; with no audios it is
                                // null.
                                Text.Resource(R.string.base_meditationLength, listOf(it.length))
                            },
                            state = state,
                            isLocked = meditation.needsSubscription && !hasSubscription,
                            isFavorite = favorites.contains(meditation.longId) || 
                                favorites.contains(meditation.legacyId.toString()),
                            playerItem = PlayerItem.fromMeditation(meditation, meditationSet, From.SET),
                            articleItem = null
                        )
                    }

                    is CourseItem.Article -> {
                        val articleSetItem = courseItem.articleSetItem

                        val state = if (meditationSet.order == SetOrder.UNFIXED) {
                            // An article counts as completed once listenedCount is above zero,
                            // independent of completedMeditationIds.
                            if (articleSetItem.listenedCount > 0) ItemState.UNORDERED_COMPLETED
                            else ItemState.UNORDERED
                        } else {
                            if (previousItemIsCompleted.not()) ItemState.NEXT
                            else if (articleSetItem.listenedCount > 0) ItemState.COMPLETED
                            else ItemState.CURRENT
                        }
                        previousItemIsCompleted = state == ItemState.COMPLETED

                        // A null itemLongId gives an empty id and means the article is never
                        // marked favorite.
                        SetItem(
                            id = articleSetItem.itemLongId ?: "",
                            legacyId = articleSetItem.id,
                            number = "${index + 1}",
                            title = articleSetItem.title,
                            length = Text.Resource(
                                R.string.base_readingLength,
                                listOf(articleSetItem.article.durationMinutes)
                            ),
                            state = state,
                            isLocked = articleSetItem.isLocked && !hasSubscription,
                            isFavorite = articleSetItem.itemLongId?.let { it in favorites } ?: false,
                            playerItem = null,
                            articleItem = articleSetItem
                        )
                    }
                }
            }.toImmutableList()

            // BOTTOM is chosen only when the first meditation is NORMAL and the set is in
            // progress; an empty meditations list gives TOP.
            val descriptionPosition = when {
                meditationSet.meditations.firstOrNull()?.kind == MeditationKind.NORMAL &&
                    meditationSet.inProgress() -> DescriptionPosition.BOTTOM
                else -> DescriptionPosition.TOP
            }
            // Targets are reloaded through the use case on every rebuild.
            viewModel.updateTargets(viewModel.meditationSetUseCase.load(viewModel.setId))

            val hasArticles = meditationSet.courseItems.any { it is CourseItem.Article }
            // The button is shown when there is any article, or any meditation that has audio or
            // is of TIMED or OPEN kind.
            val showDownloadButton = hasArticles || meditationSet.meditations.any { 
                it.audios.isNotEmpty() || it.kind == MeditationKind.TIMED || it.kind == MeditationKind.OPEN 
            }
            // isFavourite is true only for a non-empty set whose listenedCount reaches its item
            // count; for example, 3 of 3 gives true and 2 of 3 gives false.
            viewModel.updateState(
                SetScreenStateMapper(
                    meditationSet = meditationSet,
                    descriptionPosition = descriptionPosition,
                    showDownloadButton = showDownloadButton,
                    isFavourite = meditationSet.courseItems.isNotEmpty() && 
                        meditationSet.listenedCount >= meditationSet.courseItems.count(),
                    meditations = meditations,
                    dictors = setDictors
                )
            )
        }
    }
}
