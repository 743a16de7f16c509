/*
 * Turns a mixed list of feed models into card view models, one card per recognised item, keeping
 * list order. Each supported model type copies its own fields into a CardItem, sharing the
 * caller's subscription flag and card size. Types with no branch are dropped. Lock state and
 * length come from per-type toDetails helpers, except for music tracks, which build their details
 * inline.
 */
@file:JvmName("FeedCardsKt")

package app.content

import app.brarivel.R
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicTrackWithMusicSet
import app.brarivel.data.model.SleepStory
import app.brarivel.navigation.TextFactory
import app.brarivel.navigation.UiText

fun List<Any>.mapToCards(
    hasSubscription: Boolean,
    cardSize: CardDisplayType,
): ArrayList<ContentCard> {

    // mapNotNullTo fills the new ArrayList and returns it. A null from the else branch skips that
    // element, so the result can be shorter than the input: three items that include one String
    // give two cards.
    return mapNotNullTo(ArrayList()) { data ->
        when (data) {

            is MeditationWithSet -> {
                // A meditation with an empty title falls back to its set title, so the title and
                // subtitle can match. listenedPercent is 1 when the item is listened and null
                // otherwise, so progress is all or nothing.
                ContentCard(
                    id = data.meditation.id,
                    title = TextFactory.label(
                        data.meditation.title.takeIf { it.isNotEmpty() } ?: data.set.title
                    ),
                    subtitle = TextFactory.label(data.set.title),
                    type = UiText.EmojiIcon(R.string.cards_meditation_type),
                    image = data.set.image,
                    badge = meditationDetails(data.meditation, hasSubscription = hasSubscription),
                    label = badgeFor(data.set),
                    progress = 1f.takeIf { data.meditation.isListened },
                    payload = data,
                    size = cardSize,
                )
            }

            is SleepStory -> {
                // Sleep stories have no subtitle; the title is shown as plain text.
                ContentCard(
                    id = data.id,
                    title = TextFactory.label(data.title),
                    subtitle = null,
                    type = UiText.EmojiIcon(R.string.cards_bedtimestory_type),
                    image = data.image,
                    badge = sleepStoryDetails(data, hasSubscription = hasSubscription),
                    label = badgeFor(data),
                    progress = 1f.takeIf { data.isListened },
                    payload = data,
                    size = cardSize,
                )
            }

            is MusicTrackWithMusicSet -> {
                val musicTrack = data.track
                val musicSet = data.set
                // The image is the track's own image if it has one, and the set image otherwise.
                ContentCard(
                    id = musicTrack.id,
                    title = TextFactory.label(musicTrack.title),
                    subtitle = TextFactory.label(musicSet.title),
                    type = UiText.EmojiIcon(if (musicSet.isMusic) R.string.cards_music_type else R.string.cards_sounds_type),
                    image = musicTrack.image ?: musicSet.image,
                    badge = Badge(
                        icon = when {
                            // A track is locked only when it needs a subscription and the user has
                            // none. With needsSubscription true and hasSubscription false the
                            // result is LOCKED; every other combination gives PLAY.
                            musicTrack.needsSubscription && !hasSubscription -> BadgeIcon.LOCKED
                            else -> BadgeIcon.PLAY
                        },
                        text = UiText.EmojiIcon(R.string.base_meditationLength, listOf(musicTrack.audio.length)),
                    ),
                    label = badgeFor(musicSet),
                    payload = data,
                    size = cardSize,
                )
            }

            is ArticleSetItem -> {
                // The image falls back from the cover to the set image, then to an empty string.
                // The article counts as listened once listenedCount is above zero.
                ContentCard(
                    id = data.id,
                    title = TextFactory.label(data.title),
                    subtitle = data.setTitle?.let { TextFactory.label(it) },
                    type = UiText.EmojiIcon(R.string.cards_article_type),
                    image = data.coverUrl ?: data.setImageUrl ?: "",
                    badge = articleDetails(data, hasSubscription = hasSubscription),
                    label = badgeFor(data),
                    progress = 1f.takeIf { data.listenedCount > 0 },
                    payload = data,
                    size = cardSize,
                )
            }

            is BreathingExercise -> breathingExerciseCard(
                data,
                cardSize,
                hasSubscription,
                false,
            )

            else -> null
        }
    }

}
