/*
 * Builds the display model for content cards: each content type has a builder that picks a label,
 * badge, type text, subtitle and size from the item and the caller's subscription flag, and
 * contentCard sends an AppContent to the matching builder. The badge helpers choose the icon (lock
 * versus play or article) and the length or count text, and they show a lock only when the item
 * needs a subscription and hasSubscription is false. Every builder except articleCard drops the
 * subtitle for coming-soon items and sets enabled and isActive to false. Every card carries the
 * source item as its payload.
 */
package app.content2

import app.brarivel.R
import app.brarivel.data.model.AppContent
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.Meditation
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.SleepStory
import glide.Text
import glide.TextResources

/**
 * Returns null for coming-soon articles, so the card has no badge. Otherwise the badge pairs a
 * lock or article icon with the reading length formatted from the article's durationMinutes.
 */
fun articleState(item: ArticleSetItem, hasSubscription: Boolean): Badge? {
    if (item.isComingSoon) return null

    // A subscriber sees the article icon even on items flagged locked; the lock shows only when
    // both conditions hold.
    val isLocked = item.isLocked && !hasSubscription
    return Badge(
        icon = if (isLocked) Icon.LOCKED else Icon.ARTICLE,
        text = Text.ShareText(resId = R.string.base_readingLength, listOf(item.article.durationMinutes))
    )
}

/**
 * Unlike the other badge helpers, this one has no coming-soon check and always returns a badge.
 * The length comes from the first audio and falls back to 0 when the meditation has no audios.
 */
fun meditationState(meditation: Meditation, hasSubscription: Boolean): Badge {
    val isLocked = meditation.needsSubscription && !hasSubscription
    val icon = if (isLocked) Icon.LOCKED else Icon.PLAY
    val durationInSeconds = meditation.audios.firstOrNull()?.length ?: 0L
    return Badge(
        icon = icon,
        text = Text.ShareText(R.string.base_meditationLength, listOf(durationInSeconds))
    )
}

fun musicSetState(set: MusicSet, hasSubscription: Boolean): Badge? {
    if (set.isComingSoon) return null

    // The whole set counts as paid as soon as any one of its tracks needs a subscription.
    val needsSubscription = set.tracks.any { it.needsSubscription }
    val isLocked = needsSubscription && !hasSubscription

    // singleOrNull gives null for zero or several tracks, and this value is read only in the
    // one-track branch below. A single track without audio still yields 0.
    val durationInSeconds = set.tracks.singleOrNull()?.audio?.length ?: 0L
    // One track shows its length; any other count shows a track count. For example, 3 tracks give
    // the track plural with quantity 3, and an empty set gives quantity 0.
    val duration = if (set.tracks.size == 1) {
        Text.ShareText(R.string.base_meditationLength, listOf(durationInSeconds))
    } else {
        Text.PluralText(R.plurals.track_plural, set.tracks.size, listOf(set.tracks.size))
    }

    // An unlocked set with several tracks gets no icon at all, only the count text.
    val icon = if (isLocked) {
        Icon.LOCKED
    } else {
        if (set.tracks.size == 1) Icon.PLAY else null
    }

    return Badge(
        icon = icon,
        text = duration,
    )
}

fun sleepStoryState(item: SleepStory, hasSubscription: Boolean): Badge? {
    // Follows the same lock and length rules as meditationState, but a coming-soon story gets no
    // badge.
    if (item.isComingSoon) return null

    val isLocked = item.needsSubscription && !hasSubscription
    val icon = if (isLocked) Icon.LOCKED else Icon.PLAY
    val length = item.audios.firstOrNull()?.length ?: 0L

    return Badge(
        icon = icon,
        text = Text.ShareText(R.string.base_meditationLength, listOf(length))
    )
}

fun articleCard(
    item: ArticleSetItem,
    size: ContentSize,
    hasSubscription: Boolean,
    showDescription: Boolean,
): ContentCard {
    // Label priority: coming soon beats new, and new beats recently released; none of them means
    // no label. The other builders use the same order.
    val labelType = when {
        item.isComingSoon -> ContentLabel.ComingSoon
        item.isNew -> ContentLabel.New
        item.isRecentlyReleased -> ContentLabel.SeenNew
        else -> null
    }
    // Progress is full (1f) once the article has been listened to at least once and absent
    // otherwise. Coming-soon articles still keep their subtitle and are not disabled here.
    return ContentCard(
        id = item.id,
        title = TextResources.titleText(item.title),
        subtitle = if (showDescription) TextResources.descriptionText(item.subtitle) else null,
        type = Text.ShareText(R.string.cards_article_type),
        image = item.coverUrl.orEmpty(),
        badge = articleState(item, hasSubscription),
        label = labelType,
        size = size,
        progress = if (item.listenedCount > 0) 1f else null,
        payload = item,
    )
}

fun breathingExerciseCard(
    item: BreathingExercise,
    cardSize: ContentSize,
    hasSubscription: Boolean,
    showDescription: Boolean,
): ContentCard {
    val labelType = when {
        item.isComingSoon -> ContentLabel.ComingSoon
        item.isNew -> ContentLabel.New
        item.isRecentlyReleased -> ContentLabel.SeenNew
        else -> null
    }
    val isLocked = item.needsSubscription && !hasSubscription
    // The badge text is a fixed string resource rather than a length computed from the exercise.
    val badge = if (item.isComingSoon) {
        null
    } else {
        Badge(
            icon = if (isLocked) Icon.LOCKED else Icon.PLAY,
            text = Text.ShareText(R.string.time_from_2_minutes)
        )
    }
    // The subtitle uses title styling here, unlike the description styling in the article and
    // music builders.
    return ContentCard(
        id = item.id,
        title = TextResources.titleText(item.title),
        subtitle = if (!showDescription || item.isComingSoon) null else TextResources.titleText(item.subtitle),
        type = Text.ShareText(R.string.cards_tool_type),
        image = item.image,
        badge = badge,
        label = labelType,
        size = cardSize,
        enabled = !item.isComingSoon,
        isActive = !item.isComingSoon,
        progress = if (item.isListened) 1f else null,
        payload = item,
    )
}

fun meditationSetCard(
    item: MeditationSet,
    showDescription: Boolean,
    size: ContentSize,
    hasSubscription: Boolean,
): ContentCard {
    val labelType = when {
        item.isComingSoon -> ContentLabel.ComingSoon
        item.isNew -> ContentLabel.New
        item.isRecentlyReleased -> ContentLabel.SeenNew
        else -> null
    }
    // Standalone sessions are typed as a meditation; every other set is typed as a course.
    val type = when {
        item.isStandaloneSession -> Text.ShareText(R.string.cards_meditation_type)
        else -> Text.ShareText(R.string.cards_course_type)
    }
    // A set with a single meditation never takes the large card
    val cardSize = if (item.meditations.size == 1 && size == ContentSize.LARGE) {
        ContentSize.MEDIUM
    } else {
        size
    }

    val badge: Badge? = when {
        item.isComingSoon -> null
        else -> {
            // The set is locked when any one of its meditations needs a subscription and the user
            // has none.
            val isLocked = item.meditations.any { it.needsSubscription } && !hasSubscription
            // A one-time meditation needs exactly one meditation and no articles. A set with one
            // meditation plus articles is not one-time, so it gets no play icon and shows course
            // text.
            val isOneTimeMeditation = item.meditations.size == 1 && item.articles.isEmpty()
            val icon: Icon? = when {
                isLocked -> Icon.LOCKED
                isOneTimeMeditation -> Icon.PLAY
                else -> null
            }
            // Text order: a one-time meditation shows its first audio's length. A partly listened
            // course shows progress; for example, listenedCount 2 with 5 course items gives
            // main_progress with 2 and 5. Otherwise, including 0 listened or 5 of 5, it shows the
            // course item count with the day plural.
            val text: Text = when {
                isOneTimeMeditation -> {
                    val durationInSeconds = item.meditations.firstOrNull()?.audios?.firstOrNull()?.length ?: 0L
                    Text.ShareText(R.string.base_meditationLength, listOf(durationInSeconds))
                }
                item.listenedCount > 0 && item.listenedCount < item.courseItems.size -> {
                    Text.ShareText(
                        R.string.main_progress,
                        listOf(item.listenedCount, item.courseItems.size)
                    )
                }
                else -> {
                    val courseDuration = item.courseItems.size
                    Text.PluralText(R.plurals.day_plural, courseDuration, listOf(courseDuration))
                }
            }
            Badge(
                icon = icon,
                text = text
            )
        }
    }

    // Progress comes straight from the set instead of the 1-or-absent pattern the other builders
    // use.
    return ContentCard(
        id = item.id,
        title = TextResources.titleText(item.title),
        subtitle = if (!showDescription || item.isComingSoon) null else TextResources.titleText(item.shortDescription),
        type = type,
        image = item.image,
        badge = badge,
        label = labelType,
        size = cardSize,
        enabled = !item.isComingSoon,
        isActive = !item.isComingSoon,
        progress = item.progress,
        payload = item,
    )
}

fun musicSetCard(
    item: MusicSet,
    size: ContentSize,
    hasSubscription: Boolean,
    showDescription: Boolean,
): ContentCard {
    val labelType = when {
        item.isComingSoon -> ContentLabel.ComingSoon
        item.isNew -> ContentLabel.New
        item.isRecentlyReleased -> ContentLabel.SeenNew
        else -> null
    }
    // Music sets carry no progress. The type text switches between music and sounds on isMusic.
    return ContentCard(
        id = item.id,
        title = TextResources.titleText(item.title),
        subtitle = if (showDescription && !item.isComingSoon) TextResources.descriptionText(item.shortDescription) else null,
        type = Text.ShareText(if (item.isMusic) R.string.cards_music_type else R.string.cards_sounds_type),
        image = item.image,
        badge = musicSetState(item, hasSubscription),
        label = labelType,
        size = size,
        enabled = !item.isComingSoon,
        isActive = !item.isComingSoon,
        payload = item,
    )
}

fun sleepStoryCard(
    item: SleepStory,
    size: ContentSize,
    hasSubscription: Boolean,
    showSpeaker: String?,
): ContentCard {
    val labelType = when {
        item.isComingSoon -> ContentLabel.ComingSoon
        item.isNew -> ContentLabel.New
        item.isRecentlyReleased -> ContentLabel.SeenNew
        else -> null
    }
    // The subtitle is the speaker name supplied by the caller. It is left out when the name is
    // null or the story is coming soon.
    return ContentCard(
        id = item.id,
        title = TextResources.titleText(item.title),
        subtitle = if (showSpeaker == null || item.isComingSoon) null else TextResources.descriptionText(showSpeaker),
        type = Text.ShareText(R.string.cards_bedtimestory_type),
        image = item.image,
        badge = sleepStoryState(item, hasSubscription),
        label = labelType,
        size = size,
        enabled = !item.isComingSoon,
        isActive = !item.isComingSoon,
        progress = if (item.isListened) 1f else null,
        payload = item,
    )
}

/**
 * Dispatches on runtime type to the matching builder and returns null for any other AppContent,
 * which means that item gets no card.
 */
fun contentCard(
    item: AppContent,
    size: ContentSize,
    hasSubscription: Boolean,
    showDescription: Boolean,
    speakers: List<Pair<Long, String>>,
): ContentCard? {
    return when (item) {
        is MeditationSet -> meditationSetCard(
            item = item,
            showDescription = showDescription,
            size = size,
            hasSubscription = hasSubscription
        )

        is SleepStory -> {
            // Looks up the speaker by matching each pair's first value against the story's
            // firstSpeakerId. The first match wins, and no match leaves the card without a
            // subtitle.
            val speaker = speakers.find { it.first == item.firstSpeakerId }
            sleepStoryCard(
                item = item,
                size = size,
                hasSubscription = hasSubscription,
                showSpeaker = speaker?.second
            )
        }

        is MusicSet -> {
            musicSetCard(
                item = item,
                size = size,
                hasSubscription = hasSubscription,
                showDescription = showDescription
            )
        }

        is ArticleSetItem -> {
            articleCard(
                item = item,
                size = size,
                hasSubscription = hasSubscription,
                showDescription = showDescription
            )
        }

        is BreathingExercise -> {
            breathingExerciseCard(
                item = item,
                cardSize = size,
                hasSubscription = hasSubscription,
                showDescription = showDescription
            )
        }

        else -> null
    }
}
