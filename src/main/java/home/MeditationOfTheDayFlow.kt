/*
 * Builds the meditation-of-the-day section as a content block holding a single landscape card, or
 * returns no block when there is no meditation. The card's date label is the current time,
 * formatted with the view model's date format.
 */
package home

import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.SectionLayout
import app.content.ContentBlock
import app.content.ContentCard
import app.content.CardLabel
import app.content.CardDisplayType
import app.content.meditationDetails
import app.brarivel.navigation.UiText
import java.util.Calendar

class MeditationOfTheDayFlow(
    private val viewModel: HomeViewModel,
) {
    /**
     * isSubscribed only feeds the badge computed by meditationDetails. A null meditationOfTheDay
     * short-circuits through the safe call, so the caller gets null instead of an empty section.
     */
    suspend operator fun invoke(meditationOfTheDay: MeditationWithSet?, isSubscribed: Boolean): ContentBlock.CardsContentBlock? {
        return meditationOfTheDay?.let { meditationWithSet ->
            val meditation = meditationWithSet.meditation
            // Each subtitle candidate is trimmed, and blank ones are skipped. For example, a
            // description of "  " with a set title of "Calm" yields "Calm". Progress is 1 for a
            // listened meditation and null otherwise. The label is built from the time when this
            // runs, not from any date on the meditation. The whole MeditationWithSet is kept as
            // the payload.
            ContentBlock.CardsContentBlock(
                title = UiText.EmojiIcon(R.string.main_sections_meditationOfTheDaySection_title),
                subtitle = UiText.EmojiIcon(R.string.main_sections_meditationOfTheDaySection_subtitle),
                from = From.MEDITATION_OF_THE_DAY,
                items = listOf(ContentCard(
                    id = meditation.id,
                    title = UiText.LabelText(meditation.title),
                    // Falls back to the set's title, then its short description
                    subtitle = listOf(meditation.description, meditationWithSet.set.title, meditationWithSet.set.shortDescription)
                        .firstNotNullOfOrNull { it?.trim()?.takeIf(String::isNotEmpty) }
                        ?.let { UiText.LabelText(it) },
                    type = UiText.EmojiIcon(R.string.cards_meditation_type),
                    image = meditationWithSet.set.image,
                    badge = meditationDetails(meditation, isSubscribed),
                    label = CardLabel.Date(UiText.LabelText(viewModel.dateFormat.format(Calendar.getInstance().time))),
                    size = CardDisplayType.SINGLE,
                    progress = if (meditation.isListened) 1f else null,
                    payload = meditationWithSet,
                )),
                layout = SectionLayout.LandscapeList,
            )
        }
    }
}
