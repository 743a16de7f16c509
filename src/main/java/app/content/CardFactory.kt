/*
 * Turns app content models into ContentCard values for display. Each card builder fills in the
 * title, subtitle, type text, image, progress and corner label, and hands the lock and duration
 * badge to a matching details function. contentCard picks the builder from the concrete content
 * type and returns null for any other kind, so callers must handle a missing card. Every builder
 * takes the caller's subscription state, and an item shows as locked only when it needs a
 * subscription and the user has none. Most builders disable coming-soon items and drop their badge
 * and subtitle.
 */
@file:JvmName("CardFactory")

package app.content

import app.brarivel.R
import app.brarivel.data.model.AppContent
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.Meditation
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.SleepStory
import app.brarivel.navigation.TextFactory
import app.brarivel.navigation.UiText

/**
 * Picks the corner label by priority: coming soon beats new, and new beats recently released. An
 * item flagged both new and coming soon shows only ComingSoon, and null means no label.
 */
fun badgeFor(content: AppContent): CardLabel? {
    return if (content.isComingSoon) {
        CardLabel.ComingSoon
    } else if (content.isNew) {
        CardLabel.New
    } else if (content.isRecentlyReleased) {
        CardLabel.SeenNew
    } else {
        null
    }
}

// Article item detail rules:
//     * Lock -> show lock icon
//     * Otherwise show article icon
// Time rules:
//     * Coming soon -> show nothing
//     * Otherwise show reading time
fun articleDetails(item: ArticleSetItem, hasSubscription: Boolean): Badge? {
    // A coming-soon article gets no badge at all, so its lock state is not shown either.
    return if (item.isComingSoon) {
        null
    } else {
        // The reading time is the only format argument of base_readingLength; for example,
        // durationMinutes 7 fills that string with 7.
        Badge(
            icon = if (item.isLocked && !hasSubscription) BadgeIcon.LOCKED else BadgeIcon.ARTICLE,
            text = UiText.EmojiIcon(
                R.string.base_readingLength, listOf(item.article.durationMinutes)))
    }
}

// Meditation item detail rules:
//     * Lock -> show lock icon
//     * No lock -> show play icon
// Time rules:
//     * Show meditation time, zero without a track
fun meditationDetails(meditation: Meditation, hasSubscription: Boolean): Badge {
    // Unlike the other details functions, there is no coming-soon check here, so this always
    // returns a badge. When there are several audios, only the first one's length is used.
    return Badge(
        icon = if (meditation.needsSubscription && !hasSubscription) BadgeIcon.LOCKED else BadgeIcon.PLAY,
        text = UiText.EmojiIcon(
            R.string.base_meditationLength, listOf(meditation.audios.firstOrNull()?.length ?: 0L)))
}

// Music set item detail rules:
//     * Coming soon -> show nothing
//     * Lock -> show lock icon
//     * No lock, one track -> show play icon
//     * No lock, many tracks -> show nothing
// Time rules:
//     * Coming soon -> show nothing
//     * One track -> show music time
//     * Otherwise show track count
fun musicSetDetails(set: MusicSet, hasSubscription: Boolean): Badge? {
    return if (set.isComingSoon) {
        null
    } else {
        // One paid track locks the whole set for a non-subscriber. For example, tracks [free,
        // paid] with hasSubscription false give LOCKED even though the first track is free.
        val icon = if (set.tracks.any { it.needsSubscription } && !hasSubscription) {
            BadgeIcon.LOCKED
        } else if (set.tracks.size == 1) {
            BadgeIcon.PLAY
        } else {
            null
        }
        // The text does not depend on the lock, so a locked single-track set still shows that
        // track's length next to the lock icon. An empty track list falls to the plural branch
        // with a count of 0.
        val text = if (set.tracks.size == 1) {
            UiText.EmojiIcon(R.string.base_meditationLength, listOf(set.tracks.first().audio.length))
        } else {
            // The track count both selects the plural form and fills the format argument, so 3
            // tracks give the plural quantity for 3 and the number 3.
            UiText.PluralText(R.plurals.track_plural, set.tracks.size, listOf(set.tracks.size))
        }
        // icon is null for an unlocked multi-track set, which gives a text-only badge.
        Badge(icon, text)
    }
}

// Sleep story item detail rules:
//     * Coming soon -> show nothing
//     * Lock -> show lock icon
//     * No lock -> show play icon
// Time rules:
//     * Show story time, zero without a track
fun sleepStoryDetails(story: SleepStory, hasSubscription: Boolean): Badge? {
    return if (story.isComingSoon) {
        null
    } else {
        // As in meditationDetails, the length comes from the first audio only.
        Badge(
            icon = if (story.needsSubscription && !hasSubscription) BadgeIcon.LOCKED else BadgeIcon.PLAY,
            text = UiText.EmojiIcon(
                R.string.base_meditationLength, listOf(story.audios.firstOrNull()?.length ?: 0L)))
    }
}

fun articleCard(
    item: ArticleSetItem,
    cardSize: CardDisplayType,
    hasSubscription: Boolean,
    withSubtitle: Boolean
): ContentCard {
    // No enabled or isActive arguments are passed, so a coming-soon article keeps ContentCard's
    // defaults and loses only its badge. A missing cover URL becomes an empty image string. Any
    // listen at all marks progress as complete (1f); otherwise progress is null, not 0.
    return ContentCard(
        id = item.id,
        title = TextFactory.label(item.title),
        subtitle = if (withSubtitle) TextFactory.smallLabel(item.subtitle) else null,
        type = UiText.EmojiIcon(R.string.cards_article_type),
        image = item.coverUrl ?: "",
        badge = articleDetails(item, hasSubscription),
        size = cardSize,
        progress = if (item.listenedCount > 0) 1f else null,
        label = badgeFor(item),
        payload = item
    )
}

fun breathingExerciseCard(
    exercise: BreathingExercise,
    cardSize: CardDisplayType,
    hasSubscription: Boolean,
    showSubtitle: Boolean
): ContentCard {
    // The badge time is a fixed string resource rather than a computed duration, and progress is
    // all-or-nothing based on isListened.
    return ContentCard(
        id = exercise.id,
        title = TextFactory.label(exercise.title),
        subtitle = if (showSubtitle && !exercise.isComingSoon) TextFactory.label(exercise.subtitle) else null,
        type = UiText.EmojiIcon(R.string.cards_tool_type),
        image = exercise.image,
        badge = if (exercise.isComingSoon) {
            null
        } else {
            Badge(
                icon = if (exercise.needsSubscription && !hasSubscription) {
                    BadgeIcon.LOCKED
                } else {
                    BadgeIcon.PLAY
                },
                text = UiText.EmojiIcon(R.string.time_from_2_minutes))
        },
        enabled = !exercise.isComingSoon,
        isActive = !exercise.isComingSoon,
        progress = if (exercise.isListened) 1f else null,
        label = badgeFor(exercise),
        payload = exercise,
        size = cardSize
    )
}

// Meditation set item detail rules:
//     * Coming soon -> show nothing
//     * Lock -> show lock icon
//     * No lock, one track -> show play icon
//     * No lock, many tracks -> show nothing
// Time rules:
//     * Coming soon -> show nothing
//     * One track -> show meditation time
//     * Multiple tracks, some completed -> show course progress
//     * Otherwise show day count
fun meditationSetCard(
    set: MeditationSet,
    showSubtitle: Boolean,
    cardSize: CardDisplayType,
    hasSubscription: Boolean
): ContentCard {
    // A single-meditation set never renders at LARGE; it is shrunk to MEDIUM, and every other size
    // passes through unchanged.
    val adjustedCardSize =
        if (set.meditations.size == 1 && cardSize == CardDisplayType.LARGE) CardDisplayType.MEDIUM else cardSize

    // Here a standalone session means exactly one meditation and no articles. A one-meditation set
    // that has articles gets the course-style badge icon and text below.
    val isStandaloneSession = set.meditations.size == 1 && set.articles.isEmpty()
    return ContentCard(
        id = set.id,
        title = TextFactory.label(set.title),
        subtitle = if (showSubtitle && !set.isComingSoon) TextFactory.label(set.shortDescription) else null,
        type = if (set.isStandaloneSession) {
            UiText.EmojiIcon(R.string.cards_meditation_type)
        } else {
            UiText.EmojiIcon(R.string.cards_course_type)
        },
        image = set.image,
        enabled = !set.isComingSoon,
        isActive = !set.isComingSoon,
        size = adjustedCardSize,
        badge = if (set.isComingSoon) {
            null
        } else {
            // Same lock rule as music sets: any meditation that needs a subscription locks the set
            // for a non-subscriber.
            val hasLock = set.meditations.any { it.needsSubscription } && !hasSubscription
            val locked = hasLock
            val icon = if (locked) {
                BadgeIcon.LOCKED
            } else if (isStandaloneSession) {
                BadgeIcon.PLAY
            } else {
                null
            }
            val listenedCount = set.listenedCount
            // Text priority, for a course with 10 courseItems: listenedCount 3 gives main_progress
            // with (3, 10). listenedCount 0 or 10 both fall through to the day plural with 10, so
            // a finished course shows its length again. A standalone session with no audio shows
            // 0L.
            val text = if (isStandaloneSession) {
                UiText.EmojiIcon(
                    R.string.base_meditationLength,
                    listOf(set.meditations.firstOrNull()?.audios?.firstOrNull()?.length ?: 0L))
            } else if (listenedCount > 0 && listenedCount < set.courseItems.size) {
                UiText.EmojiIcon(R.string.main_progress, listOf(listenedCount, set.courseItems.size))
            } else {
                UiText.PluralText(R.plurals.day_plural, set.courseItems.size, listOf(set.courseItems.size))
            }
            Badge(icon, text)
        },
        progress = set.progress,
        label = badgeFor(set),
        payload = set
    )
}

fun musicSetCard(
    set: MusicSet,
    cardSize: CardDisplayType,
    hasSubscription: Boolean,
    withSubtitle: Boolean
): ContentCard {
    // The type text is chosen by isMusic, music versus sounds. No progress is passed, unlike the
    // other builders.
    return ContentCard(
        id = set.id,
        title = TextFactory.label(set.title),
        subtitle = if (withSubtitle && !set.isComingSoon) TextFactory.smallLabel(set.shortDescription) else null,
        type = UiText.EmojiIcon(if (set.isMusic) R.string.cards_music_type else R.string.cards_sounds_type),
        image = set.image,
        enabled = !set.isComingSoon,
        isActive = !set.isComingSoon,
        size = cardSize,
        badge = musicSetDetails(set, hasSubscription),
        label = badgeFor(set),
        payload = set
    )
}

fun sleepStoryCard(
    story: SleepStory,
    cardSize: CardDisplayType,
    hasSubscription: Boolean,
    speakerName: String?
): ContentCard {
    // The subtitle is the speaker name resolved by the caller. It is hidden for coming-soon
    // stories or when no name was found.
    return ContentCard(
        id = story.id,
        title = TextFactory.label(story.title),
        subtitle = if (!story.isComingSoon && speakerName != null) TextFactory.smallLabel(speakerName) else null,
        type = UiText.EmojiIcon(R.string.cards_bedtimestory_type),
        image = story.image,
        enabled = !story.isComingSoon,
        isActive = !story.isComingSoon,
        size = cardSize,
        badge = sleepStoryDetails(story, hasSubscription),
        progress = if (story.isListened) 1f else null,
        label = badgeFor(story),
        payload = story)
}

fun contentCard(
    content: AppContent,
    cardSize: CardDisplayType,
    hasSubscription: Boolean,
    showSubtitle: Boolean,
    speakers: List<Pair<Long, String>>
): ContentCard? {
    // A story's speaker is found by matching firstSpeakerId against the first element of each
    // pair, and the first match wins. A null id or no match gives a null name and so no subtitle.
    // showSubtitle does not apply to stories. Unrecognised content types return null instead of
    // throwing.
    return when (content) {
        is MeditationSet -> meditationSetCard(content, showSubtitle, cardSize, hasSubscription)
        is SleepStory -> sleepStoryCard(
            content, cardSize, hasSubscription, content.firstSpeakerId?.let { speakerId ->
                speakers.firstOrNull { it.first == speakerId }?.second
            })
        is MusicSet -> musicSetCard(content, cardSize, hasSubscription, showSubtitle)
        is ArticleSetItem -> articleCard(content, cardSize, hasSubscription, showSubtitle)
        is BreathingExercise -> breathingExerciseCard(content, cardSize, hasSubscription, showSubtitle)
        else -> null
    }
}
