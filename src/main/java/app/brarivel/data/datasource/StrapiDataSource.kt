/*
 * Turns CMS content loaded for one language into an in-app content snapshot and publishes it as
 * flows. The effective language from storage drives the pipeline: each language gets one load
 * through the content loader, combined with user state observed from preferences (visited keys,
 * listened ids and the first-online timestamp). Each combination is built into a ContentSnapshot
 * and held in a StateFlow that starts as Loading. Public getters project fields of the Ready
 * snapshots, while prepareContent and isUnlocked suspend until a snapshot for a given language is
 * ready. buildContent maps raw cards into meditation sets, music sets, sleep stories, breathing
 * exercises, articles and daily meditations, then builds page tabs by looking those items up by
 * card id.
 */
package app.brarivel.data.datasource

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
import app.brarivel.data.model.strapi.StrapiPageSection
import app.brarivel.data.model.strapi.StrapiRecording
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import locale.normalizeLanguage
import logging.Logger
import preferences.observeKey
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The content pipeline is collected in the given scope, so its lifetime follows that scope.
 * Because sharing is eager, loading starts as soon as the instance is constructed, before anyone
 * collects.
 */
internal class StrapiDataSource(
    private val contentLoader: StrapiContentLoader,
    private val storageDataSource: StorageDataSource,
    private val scope: CoroutineScope,
) {
    /**
     * flatMapLatest cancels the previous language's work when the language changes. The loader
     * flow emits once, and combine keeps that value, so a change in user state rebuilds the
     * snapshot from the same raw content without calling the loader again. On any failure, catch
     * logs the error and ends the inner flow without emitting. The state then keeps its last value
     * (Loading or the previous language's snapshot) until the language changes. Loading and
     * building both run on Dispatchers.Default.
     */
    private val contentState: StateFlow<ContentState> = storageDataSource.effectiveLanguage
        .flatMapLatest { language ->
            combine(
                flow { emit(contentLoader.getContent(language)) },
                observeUserContentState(),
            ) { raw, userContentState ->
                ContentState.Ready(buildContent(language, raw, userContentState))
            }.catch { cause ->
                Logger.d(cause, "Failed to load content for $language")
            }
        }
        .flowOn(Dispatchers.Default)
        .stateIn(scope, SharingStarted.Eagerly, ContentState.Loading)

    /**
     * Drops the Loading state. A new collector receives the current Ready snapshot at once,
     * because a StateFlow replays its latest value.
     */
    val contentFlow: Flow<ContentSnapshot> = contentState
        .filterIsInstance<ContentState.Ready>()
        .map { it.content }

    /**
     * distinctUntilChanged compares lists with equals. Snapshots rebuilt for user-state changes
     * that leave this list equal therefore do not re-emit it.
     */
    fun getBedtimeStories(): Flow<List<SleepStory>> = contentFlow
        .map { it.bedtimeStories }
        .distinctUntilChanged()

    fun getMelodySets(): Flow<List<MusicSet>> = contentFlow
        .map { it.melodySets }
        .distinctUntilChanged()

    fun getBreathingExercises(): Flow<List<BreathingExercise>> = contentFlow
        .map { it.breathingExercises }
        .distinctUntilChanged()

    /**
     * People are fetched through the loader on every call in the current effective language, not
     * taken from the cached snapshot. A gender other than "female" or "male" gives a null sex. A
     * missing avatar, subtitle or documentId becomes an empty string.
     */
    suspend fun getDictors(): List<Dictor> {
        val currentLanguage = storageDataSource.resolveEffectiveLanguage()
        return contentLoader.getPeople(currentLanguage).map { strapiPerson ->
            val sex = when (strapiPerson.gender) {
                "female" -> DictorSex.FEMALE
                "male" -> DictorSex.MALE
                else -> null
            }

            Dictor(
                dictorId = strapiPerson.id,
                sex = sex,
                name = strapiPerson.name,
                avatarUrl = strapiPerson.avatar?.url ?: "",
                country = strapiPerson.subtitle ?: "",
                description = strapiPerson.description,
                documentId = strapiPerson.documentId ?: "",
            )
        }
    }

    /**
     * Suspends until a Ready snapshot whose language equals the normalized language arrives, then
     * returns true. There is no timeout of its own, so it waits as long as no matching snapshot
     * appears or until the caller is cancelled.
     */
    suspend fun prepareContent(language: String): Boolean {
        val normalizedLanguage = normalizeLanguage(language)
        val result = runCatching {
            coroutineScope {
                contentFlow.first { it.language == normalizedLanguage }
            }
        }
        // A CancellationException is rethrown so that cancelling the caller propagates instead of
        // being logged and reported as false.
        result.exceptionOrNull()?.let { e ->
            if (e is CancellationException) throw e
            Logger.d(e, "Failed to prepare content for $normalizedLanguage")
        }
        return result.isSuccess
    }

    /**
     * Waits at most timeoutMillis for a Ready state in the normalized language, and returns false
     * when the timeout ends first. withTimeoutOrNull returns null at once for a non-positive
     * timeout, so 0 yields false unless nothing is awaited.
     */
    suspend fun isUnlocked(language: String, timeoutMillis: Long): Boolean {
        val normalizedLanguage = normalizeLanguage(language)
        val outcome = withTimeoutOrNull(timeoutMillis) {
            contentState.first { it is ContentState.Ready && it.content.language == normalizedLanguage }
        }
        return outcome is ContentState.Ready
    }

    /**
     * Waits for the first Ready snapshot of any language. A page matches when either its
     * documentId or its key equals the argument, and the page's key is returned. The result is
     * null when no page matches.
     */
    suspend fun findPageKey(key: String): String? {
        return contentFlow.first().pages
            .firstOrNull { it.documentId == key || it.key == key }
            ?.key
    }

    /**
     * Pure mapping from raw content and user state to a snapshot; it is called again on every
     * language load and on every user-state change.
     */
    private fun buildContent(language: String, raw: RawContent, userContentState: UserContentState): ContentSnapshot {
        val cardMap = raw.cards.associateBy { it.id }
        // Walks the cards of the "sleep" page's sections in order and takes the long id of the
        // first one whose card is a bedtimeStory. The result is null if there is no sleep page, no
        // such card, or the card has no long id.
        val bedtimeHeroLongId = raw.pages.firstOrNull { it.key == "sleep" }
            ?.sections
            ?.flatMap { it.cards }
            ?.firstOrNull { cardMap[it.id]?.type == "bedtimeStory" }
            ?.let { cardMap[it.id]?.longId }
        val firstOnlineTimestamp = userContentState.firstOnlineTimestamp
        // Recent publications are content-type cards that are not comingSoon, each paired with a
        // time in milliseconds. The featured story gets (firstOnline + 1) * 1000, so a
        // first-online value of 1000 gives 1001000. Other cards use releasedAt, and cards without
        // a time are dropped. The five newest are kept and resolved to long ids; unresolvable ones
        // are dropped, so the set can hold fewer than five.
        val novelty = Novelty(
            visited = userContentState.visited,
            firstOnlineTimestamp = firstOnlineTimestamp,
            bedtimeHeroLongId = bedtimeHeroLongId,
            recentPublications = raw.cards
                .filter { it.type in CONTENT_TYPES && !it.comingSoon }
                .mapNotNull { card ->
                    // The featured bedtime story is dated right after the first online timestamp
                    val time = if (firstOnlineTimestamp != null && card.longId != null && card.longId == bedtimeHeroLongId) {
                        (firstOnlineTimestamp + 1) * 1000
                    } else {
                        card.releasedAt?.time
                    }
                    if (time != null) {
                        card to time
                    } else {
                        null
                    }
                }
                .sortedByDescending { (_, time) -> time }
                .take(5)
                .mapNotNull { (card, _) ->
                    Novelty.resolveLongId(card)
                }
                .toSet(),
        )
        // Only course and session cards become meditation sets. The same Novelty answers are
        // reused for the set and for every article inside it.
        val meditationSets = raw.cards
            .filter { it.type == "course" || it.type == "session" }
            .map { card ->
                val releaseAt = novelty.getReleaseTime(card)
                val startIsNew = novelty.isUnseenReleased(card)
                val isRecentPublication = novelty.isRecentlyPublished(card)
                val courseItems = mutableListOf<Meditation>()
                val courseArticles = mutableListOf<ArticleSetItem>()
                val timelineItems = mutableListOf<CourseItem>()
                // Counts the listened sessions, chapters and articles of this set. It ends up in
                // the set's listenedCount.
                var listenedCount = 0
                // A session card yields exactly one meditation. Its long id prefers itemLongId,
                // then longId, then an empty string, and it is locked only when freeAccess is NO.
                if (card.type == "session") {
                    val longId = card.itemLongId ?: card.longId ?: ""
                    val sessionLocked = card.freeAccess == StrapiAccess.NO
                    // Matches either the long id or the legacy id (as a decimal string) against
                    // the listened ids.
                    val listened = containsId(userContentState.listenedIds, longId, card.itemLegacyId)
                    if (listened) listenedCount += 1
                    val session = Meditation(
                        id = card.id,
                        title = card.title.orEmpty(),
                        subtitle = card.subtitle,
                        audios = toAudioList(card.recordings),
                        isLocked = sessionLocked,
                        type = MeditationKind.NORMAL,
                        durationInMinutes = null,
                        longId = longId,
                        legacyId = card.itemLegacyId,
                        isSoundscape = false,
                        isListened = listened,
                    )
                    courseItems += session
                    timelineItems += CourseItem.Session(session)
                } else {
                    // index counts every course item, including articles and items skipped below.
                    // With ONLY_FIRST, only the item at position 0 is unlocked, even when that
                    // item is an article.
                    card.course.forEachIndexed { index, item ->
                        val lockChapter = when (card.freeAccess) {
                            StrapiAccess.NO -> true
                            StrapiAccess.ONLY_FIRST -> index != 0
                            StrapiAccess.FULL -> false
                        }
                        // An article item without an article payload is skipped entirely. Its
                        // listened flag and count check only itemLongId, never a legacy id, and a
                        // missing id becomes 0.
                        if (item.component == "set.article") {
                            val currentArticle = item.article ?: return@forEachIndexed
                            val articleItem = ArticleSetItem(
                                id = item.id ?: 0L,
                                itemLongId = item.itemLongId,
                                title = item.title.orEmpty(),
                                cardTitle = card.title,
                                imageUrl = null,
                                cardLongId = card.longId,
                                categoryTitle = card.title,
                                categoryImageUrl = card.cover?.url,
                                article = Article(
                                    authorDRef = currentArticle.author?.documentId,
                                    readTime = currentArticle.duration?.toInt() ?: 0,
                                    body = currentArticle.body,
                                    references = currentArticle.references.map {
                                        ArticleReference(title = it.title)
                                    },
                                ),
                                isListened = item.itemLongId != null && userContentState.listenedIds.contains(item.itemLongId),
                                isLocked = lockChapter,
                                releasedAt = releaseAt,
                                isNew = startIsNew,
                                isRecentPublication = isRecentPublication,
                                comingSoon = card.comingSoon,
                            )
                            if (item.itemLongId != null && userContentState.listenedIds.contains(item.itemLongId)) listenedCount += 1
                            courseArticles += articleItem
                            timelineItems += CourseItem.Article(articleItem)
                            // Acts as continue, so an article item never reaches the meditation
                            // branch below.
                            return@forEachIndexed
                        }
                        // These course items are left out for the given languages
                        if ((language == "ru" && item.id == 694L) || (language == "it" && item.id == 979L) || (language == "nl" && item.id == 1060L)) {
                            return@forEachIndexed
                        }
                        // Meditation chapters without an id or an itemLongId are dropped.
                        val id = item.id ?: return@forEachIndexed
                        val chapterLongId = item.itemLongId ?: return@forEachIndexed
                        val special = item.special
                        val kind: MeditationKind
                        val isSoundscape: Boolean
                        // The order of branches decides the kind. A value containing both
                        // "timed<digits>" and "open<digits>" is TIMED, and only the exact string
                        // "soundscapeMeditation" marks a soundscape. Any other non-null special
                        // drops the chapter.
                        when {
                            special == null -> {
                                kind = MeditationKind.NORMAL
                                isSoundscape = false
                            }

                            TimedRegex.containsMatchIn(special) -> {
                                kind = MeditationKind.TIMED
                                isSoundscape = false
                            }

                            OpenRegex.containsMatchIn(special) -> {
                                kind = MeditationKind.OPEN
                                isSoundscape = false
                            }

                            special == "soundscapeMeditation" -> {
                                kind = MeditationKind.NORMAL
                                isSoundscape = true
                            }

                            else -> return@forEachIndexed
                        }
                        // TIMED and OPEN are chosen only in branches where special matched a
                        // regex, so special is non-null here. minutesOf multiplies the captured
                        // number by 60, so "timed10" gives 600.
                        val durationMinutes = when (kind) {
                            MeditationKind.TIMED -> minutesOf(TimedRegex, special!!)
                            MeditationKind.OPEN -> minutesOf(OpenRegex, special!!)
                            else -> null
                        }
                        val chapterIsListened = containsId(userContentState.listenedIds, chapterLongId, item.itemLegacyId)
                        if (chapterIsListened) listenedCount += 1
                        val chapterMeditation = Meditation(
                            id = id,
                            title = item.title.orEmpty(),
                            subtitle = null,
                            audios = toAudioList(item.recordings.orEmpty()),
                            isLocked = lockChapter,
                            type = kind,
                            durationInMinutes = durationMinutes,
                            longId = chapterLongId,
                            legacyId = item.itemLegacyId,
                            isSoundscape = isSoundscape,
                            isListened = chapterIsListened,
                        )
                        courseItems += chapterMeditation
                        timelineItems += CourseItem.Session(chapterMeditation)
                    }
                }
                // releaseAt is converted in the device's default zone. isScheduledTimeline is true
                // only for single-session cards.
                MeditationSet(
                    id = card.id,
                    releaseDate = LocalDateTime.ofInstant(releaseAt, ZoneId.systemDefault()),
                    title = card.title.orEmpty(),
                    description = card.description.orEmpty(),
                    subtitle = card.subtitle.orEmpty(),
                    imageUrl = card.cover?.url.orEmpty(),
                    meditations = courseItems,
                    articles = courseArticles,
                    items = timelineItems,
                    comingSoon = card.comingSoon,
                    isProgram = false,
                    isMeditation = false,
                    isTransparent = false,
                    author = null,
                    sortOrder = if (card.ordered) SetOrder.FIXED else SetOrder.UNFIXED,
                    longId = card.longId.orEmpty(),
                    documentId = card.documentId.orEmpty(),
                    legacyId = card.legacyId,
                    tags = emptyList(),
                    isNew = startIsNew,
                    isRecentPublication = isRecentPublication,
                    releasedAt = releaseAt,
                    listenedCount = listenedCount,
                    isScheduledTimeline = card.type == "session",
                )
            }
            .filter { it.meditations.isNotEmpty() || it.articles.isNotEmpty() }
        // Music sets are not filtered for emptiness, unlike meditation sets, so a card without any
        // sound still yields a set with no tracks.
        val melodyCards = raw.cards.filter { it.type in SOUND_TYPES }
        // index is the card's position among melody cards, not a track's position within a card.
        val musicSets = melodyCards.mapIndexed { index, card ->
            MusicSet(
                id = card.id,
                title = card.title.orEmpty(),
                subtitle = card.subtitle.orEmpty(),
                description = card.description.orEmpty(),
                imageUrl = card.cover?.url.orEmpty(),
                tracks = if (card.soundSet.isNotEmpty()) {
                    // Sound-set items without a sound are dropped.
                    card.soundSet.mapNotNull { item ->
                        val currentSound = item.sound ?: return@mapNotNull null
                        MusicTrack(
                            id = item.id,
                            isLocked = when (card.freeAccess) {
                                StrapiAccess.NO -> true
                                // This uses the card index, so with ONLY_FIRST every track of the
                                // first melody card is unlocked, and every track of the other
                                // cards is locked.
                                StrapiAccess.ONLY_FIRST -> index != 0
                                StrapiAccess.FULL -> false
                            },
                            title = item.title.orEmpty(),
                            imageUrl = card.cover?.url.orEmpty(),
                            audio = Audio(
                                duration = currentSound.duration,
                                url = currentSound.audio.url,
                                id = currentSound.audio.id,
                            ),
                            longId = item.itemLongId.orEmpty(),
                            legacyId = item.itemLegacyId,
                        )
                    }
                } else {
                    // A card without a sound set becomes one track from its own sound, locked
                    // unless access is FULL. It becomes no tracks when the card has no sound
                    // either.
                    card.sound?.let {
                        listOf(
                            MusicTrack(
                                id = card.id,
                                isLocked = card.freeAccess != StrapiAccess.FULL,
                                title = card.title.orEmpty(),
                                imageUrl = card.cover?.url.orEmpty(),
                                audio = Audio(
                                    duration = it.duration,
                                    url = it.audio.url,
                                    id = it.audio.id,
                                ),
                                longId = card.itemLongId ?: card.longId.orEmpty(),
                                legacyId = card.itemLegacyId,
                            ),
                        )
                    }
                    ?: emptyList()
                },
                sortOrder = SetOrder.UNFIXED,
                longId = card.longId ?: "",
                documentId = card.documentId ?: "",
                legacyId = card.legacyId,
                createdAt = novelty.getReleaseTime(card),
                comingSoon = card.comingSoon,
                isNew = novelty.isUnseenReleased(card),
                isRecentPublication = novelty.isRecentlyPublished(card),
                isScheduledTimeline = card.type in MUSIC_SET_TYPES,
            )
        }
        // Sleep stories are locked only when access is NO. Their legacy id comes from
        // itemLegacyId, not legacyId.
        val sleepStories = raw.cards
            .filter { it.type == "bedtimeStory" }
            .map { card ->
                SleepStory(
                    id = card.id,
                    isLocked = card.freeAccess == StrapiAccess.NO,
                    title = card.title.orEmpty(),
                    description = card.description.orEmpty(),
                    imageUrl = card.cover?.url.orEmpty(),
                    audios = toAudioList(card.recordings),
                    longId = card.longId.orEmpty(),
                    documentId = card.documentId.orEmpty(),
                    legacyId = card.itemLegacyId,
                    isNew = novelty.isUnseenReleased(card),
                    isRecentPublication = novelty.isRecentlyPublished(card),
                    comingSoon = card.comingSoon,
                    releasedAt = novelty.getReleaseTime(card),
                    isListened = containsId(userContentState.listenedIds, card.longId, card.itemLegacyId),
                )
            }
        // Breathing exercises follow the same lock, novelty and listened rules as sleep stories.
        val breathingExercises = raw.cards
            .filter { it.type == "breathing" }
            .map { card ->
                BreathingExercise(
                    id = card.id,
                    longId = card.longId.orEmpty(),
                    documentId = card.documentId.orEmpty(),
                    legacyId = card.itemLegacyId,
                    title = card.title.orEmpty(),
                    subtitle = card.subtitle.orEmpty(),
                    imageUrl = card.cover?.url.orEmpty(),
                    isLocked = card.freeAccess == StrapiAccess.NO,
                    isNew = novelty.isUnseenReleased(card),
                    isRecentPublication = novelty.isRecentlyPublished(card),
                    comingSoon = card.comingSoon,
                    releasedAt = novelty.getReleaseTime(card),
                    isListened = containsId(userContentState.listenedIds, card.longId, card.itemLegacyId),
                )
            }
        // Article cards without an article payload are dropped. The resolved long id serves both
        // as the item id and as the only key for the listened check.
        val cardArticles = raw.cards
            .filter { it.type == "article" }
            .mapNotNull { card ->
                val currentArticle = card.article ?: return@mapNotNull null
                val articleLongId = Novelty.resolveLongId(card)
                ArticleSetItem(
                    id = card.id,
                    itemLongId = articleLongId,
                    title = card.title.orEmpty(),
                    cardTitle = card.subtitle,
                    imageUrl = card.cover?.url,
                    cardLongId = null,
                    categoryTitle = null,
                    article = Article(
                        authorDRef = currentArticle.author?.documentId,
                        readTime = currentArticle.duration?.toInt() ?: 0,
                        body = currentArticle.body,
                        references = currentArticle.references.map {
                            ArticleReference(title = it.title)
                        },
                    ),
                    isListened = articleLongId != null && userContentState.listenedIds.contains(articleLongId),
                    isLocked = card.freeAccess == StrapiAccess.NO,
                    releasedAt = novelty.getReleaseTime(card),
                    isNew = novelty.isUnseenReleased(card),
                    isRecentPublication = novelty.isRecentlyPublished(card),
                    comingSoon = card.comingSoon,
                )
            }
        // A daily practice without itemLongId gets a synthetic long id, so id 12 becomes
        // "daily_12". Every daily meditation is locked.
        val dailyMeditations = raw.dailyPractices.map { item ->
            val longId = item.itemLongId ?: "daily_${item.id}"
            val listened = containsId(userContentState.listenedIds, longId, null)
            val meditation = Meditation(
                id = item.id,
                title = item.title.orEmpty(),
                subtitle = null,
                audios = toAudioList(item.recordings),
                isLocked = true,
                type = MeditationKind.NORMAL,
                durationInMinutes = null,
                longId = longId,
                legacyId = null,
                isSoundscape = false,
                isListened = listened,
            )
            // Each daily meditation is wrapped in its own synthetic set with id -1 and longId
            // "daily_meditations". releaseDate is the build time, and releasedAt is publishedAt or
            // epoch 0.
            MeditationWithSet(
                meditation = meditation,
                parentSet = MeditationSet(
                    id = -1L,
                    releaseDate = LocalDateTime.now(),
                    title = item.subtitle.orEmpty(),
                    description = "",
                    subtitle = "",
                    imageUrl = item.cover?.url.orEmpty(),
                    meditations = listOf(meditation),
                    items = null,
                    comingSoon = false,
                    isProgram = false,
                    isMeditation = false,
                    isTransparent = false,
                    author = null,
                    sortOrder = SetOrder.UNFIXED,
                    longId = "daily_meditations",
                    documentId = "",
                    legacyId = null,
                    tags = emptyList(),
                    isNew = false,
                    releasedAt = Instant.ofEpochMilli(item.publishedAt?.time ?: 0L),
                    listenedCount = if (listened) 1 else 0,
                ),
            )
        }
        // associateBy keeps the last element for a duplicate id. The tab lookup tries these maps
        // in the order meditation sets, sleep stories, music sets, articles, breathing exercises,
        // so an id present in several maps resolves to the earliest.
        val meditationSetsById = meditationSets.associateBy { it.id }
        val sleepStoriesById = sleepStories.associateBy { it.id }
        val musicSetsById = musicSets.associateBy { it.id }
        val articlesById = cardArticles.associateBy { it.id }
        val breathingExercisesById = breathingExercises.associateBy { it.id }
        // A missing page gives an empty tab list for that page rather than an error.
        val libraryPage = raw.pages.firstOrNull { it.key == "library" }
        val sleepPage = raw.pages.firstOrNull { it.key == "sleep" }
        val soundsPage = raw.pages.firstOrNull { it.key == "sounds" }
        val libraryTabs = libraryPage?.let { buildTabSections(it.sections, it.documentId, meditationSetsById, sleepStoriesById, musicSetsById, articlesById, breathingExercisesById) }.orEmpty()
        val sleepTabs = sleepPage?.let { buildTabSections(it.sections, it.documentId, meditationSetsById, sleepStoriesById, musicSetsById, articlesById, breathingExercisesById) }.orEmpty()
        val soundsTabs = soundsPage?.let { buildTabSections(it.sections, it.documentId, meditationSetsById, sleepStoriesById, musicSetsById, articlesById, breathingExercisesById) }.orEmpty()
        val tabsContent = TabsContent(libraryTabs = libraryTabs, sleepTabs = sleepTabs, soundsTabs = soundsTabs)
        // visited is also copied into the snapshot, so a change in visited keys produces a new
        // snapshot.
        return ContentSnapshot(
            language = language,
            pages = raw.pages,
            visited = userContentState.visited,
            meditationSets = meditationSets,
            bedtimeStories = sleepStories,
            melodySets = musicSets,
            breathingExercises = breathingExercises,
            articles = cardArticles,
            dailyMeditations = dailyMeditations,
            tabsContent = tabsContent,
        )
    }

    /**
     * Each page section becomes a tab section whose items are its card ids resolved through the
     * maps in priority order. Ids that resolve nowhere are dropped, for example a course removed
     * for having no chapters or articles. A section left with no items is dropped too.
     */
    private fun buildTabSections(
        sectionsByPage: List<StrapiPageSection>,
        pageDocumentId: String,
        meditationsById: Map<Long, AppContent>,
        sleepStoriesById: Map<Long, AppContent>,
        musicSetsById: Map<Long, AppContent>,
        articlesById: Map<Long, AppContent>,
        breathingExercisesById: Map<Long, AppContent>,
    ): List<TabSection> = sectionsByPage
        .map { sectionGroup ->
            TabSection(
                id = sectionGroup.id,
                title = sectionGroup.title,
                subtitle = sectionGroup.subtitle,
                layout = SectionLayout.fromRaw(sectionGroup.layout),
                pageDocumentId = pageDocumentId,
                linkId = sectionGroup.linkedPage?.documentId,
                items = sectionGroup.cards.mapNotNull { teaserSection ->
                    meditationsById[teaserSection.id]
                        ?: sleepStoriesById[teaserSection.id]
                        ?: musicSetsById[teaserSection.id]
                        ?: articlesById[teaserSection.id]
                        ?: breathingExercisesById[teaserSection.id]
                },
            )
        }
        .filter { it.items.isNotEmpty() }

    /**
     * Merges three preference sources. A missing visited set becomes empty, listened ids become a
     * set, and a non-positive first-online timestamp becomes null. combine emits only after each
     * source has emitted at least once, and distinctUntilChanged suppresses a state equal to the
     * previous one.
     */
    private fun observeUserContentState(): Flow<UserContentState> {
        val visitedFlow = storageDataSource.prefs
            .observeKey("visited") { visited: Set<String>? -> visited }
            .map { visited -> visited ?: emptySet() }
        val listenedIdsFlow = storageDataSource.observeListenedIds()
            .map { listenedIds -> listenedIds.toSet() }
        val firstOnlineTsFlow = storageDataSource.prefs
            .observeKey("first_online_timestamp") { timestamp: Long? -> timestamp?.takeIf { it > 0 } }

        return combine(visitedFlow, listenedIdsFlow, firstOnlineTsFlow) { visited, listenedIds, firstOnline ->
            UserContentState(
                visited = visited,
                listenedIds = listenedIds,
                firstOnlineTimestamp = firstOnline,
            )
        }.distinctUntilChanged()
    }

    /**
     * These type sets decide which cards each category picks up in buildContent.
     */
    companion object {
        private val SOUND_TYPES = setOf("musicSet", "soundSet", "sound", "music")
        private val MUSIC_SET_TYPES = setOf("music", "musicSet")
        /**
         * Sound types also count as content types, so melody cards can appear among recent
         * publications.
         */
        private val CONTENT_TYPES =
            setOf("course", "session", "bedtimeStory", "breathing", "article") + SOUND_TYPES
        private val TimedRegex = "timed(\\d+)".toRegex()
        private val OpenRegex = "open(\\d+)".toRegex()

        /**
         * A legacy id is compared as its decimal string, so legacyId 42 matches a listened id
         * "42". Either id may be null, and then only the other one is checked.
         */
        private fun containsId(longIds: Set<String>, longId: String?, legacyId: Long?): Boolean = (longId !== null && longIds.contains(longId)) ||
            (legacyId !== null && longIds.contains(legacyId.toString()))

        /**
         * Builds at most one DictorAudio, whose duration is the first recording's, holding one
         * file per recording. A recording without a narrator gets -1, and each file's duration is
         * truncated to Int.
         */
        private fun toAudioList(recordings: List<StrapiRecording>): List<DictorAudio> {
            if (recordings.isEmpty()) return emptyList()
            return listOf(
                DictorAudio(
                    recordings.first().duration,
                    recordings.map {
                        DictorFile(
                            it.narrator?.id ?: -1L,
                            it.audio.url,
                            it.audio.id,
                            it.duration.toInt(),
                        )
                    },
                ),
            )
        }

        /**
         * Only the first match's digit group is used, so "open5" gives 300. A missing match, or
         * digits too large for an Int, gives null.
         */
        private fun minutesOf(pattern: Regex, value: String): Int? = pattern.find(value)?.groupValues?.get(1)
            ?.toIntOrNull()
            ?.times(60)
    }
}
