/*
 * Turns a mixed list of content items into carousel cards, keeping input order and dropping any
 * item whose type has no branch, since mapNotNullTo skips the null the when returns for it. Every
 * card gets the same cardSize as its style and keeps the source item as payload, while
 * hasSubscription only feeds the badge of each card.
 */
package app.content2

import app.brarivel.R
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicTrackWithMusicSet
import app.brarivel.data.model.SleepStory
import glide.Text
import glide.textOf

/**
 * Маппинг элементов контента (`MeditationWithSet`, `SleepStory` и т.д.)
 * в [ContentCard] для отображения в карусели.
 */
fun List<Any>.toCardItems(
    hasSubscription: Boolean,
    cardSize: ContentSize,
): ArrayList<Any> = mapNotNullTo(ArrayList()) { item ->
    when (item) {
        is MeditationWithSet -> {
            val meditation = item.meditation
            // An empty meditation title becomes null through takeIf, so the set title is used
            // instead and then appears as both title and subtitle.
            val titleText = (meditation.title.takeIf { it.isNotEmpty() }?.textOf()) ?: item.set.title.textOf()
            // Progress is all or nothing: 1f once listened, otherwise null, never a partial value.
            ContentCard(
                id = meditation.id,
                title = titleText,
                subtitle = item.set.title.textOf(),
                footer = Text.ShareText(R.string.cards_meditation_type),
                urlImage = item.set.image,
                badge = meditationState(meditation, hasSubscription),
                style = cardSize,
                listeningProgress = if (meditation.isListened) 1f else null,
                payload = item,
            )
        }

        is SleepStory -> ContentCard(
            id = item.id,
            title = Text.Plain(item.title),
            subtitle = null,
            footer = Text.ShareText(R.string.cards_bedtimestory_type),
            urlImage = item.image,
            badge = sleepStoryState(item, hasSubscription),
            style = cardSize,
            listeningProgress = if (item.isListened) 1f else null,
            payload = item,
        )

        is MusicTrackWithMusicSet -> {
            val track = item.track
            // Locked only when the track needs a subscription and the user has none; e.g.
            // needsSubscription true with hasSubscription false shows LOCKED, and any other pair
            // shows PLAY.
            val locked = track.needsSubscription && !hasSubscription
            // Unlike the other branches, this card sets no listeningProgress, and a track without
            // its own image falls back to the set image.
            ContentCard(
                id = track.id,
                title = Text.Plain(track.title),
                subtitle = item.set.title.textOf(),
                footer = Text.ShareText(if (item.set.isMusic) R.string.cards_music_type else R.string.cards_sounds_type),
                urlImage = track.image ?: item.set.image,
                badge = ContentBadge(
                    icon = if (locked) Icon.LOCKED else Icon.PLAY,
                    text = Text.ShareText(
                        R.string.base_meditationLength,
                        listOf(track.audio.length),
                        null,
                    ),
                ),
                style = cardSize,
                payload = item,
            )
        }

        is ArticleSetItem -> ContentCard(
            id = item.id,
            title = Text.Plain(item.title),
            subtitle = item.setTitle?.textOf(),
            footer = Text.ShareText(R.string.cards_article_type),
            urlImage = item.coverUrl ?: item.setImageUrl ?: "",
            badge = articleState(item, hasSubscription),
            style = cardSize,
            listeningProgress = if (item.listenedCount > 0) 1f else null,
            payload = item,
        )

        is BreathingExercise -> breathingExerciseCard(item, cardSize, hasSubscription, false)
        else -> null
    }
}
