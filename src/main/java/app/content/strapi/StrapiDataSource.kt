package app.content.strapi

import app.brarivel.common.sharedpreferences.observePreferenceChanges
import app.data.source.VisitedFlow
import app.brarivel.data.model.AppContent
import app.brarivel.data.model.Article
import app.brarivel.data.model.ArticleReference
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.Audio
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.CourseItem
import app.brarivel.data.model.Dictor
import app.brarivel.data.model.DictorAudio
import app.brarivel.data.model.DictorFile
import app.brarivel.data.model.DictorSex
import app.brarivel.data.model.Meditation
import app.brarivel.data.model.MeditationKind
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.MusicTrack
import app.brarivel.data.model.SectionLayout
import app.brarivel.data.model.SetOrder
import app.brarivel.data.model.SleepStory
import app.brarivel.data.model.TabSection
import app.brarivel.data.model.TabsContent
import app.brarivel.data.model.strapi.StrapiAccess
import app.brarivel.data.model.strapi.StrapiArticle
import app.brarivel.data.model.strapi.StrapiCard
import app.brarivel.data.model.strapi.StrapiPageSection
import app.brarivel.data.model.strapi.StrapiRecording
import locale.normalizeLanguage
import timber.log.Timber

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.text.Regex

@OptIn(ExperimentalCoroutinesApi::class)
class StrapiDataSource(
    val contentLoader: ContentLoader,
    private val storageDataSource: StorageDataSource,
    private val scope: CoroutineScope,
) {

    companion object {
        private val soundTypes = setOf("musicSet", "soundSet", "sound", "music")
        private val musicTypes = setOf("music", "musicSet")
        /**
         * Insertion order is kept. Sound card types are included so they can be counted among
         * fresh cards.
         */
        private val contentTypes = linkedSetOf(
            "course",
            "session",
            "bedtimeStory",
            "breathing",
            "article",
        ).apply { addAll(soundTypes) }

        // The featured bedtime story becomes available one second after the first online timestamp
        private fun getAvailableAt(
            card: StrapiCard,
            bedtimeStoryId: String?,
            currentTime: Long?
        ): Long? = run {
            // currentTime is in seconds and the result is in milliseconds. For example, 1700000000
            // becomes 1700000001000. The extra second matters because isNewCard uses a strict
            // isBefore: a value equal to the first online time would never count as new. All other
            // cards use releasedAt in milliseconds, or null when it is unset.
            if (card.longId != null && card.longId == bedtimeStoryId && currentTime != null) {
                (currentTime + 1L) * 1000L
            } else card.releasedAt?.time
        }

        /**
         * The completed set can hold either long ids or legacy numeric ids as strings. A match on
         * either one counts as completed.
         */
        private fun isInSet(set: Set<String>, longId: String?, id: Long?) = when {
            longId != null && set.contains(longId) -> true
            id != null && set.contains(id.toString()) -> true
            else -> false
        }

        /**
         * This always produces a single DictorAudio whose duration comes from the first recording.
         * A recording without a narrator gets -1 as its narrator id.
         */
        private fun toDictorAudios(list: List<StrapiRecording>): List<DictorAudio> {
            if (list.isEmpty()) return emptyList()
            val duration = list.first().duration
            val dictorFiles = list.map { DictorFile(it.narrator?.id ?: -1L, it.audio.url, it.audio.id, it.duration.toInt()) }
            return listOf(DictorAudio(duration, dictorFiles))
        }

        private fun toArticle(article: StrapiArticle): Article =
            Article(
                article.author?.documentId,
                article.duration?.toInt() ?: 0,
                article.body,
                article.references.map { ArticleReference(it.title) },
            )

        private fun buildTabSections(
            sections: List<StrapiPageSection>,
            pageId: String?,
            meditation: Map<Long, MeditationSet>,
            bedtime: Map<Long, SleepStory>,
            melody: Map<Long, MusicSet>,
            articles: Map<Long, ArticleSetItem>,
            breathing: Map<Long, BreathingExercise>,
        ): List<TabSection> {
            // Each card id is looked up in this order: meditation sets, bedtime stories, music
            // sets, articles, breathing. Ids missing from every map are skipped, such as sets
            // dropped for being empty or article cards without a body. Sections left with no items
            // are removed.
            return sections.map { section ->
                val items = section.cards.mapNotNull<_, AppContent> { ref ->
                    meditation[ref.id]
                        ?: bedtime[ref.id]
                        ?: melody[ref.id]
                        ?: articles[ref.id]
                        ?: breathing[ref.id]
                }
                TabSection(
                    id = section.id,
                    title = section.title,
                    subtitle = section.subtitle,
                    layout = SectionLayout.fromRaw(section.layout),
                    pageDocumentId = pageId,
                    linkedPageDocumentId = section.linkedPage?.documentId,
                    items = items,
                )
            }.filter { it.items.isNotEmpty() }
        }
    }

    /**
     * flatMapLatest cancels the previous language's load and build when downloadsUpdated emits
     * again. onStart resets the state to Loading for every new language. Eagerly starts collecting
     * as soon as this object is built.
     */
    private val contentLoading: StateFlow<ContentState> =
        storageDataSource.appLanguage
            .flatMapLatest { language -> contentFlowFor(language) }
            .flowOn(Dispatchers.Default)
            .stateIn(scope, SharingStarted.Eagerly, ContentState.Loading)

    /**
     * Collectors suspend until a Ready snapshot exists. Loading states are never passed through.
     */
    val contentFlow: Flow<ContentSnapshot> =
        contentLoading.filterIsInstance<ContentState.Ready>().map { it.snapshot }

    private val timedRegex = Regex("timed(\\d+)")
    private val openRegex = Regex("open(\\d+)")

    /**
     * loadContent runs once per language. Later changes to visited, completed or the first online
     * timestamp rebuild the snapshot from the same raw content without reloading. combine emits
     * nothing until both flows have produced a value.
     */
    private fun contentFlowFor(language: String): Flow<ContentState> =
        combine<RawContent, UserContentState, ContentState>(
            flow { RawContentContinuation(this, this@StrapiDataSource, language).invoke() },
            observeUserContentState(),
        ) { raw, userState ->
            ContentState.Ready(buildContent(language, raw, userState))
        }.onStart { emit(ContentState.Loading) }

    private fun buildContent(
        language: String,
        raw: RawContent,
        userState: UserContentState
    ): ContentSnapshot {
        // If card ids repeat, the last card with a given id wins.
        val cards = raw.cards.associateBy(StrapiCard::id)

        val bedtimeStoriesPage = raw.pages.firstOrNull { it.key == "sleep" }
        // This is the long id of the first bedtimeStory card across the sleep page's sections, in
        // section and card order. It is null when there is no sleep page, no such card, or the
        // card has no long id.
        val bedtimeStoryId = bedtimeStoriesPage?.sections
            ?.flatMap { it.cards }
            ?.firstOrNull { cards[it.id]?.type == "bedtimeStory" }
            ?.let { cards[it.id]?.longId }

        val visited = userState.visited
        val completed = userState.listenedIds
        val firstOnlineTimestamp = userState.firstOnlineTimestamp

        // Long ids of up to five released cards, ordered by their availability date
        val freshCardIds = raw.cards
            .filter { contentTypes.contains(it.type) && !it.comingSoon }
            .filter { getAvailableAt(it, bedtimeStoryId, firstOnlineTimestamp) != null }
            .sortedByDescending { getAvailableAt(it, bedtimeStoryId, firstOnlineTimestamp) }
            .take(5)
            .mapNotNull { it.longId }
            .toSet()

        // The release date falls back from availability to publishedAt, and then to the epoch when
        // both are null.
        fun releaseDate(card: StrapiCard, availableAt: Long?): Instant =
            Instant.ofEpochMilli(availableAt ?: card.publishedAt?.time ?: 0L)

        fun isNewCard(card: StrapiCard, availableAt: Long?, longId: String?): Boolean {
            val now = firstOnlineTimestamp?.let { Instant.ofEpochSecond(it) }
            // The comparison point is the first online timestamp, not the current time. A card
            // counts as new only if it became available strictly after the user first came online,
            // is not coming soon, and has not been visited. firstOnlineTimestamp is in seconds and
            // availableAt is in milliseconds, so both are turned into Instants before comparing.
            return availableAt != null && now != null && now.isBefore(Instant.ofEpochMilli(availableAt)) &&
                !card.comingSoon && !visited.contains(longId)
        }

        fun isFreshCard(card: StrapiCard): Boolean =
            card.longId != null && freshCardIds.contains(card.longId)

        val meditationSets = raw.cards
            .filter { it.type == "course" || it.type == "session" }
            .map { card ->
                val availableAt = getAvailableAt(card, bedtimeStoryId, firstOnlineTimestamp)
                val releasedAt = releaseDate(card, availableAt)
                val isNew = isNewCard(card, availableAt, card.longId)
                val isFresh = isFreshCard(card)
                val meditations = ArrayList<Meditation>()
                val articles = ArrayList<ArticleSetItem>()
                val courseItems = ArrayList<CourseItem>()
                val isSession = card.type == "session"
                var completedCount = 0
                if (isSession) {
                    val itemLongId = card.itemLongId ?: card.longId ?: ""
                    val isLocked = card.freeAccess == StrapiAccess.NO
                    // A session holds one meditation, so its completed count is either 0 or 1.
                    completedCount = if (isInSet(completed, itemLongId, card.itemLegacyId)) 1 else 0
                    val meditation = Meditation(
                        card.id,
                        card.title ?: "",
                        card.subtitle,
                        toDictorAudios(card.recordings),
                        isLocked,
                        MeditationKind.NORMAL,
                        null,
                        itemLongId,
                        card.itemLegacyId,
                        false,
                        completedCount != 0,
                    )
                    meditations.add(meditation)
                    courseItems.add(CourseItem.Session(meditation))
                } else {
                    // Under ONLY_FIRST, only index 0 is unlocked. The index counts every course
                    // item, including ones skipped below, so if the first item is dropped then no
                    // remaining item is unlocked.
                    card.course.forEachIndexed { index, item ->
                        val isLocked = when (card.freeAccess) {
                            StrapiAccess.NO -> true
                            StrapiAccess.ONLY_FIRST -> index != 0
                            StrapiAccess.FULL -> false
                        }
                        if (item.component == "set.article") {
                            // Article entries without an article body are skipped but still take
                            // up an index.
                            val article = item.article ?: return@forEachIndexed
                            val itemLongId = item.itemLongId
                            val isCompleted = itemLongId != null && completed.contains(itemLongId)
                            val articleItem = ArticleSetItem(
                                item.id ?: 0L,
                                itemLongId,
                                item.title ?: "",
                                card.title,
                                null,
                                card.longId,
                                card.title,
                                card.cover?.url,
                                toArticle(article),
                                if (isCompleted) 1 else 0,
                                isLocked,
                                releasedAt,
                                false,
                                false,
                                card.comingSoon,
                            )
                            if (isCompleted) {
                                completedCount++
                            }
                            articles.add(articleItem)
                            courseItems.add(CourseItem.Article(articleItem))
                        } else {
                            val itemId = item.id
                            // These course items are left out for the given languages
                            if (language == "ru" && itemId == 694L ||
                                language == "it" && itemId == 979L ||
                                language == "nl" && itemId == 1060L
                            ) {
                                return@forEachIndexed
                            }
                            val itemLongId = item.itemLongId
                            // Items lacking either an id or a long id are skipped, because the
                            // meditation needs both.
                            if (itemId == null || itemLongId == null) return@forEachIndexed
                            val special = item.special
                            val kind: MeditationKind
                            val isSoundscape: Boolean
                            // Only the absence of a marker, "timedN", "openN" or
                            // "soundscapeMeditation" is accepted. Any other marker drops the item.
                            // matches requires the whole string, so "timed" without digits is
                            // rejected.
                            when {
                                special == null -> {
                                    kind = MeditationKind.NORMAL
                                    isSoundscape = false
                                }
                                timedRegex.matches(special) -> {
                                    kind = MeditationKind.TIMED
                                    isSoundscape = false
                                }
                                openRegex.matches(special) -> {
                                    kind = MeditationKind.OPEN
                                    isSoundscape = false
                                }
                                special == "soundscapeMeditation" -> {
                                    kind = MeditationKind.NORMAL
                                    isSoundscape = true
                                }
                                else -> return@forEachIndexed
                            }
                            // Minutes from the "timed"/"open" marker, converted to seconds
                            val duration = when (kind) {
                                MeditationKind.TIMED -> timedRegex.matchEntire(special!!)
                                    ?.let { it.groupValues[1].toIntOrNull() }
                                    ?.let { it * 60 }
                                MeditationKind.OPEN -> openRegex.matchEntire(special!!)
                                    ?.let { it.groupValues[1].toIntOrNull() }
                                    ?.let { it * 60 }
                                else -> null
                            }
                            val isCompleted = isInSet(completed, itemLongId, item.itemLegacyId)
                            if (isCompleted) {
                                completedCount++
                            }
                            val meditation = Meditation(
                                itemId,
                                item.title ?: "",
                                null,
                                toDictorAudios(item.recordings ?: emptyList()),
                                isLocked,
                                kind,
                                duration,
                                itemLongId,
                                item.itemLegacyId,
                                isSoundscape,
                                isCompleted,
                            )
                            meditations.add(meditation)
                            courseItems.add(CourseItem.Session(meditation))
                        }
                    }
                }
                // The release instant is converted with the device's default time zone.
                MeditationSet(
                    card.id,
                    LocalDateTime.ofInstant(releasedAt, ZoneId.systemDefault()),
                    card.title ?: "",
                    card.description ?: "",
                    card.subtitle ?: "",
                    card.cover?.url ?: "",
                    meditations,
                    articles,
                    courseItems,
                    card.comingSoon,
                    false,
                    false,
                    false,
                    null,
                    if (card.ordered) SetOrder.FIXED else SetOrder.UNFIXED,
                    card.longId ?: "",
                    card.documentId ?: "",
                    card.legacyId,
                    emptyList(),
                    isNew,
                    isFresh,
                    releasedAt,
                    completedCount,
                    isSession,
                )
            }
            .filter { it.meditations.isNotEmpty() || it.articles.isNotEmpty() }

        val sleepStories = raw.cards
            .filter { it.type == "bedtimeStory" }
            .map { card ->
                val availableAt = getAvailableAt(card, bedtimeStoryId, firstOnlineTimestamp)
                val releasedAt = releaseDate(card, availableAt)
                SleepStory(
                    card.id,
                    card.freeAccess == StrapiAccess.NO,
                    card.title ?: "",
                    card.description ?: "",
                    card.cover?.url ?: "",
                    toDictorAudios(card.recordings),
                    card.longId ?: "",
                    card.documentId ?: "",
                    card.itemLegacyId,
                    isNewCard(card, availableAt, card.longId),
                    isFreshCard(card),
                    card.comingSoon,
                    releasedAt,
                    isInSet(completed, card.longId, card.itemLegacyId),
                )
            }

        val melodySets = raw.cards
            .filter { soundTypes.contains(it.type) }
            .mapIndexed { index, card ->
                val availableAt = getAvailableAt(card, bedtimeStoryId, firstOnlineTimestamp)
                val releasedAt = releaseDate(card, availableAt)
                val isNew = isNewCard(card, availableAt, card.longId)
                val isFresh = isFreshCard(card)
                val trackList = if (card.soundSet.isNotEmpty()) {
                    card.soundSet.mapNotNull { item ->
                        val sound = item.sound ?: return@mapNotNull null
                        val isLocked = when (card.freeAccess) {
                            StrapiAccess.NO -> true
                            StrapiAccess.ONLY_FIRST -> index != 0
                            StrapiAccess.FULL -> false
                        }
                        MusicTrack(
                            item.id,
                            isLocked,
                            item.title ?: "",
                            card.cover?.url ?: "",
                            Audio(sound.duration, sound.audio.url, sound.audio.id),
                            item.itemLongId ?: "",
                            item.itemLegacyId,
                        )
                    }
                } else {
                    // A card with a single sound is locked unless access is FULL, so ONLY_FIRST
                    // also locks it.
                    val sound = card.sound
                    if (sound == null) {
                        emptyList()
                    } else {
                        listOf(
                            MusicTrack(
                                card.id,
                                card.freeAccess != StrapiAccess.FULL,
                                card.title ?: "",
                                card.cover?.url ?: "",
                                Audio(sound.duration, sound.audio.url, sound.audio.id),
                                card.itemLongId ?: card.longId ?: "",
                                card.itemLegacyId,
                            )
                        )
                    }
                }

                MusicSet(
                    card.id,
                    card.title ?: "",
                    card.subtitle ?: "",
                    card.description ?: "",
                    card.cover?.url ?: "",
                    trackList,
                    SetOrder.UNFIXED,
                    card.longId ?: "",
                    card.documentId ?: "",
                    card.legacyId,
                    releasedAt,
                    card.comingSoon,
                    isNew,
                    isFresh,
                    musicTypes.contains(card.type),
                )
            }

        val breathingExercises = raw.cards
            .filter { it.type == "breathing" }
            .map { card ->
                val availableAt = getAvailableAt(card, bedtimeStoryId, firstOnlineTimestamp)
                val releasedAt = releaseDate(card, availableAt)
                BreathingExercise(
                    card.id,
                    card.longId ?: "",
                    card.documentId ?: "",
                    card.itemLegacyId,
                    card.title ?: "",
                    card.subtitle ?: "",
                    card.cover?.url ?: "",
                    card.freeAccess == StrapiAccess.NO,
                    isNewCard(card, availableAt, card.longId),
                    isFreshCard(card),
                    card.comingSoon,
                    releasedAt,
                    isInSet(completed, card.longId, card.itemLegacyId),
                )
            }

        // Article cards without an article body are dropped. The item long id falls back to the
        // card long id, and that id is used for both completion and visited checks.
        val articleCards = raw.cards
            .filter { it.type == "article" }
            .mapNotNull { card ->
                val article = card.article ?: return@mapNotNull null
                val itemLongId = card.itemLongId ?: card.longId
                val availableAt = getAvailableAt(card, bedtimeStoryId, firstOnlineTimestamp)
                val releasedAt = releaseDate(card, availableAt)
                ArticleSetItem(
                    card.id,
                    itemLongId,
                    card.title ?: "",
                    card.subtitle,
                    card.cover?.url,
                    null,
                    null,
                    null,
                    toArticle(article),
                    if (itemLongId != null && completed.contains(itemLongId)) 1 else 0,
                    card.freeAccess == StrapiAccess.NO,
                    releasedAt,
                    isNewCard(card, availableAt, itemLongId),
                    isFreshCard(card),
                    card.comingSoon,
                )
            }

        // When the long id is missing it falls back to "daily_" plus the practice id; id 42 gives
        // "daily_42". Completion is checked by that long id only. Daily meditations are always
        // created locked.
        val dailyMeditations = raw.dailyPractices.map { practice ->
            val itemLongId = practice.itemLongId ?: "daily_${practice.id}"
            val completedCount = if (isInSet(completed, itemLongId, null)) 1 else 0
            val meditation = Meditation(
                practice.id,
                practice.title ?: "",
                null,
                toDictorAudios(practice.recordings),
                true,
                MeditationKind.NORMAL,
                null,
                itemLongId,
                null,
                false,
                completedCount != 0,
            )
            // Every daily practice shares the set id -1 and the long id "daily_meditations". Its
            // date is taken fresh on each rebuild.
            val set = MeditationSet(
                -1L,
                LocalDateTime.now(),
                practice.subtitle ?: "",
                "",
                "",
                practice.cover?.url ?: "",
                listOf(meditation),
                emptyList(),
                emptyList(),
                false,
                false,
                false,
                false,
                null,
                SetOrder.UNFIXED,
                "daily_meditations",
                "",
                null,
                emptyList(),
                false,
                false,
                Instant.ofEpochMilli(practice.publishedAt?.time ?: 0L),
                completedCount,
                false,
            )
            MeditationWithSet(meditation, set)
        }

        // These maps are keyed by card id. If the same id appears more than once, the last entry
        // wins.
        val meditationSetsById = meditationSets.associateBy { it.id }
        val sleepStoriesById = sleepStories.associateBy { it.id }
        val melodySetsById = melodySets.associateBy { it.id }
        val articlesById = articleCards.associateBy { it.id }
        val breathingById = breathingExercises.associateBy { it.id }

        val libraryPage = raw.pages.firstOrNull { it.key == "library" }
        val sleepPage = raw.pages.firstOrNull { it.key == "sleep" }
        val soundsPage = raw.pages.firstOrNull { it.key == "sounds" }

        val tabs = TabsContent(
            libraryPage?.let {
                buildTabSections(it.sections, it.documentId, meditationSetsById, sleepStoriesById, melodySetsById, articlesById, breathingById)
            } ?: emptyList(),
            sleepPage?.let {
                buildTabSections(it.sections, it.documentId, meditationSetsById, sleepStoriesById, melodySetsById, articlesById, breathingById)
            } ?: emptyList(),
            soundsPage?.let {
                buildTabSections(it.sections, it.documentId, meditationSetsById, sleepStoriesById, melodySetsById, articlesById, breathingById)
            } ?: emptyList(),
        )

        return ContentSnapshot(
            language = language,
            pages = raw.pages,
            visited = userState.visited,
            meditationSets = meditationSets,
            bedtimeStories = sleepStories,
            melodySets = melodySets,
            breathingExercises = breathingExercises,
            articleCards = articleCards,
            dailyMeditations = dailyMeditations,
            tabs = tabs,
        )
    }

    /**
     * The sections of one page with their cards looked up in the given lists by id.
     */
    fun buildTabSections(
        sections: List<StrapiPageSection>,
        pageDocumentId: String?,
        meditationSets: Map<Long, MeditationSet>,
        bedtimeStories: Map<Long, SleepStory>,
        melodySets: Map<Long, MusicSet>,
        breathingExercises: Map<Long, BreathingExercise>,
        articles: Map<Long, ArticleSetItem>,
    ): List<TabSection> = Companion.buildTabSections(
        sections, pageDocumentId, meditationSets, bedtimeStories, melodySets, articles, breathingExercises,
    )

    fun getBedtimeStories(): Flow<List<SleepStory>> =
        contentFlow.map { it.bedtimeStories }.distinctUntilChanged()

    fun getBreathingExercises(): Flow<List<BreathingExercise>> =
        contentFlow.map { it.breathingExercises }.distinctUntilChanged()

    fun getMelodySets(): Flow<List<MusicSet>> =
        contentFlow.map { it.melodySets }.distinctUntilChanged()

    suspend fun getDictors(): List<Dictor> {
        val persons = contentLoader.getPeople(storageDataSource.resolveEffectiveLanguage())
        return persons.map {
            val sex = when (it.gender) {
                "female" -> DictorSex.FEMALE
                "male" -> DictorSex.MALE
                else -> null
            }
            Dictor(
                id = it.id,
                sex = sex,
                name = it.name,
                image = it.avatar?.url ?: "",
                quote = it.subtitle ?: "",
                description = it.description,
                longId = it.documentId ?: ""
            )
        }
    }

    /**
     * The id can match either a page's document id or its key. This suspends until content is
     * ready.
     */
    suspend fun findPageKey(pageId: String): String? {
        val snapshot = contentFlow.first()
        return snapshot.pages.firstOrNull {
            it.documentId == pageId || it.key == pageId
        }?.key
    }

    /**
     * The combined flow emits nothing until all three preferences have emitted.
     * distinctUntilChanged stops unchanged state from rebuilding the snapshot.
     */
    fun observeUserContentState(): Flow<UserContentState> {
        val storage = storageDataSource
        val visited = VisitedFlow(storage.prefs.observePreferenceChanges("visited") { getStringSet("visited", null) })
        val completed = storage.observeListenedIds().map { (listened, pending) -> (listened + pending).toSet() }
        val firstOnlineTimestamp =
            storage.prefs.observePreferenceChanges("first_online_timestamp") { storage.getFirstOnlineTimestamp() }
        return combine(visited, completed, firstOnlineTimestamp) { visitedIds, completedIds, timestamp ->
            UserContentState(visitedIds, completedIds, timestamp)
        }.distinctUntilChanged()
    }

    /**
     * The built snapshot is thrown away; only whether loading and building succeed is reported.
     * Cancellation is rethrown so the caller's cancellation still propagates. Any other failure is
     * logged and returns false.
     */
    suspend fun prepareContent(language: String): Boolean {
        val normalized = normalizeLanguage(language)
        return try {
            coroutineScope {
                buildContent(normalized, flow { RawContentContinuation(this, this@StrapiDataSource, normalized).invoke() }.first(), observeUserContentState().first())
            }
            true
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Timber.e(error, "Failed to prepare content for $normalized")
            false
        }
    }

    /**
     * timeout is in milliseconds. A Ready state for another language does not count. Returns false
     * if the timeout passes first; if a matching snapshot is already there, it returns at once.
     */
    suspend fun awaitContentReady(language: String, timeout: Long): Boolean {
        val normalized = normalizeLanguage(language)
        return withTimeoutOrNull(timeout) {
            contentLoading.first { it is ContentState.Ready && it.snapshot.language == normalized }
        } is ContentState.Ready
    }
}
