package home

import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.SectionLayout
import app.content2.ContentBlock
import app.content2.ContentCard
import app.content2.ContentLabel
import app.content2.ContentSize
import content.meditationState
import lists.singletonListOf
import strings.normalized
import glide.Text
import text.dateTextOrNull
import java.util.Calendar

class MeditationOfTheDayFlow(
    private val viewModel: HomeViewModel,
) {
    /**
     * Returns null when there is no meditation of the day, so the caller gets no section at all.
     */
    suspend operator fun invoke(meditationOfTheDay: MeditationWithSet?, isSubscribed: Boolean): ContentBlock.CardsContentBlock? {
        return meditationOfTheDay?.let { meditationWithSet ->
            val meditation = meditationWithSet.meditation
            // The section always holds exactly one card, built from the meditation and its set.
            ContentBlock.CardsContentBlock(
                title = Text.ShareText(R.string.main_sections_meditationOfTheDaySection_title),
                subtitle = Text.ShareText(R.string.main_sections_meditationOfTheDaySection_subtitle),
                from = From.MEDITATION_OF_THE_DAY,
                items = ContentCard(
                    id = meditation.id,
                    title = Text.StringText(meditation.title),
                    // Falls back to the set's title, then its short description
                    subtitle = meditation.description?.normalized().dateTextOrNull()
                        ?: meditationWithSet.set.title.normalized().dateTextOrNull()
                        ?: meditationWithSet.set.shortDescription.normalized().dateTextOrNull(),
                    type = Text.ShareText(R.string.cards_meditation_type),
                    image = meditationWithSet.set.image,
                    badge = meditation.meditationState(isSubscribed),
                    label = ContentLabel.Date2(Text.StringText(viewModel.dateFormat.format(Calendar.getInstance().time))),
                    size = ContentSize.SINGLE,
                    progress = if (meditation.isListened) 1f else null,
                    payload = meditationWithSet,
                ).singletonListOf(),
                layout = SectionLayout.LandscapeList,
            )
        }
    }
}
