/*
 * Defines the library list's title item and a light and dark preview that renders the library
 * screen from hand-built sample data. The title item is a lambda typed with a LazyItemScope
 * receiver, so LibraryScreenContent can pass it straight to item() as its content without wrapping
 * it. The preview builds three card sections that cover the carousel layout, a row of small cards
 * with labels and a locked badge, and a single large card. It wraps them in a LibraryScreenState
 * and passes an empty scroll trigger and no-op click handlers, so no view model or navigation is
 * involved.
 */
package library

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import app.brarivel.navigation.UiText
import app.content.Badge
import app.content.BadgeIcon
import app.content.CardDisplayType
import app.content.CardLabel
import app.content.ContentBlock
import app.content.ContentCard
import app.content.TitleText
import app.brarivel.ui.utils.EmptyParcelable
import app.theme.TabsScreen as MomThemePreview
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.emptyFlow

/**
 * Keeps list item content that LibraryScreenContent reuses, so the screen function itself only
 * arranges items.
 */
object LibraryComposables {
    /**
     * A val, not a function, so every recomposition hands the lazy list the same lambda instance;
     * it reads the library tab title from string resources and passes no content type to
     * TitleText.
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        TitleText(
            title = stringResource(id = R.string.tabBar_library),
        )
    }
}

/**
 * Two Preview annotations render the same function twice on the same device profile, once in the
 * default mode and once with UI_MODE_NIGHT_YES, and showSystemUi draws the system bars around
 * each.
 */
@Preview(name = "Pixel 9 Pro Light", device = Devices.PIXEL_9_PRO, showSystemUi = true)
@Preview(name = "Pixel 9 Pro Dark", device = Devices.PIXEL_9_PRO, showSystemUi = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun LibrarySectionsPreview() {
    // The preview theme wrapper surrounds the whole sample, so the sections and the screen content
    // are built and drawn inside it.
    MomThemePreview {
        // Section ids 1, 2 and 3 yield the distinct list keys section_1, section_2 and section_3,
        // which the lazy list needs to be unique. The first block is a carousel, so it gets the
        // first-section top spacing. The second block sets no layout and the third sets no
        // collectionId, so both fall back to the parameter defaults. The locked badges format the
        // meditation length resource with 10 and 20 as their arguments.
        val sections = persistentListOf(
            // Carousel section
            ContentBlock.CardsContentBlock(
                title = UiText.EmojiIcon(R.string.main_sections_meditationOfTheDaySection_title),
                subtitle = UiText.EmojiIcon(R.string.main_sections_meditationOfTheDaySection_subtitle),
                from = From.LIBRARY,
                items = listOf(
                    ContentCard(
                        id = 1L,
                        title = UiText.LabelText("Morning Clarity"),
                        subtitle = UiText.LabelText("Start your day with focus and calm"),
                        type = UiText.EmojiIcon(R.string.cards_meditation_type),
                        image = "",
                        label = CardLabel.New,
                        size = CardDisplayType.MEDIUM,
                        payload = EmptyParcelable.EMPTY,
                    ),
                    ContentCard(
                        id = 2L,
                        title = UiText.LabelText("Deep Rest"),
                        subtitle = UiText.LabelText("Relax your body and quiet your mind"),
                        type = UiText.EmojiIcon(R.string.cards_meditation_type),
                        image = "",
                        label = CardLabel.SeenNew,
                        size = CardDisplayType.MEDIUM,
                        payload = EmptyParcelable.EMPTY,
                    ),
                ),
                layout = SectionLayout.Carousel,
                sectionId = 1L,
                linkedPageDocumentId = "123",
            ),

            // Section with small cards (sosMeditationsSection)
            ContentBlock.CardsContentBlock(
                title = UiText.EmojiIcon(R.string.main_sections_sosMeditationsSection_title),
                subtitle = UiText.EmojiIcon(R.string.main_sections_sosMeditationsSection_new_design_subtitle),
                from = From.LIBRARY,
                items = listOf(
                    ContentCard(
                        id = 3L,
                        title = UiText.LabelText("Stress Relief"),
                        type = UiText.EmojiIcon(R.string.cards_meditation_type),
                        image = "",
                        size = CardDisplayType.SMALL,
                        payload = EmptyParcelable.EMPTY,
                    ),
                    ContentCard(
                        id = 4L,
                        title = UiText.LabelText("Anxiety Calm"),
                        type = UiText.EmojiIcon(R.string.cards_meditation_type),
                        image = "",
                        label = CardLabel.ComingSoon,
                        size = CardDisplayType.SMALL,
                        payload = EmptyParcelable.EMPTY,
                    ),
                    ContentCard(
                        id = 5L,
                        title = UiText.LabelText("Focus Boost"),
                        type = UiText.EmojiIcon(R.string.cards_meditation_type),
                        image = "",
                        badge = Badge(
                            BadgeIcon.LOCKED,
                            UiText.EmojiIcon(R.string.base_meditationLength, listOf(10), null),
                        ),
                        size = CardDisplayType.SMALL,
                        payload = EmptyParcelable.EMPTY,
                    ),
                ),
                sectionId = 2L,
                linkedPageDocumentId = "123",
            ),

            // Section with a single large card
            ContentBlock.CardsContentBlock(
                title = UiText.LabelText("Featured Courses"),
                subtitle = UiText.LabelText("Curated programs for your journey"),
                from = From.LIBRARY,
                items = listOf(
                    ContentCard(
                        id = 6L,
                        title = UiText.LabelText("Mindful Leadership"),
                        subtitle = UiText.LabelText("Build presence and clarity as a leader"),
                        type = UiText.EmojiIcon(R.string.cards_meditation_type),
                        image = "",
                        badge = Badge(
                            BadgeIcon.LOCKED,
                            UiText.EmojiIcon(R.string.base_meditationLength, listOf(20), null),
                        ),
                        label = CardLabel.New,
                        size = CardDisplayType.SINGLE,
                        payload = EmptyParcelable.EMPTY,
                    ),
                ),
                sectionId = 3L,
            ),
        )

        // emptyFlow completes as soon as it is collected, so the scroll-to-top effect ends at once
        // and never scrolls, and both click lambdas ignore their arguments.
        LibraryScreenContent(
            state = LibraryScreenState(items = sections),
            scrollToTopTrigger = emptyFlow(),
            onCardClick = { _, _ -> },
            onSeeAllClick = { _ -> },
        )
    }
}
