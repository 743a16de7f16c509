/*
 * Collects the course screen's shared composable pieces and its design-time previews. Four lambdas
 * draw dialog text through yc_2.c and icons through p3_2.a. They take text styles from
 * AppTypography and icon colour from LocalMoColors, which can only be read inside composition.
 * Each preview builds one SetScreenState by hand and passes it to SetContent with r50.f_2.a and
 * empty callbacks, so only the state decides what is drawn. The four states vary download state,
 * scroll target, refresh and progress flags, optional sections and per-item ItemState, covering
 * the NotStarted, Completed and Progress download states.
 */
package app.brarivel.course

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import app.brarivel.R
import app.brarivel.data.model.Article
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.Dictor
import app.brarivel.data.model.DictorSex
import app.brarivel.ui2.p3_2
import app.brarivel.ui2.yc_2
import kotlinx.collections.immutable.toImmutableList
import app.brarivel.navigation.UiText
import text.textFactory
import app.theme.AppTypography
import theme.LocalMoColors
import java.time.Instant

/**
 * Vals in an object are initialised once, on first access, so each lambda below is a single shared
 * instance for the whole process.
 */
object CourseComposables {

    /**
     * Title line for the start-over dialog, drawn through yc_2.c in the overline style; the text
     * is a literal, not an R.string resource, so it does not follow the device language.
     */
    val startOverDialogLambda: @Composable () -> Unit = {
        yc_2.c(
            text = "Start the course over?",
            textStyle = AppTypography.overlineText,
            )
    }

    /**
     * Body text for the same confirmation, drawn through yc_2.c in the caption style; only the
     * string and text style differ from startOverDialogLambda.
     */
    val markIncompleteDialogLambda: @Composable () -> Unit = {
        yc_2.c(
            text = "All sessions in the course will be marked as incomplete.",
            textStyle = AppTypography.captionText,
            )
    }

    /**
     * Back arrow from a fixed drawable. copy(alpha = 0.7f) keeps the tab style's primary icon
     * colour and only lowers its opacity to 0.7, so this arrow is fainter than icons from
     * resourceIconLambda, which use the colour unchanged. Reading LocalMoColors.current here
     * makes the tint follow the nearest provided style. A null contentDescription gives the icon
     * no accessibility label of its own.
     */
    val backArrowIconLambda: @Composable () -> Unit = {
        p3_2.a(
            painter = painterResource(R.drawable.ic_arrow_back_24),
            contentDescription = null,
            modifier = Modifier,
            tint = LocalMoColors.current.icons.primary.copy(alpha = 0.7f)
        )
    }

    /**
     * Same drawing as the back arrow, but the caller supplies the drawable id (for example
     * R.drawable.ic_arrow_back_24) and the primary icon colour is used at full opacity.
     * painterResource runs in composition, so passing a different id draws the new drawable.
     */
    val resourceIconLambda: @Composable (Int) -> Unit = { resourceId ->
        p3_2.a(
            painter = painterResource(resourceId),
            contentDescription = null,
            modifier = Modifier,
            tint = LocalMoColors.current.icons.primary
        )
    }

    /**
     * Preview of a course that has not been downloaded. It scrolls to TOP, is not refreshing,
     * shows progress and lists two narrators. Of its four sessions, the first is CURRENT and
     * carries an ArticleSetItem with an Article, and the other three are NEXT with watchProgress
     * on. Instant.EPOCH gives justAdded a fixed value, so the preview renders the same every time.
     */
    @Preview
    @Composable
    private fun gratitudeCoursePreview() {
        // dictorsBio and programmeTitle are UiText values built from string resources, so the
        // section headings come from resources while title, description and header are literal
        // text. Both lists go through toImmutableList, so SetScreenState holds kotlinx immutable
        // collections.
        val state = SetScreenState(
            imageUrl = "",
            title = "7 Days of Gratitude",
            description = "Series of Meditations for Calmness",
            dictorsBio = UiText.EmojiIcon(R.string.set_aboutMeditationSetSection),
            header = "This course will help you master basic practices. You will learn to let go of negative emotions and persistent thoughts, develop clarity of perception and compassion for others, but most importantly \u2014 for yourself.",
            scrollToElement = AccountScreenUpdate.TOP,
            isRefreshing = false,
            showProgress = true,
            dictors = listOf(
                Dictor(
                    id = 1L,
                    sex = DictorSex.MALE,
                    name = "Mark Sample",
                    bio = "",
                    title = "Entrepreneur"
                ),
                Dictor(
                    id = 1L,
                    sex = DictorSex.FEMALE,
                    name = "Anna Sample",
                    bio = "",
                    title = "Russian figure skater, Honored Master of Sports of Russia, television presenter. Silver medalist of the 2002 Olympic Games."
                ),
            ).toImmutableList(),
            programmeTitle = UiText.EmojiIcon(R.string.set_meditationSetProgrammeSection),
            listItems = listOf(
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "1", title = "Awareness",
                    duration = "3 min".textFactory(),
                    state = ItemState.CURRENT,
                    watchProgress = false,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = ArticleSetItem(
                        id = 0L,
                        setId = "id",
                        title = "Title",
                        description = "Subtitle",
                        imageUrl = null,
                        liveItem = null,
                        audioItem = null,
                        articleItem = Article(
                            articleId = "123",
                            sortIndex = 12,
                            name = "Test",
                            tags = emptyList(),
                        ),
                        position = 12,
                        isFullscreenBgImage = false,
                        justAdded = Instant.EPOCH,
                        ),
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "2", title = "Taking Care of Your Body and Health",
                    duration = "3 min".textFactory(),
                    state = ItemState.NEXT,
                    watchProgress = true,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "3", title = "Awareness",
                    duration = "3 min".textFactory(),
                    state = ItemState.NEXT,
                    watchProgress = true,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "4", title = "Awareness",
                    duration = "3 min".textFactory(),
                    state = ItemState.NEXT,
                    watchProgress = true,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
            ).toImmutableList(),
            downloadState = DownloadState.NotStarted,
            )
        // Every callback is an empty lambda inside remember, so each keeps one instance across
        // recompositions of the preview. navigationContent takes the shared r50.f_2.a value rather
        // than a lambda written here.
        SetContent(
            state = state,
            navigationContent = r50.f_2.a,
            onBackClick = remember { {} },
            openExternalUrl = remember { {} },
            playSetItem = remember { {} },
            playCourseAction = remember { {} },
            navigateToAddress = remember { {} },
            audioAction = remember { {} }
            )
    }

    /**
     * Preview of the same course scrolled to the BOTTOM while refreshing, with the download
     * Completed. The first session is COMPLETED and playable (canBePlayed true), the second is
     * CURRENT and the last two are NEXT, all with watchProgress off. The header contains a blank
     * line (\n\n), which puts a paragraph break into the header text.
     */
    @Preview
    @Composable
    private fun gratitudeCourseBottomPreview() {
        // Differs from the first preview only in header text, scroll target, isRefreshing, item
        // states, flags and article, and downloadState; the narrators and section titles are the
        // same.
        val state = SetScreenState(
            imageUrl = "",
            title = "7 Days of Gratitude",
            description = "Series of Meditations for Calmness",
            dictorsBio = UiText.EmojiIcon(R.string.set_aboutMeditationSetSection),
            header = "This course will help you master basic practices. \n\nYou will learn to let go of negative emotions and persistent thoughts, develop clarity of perception and compassion for others, but most importantly \u2014 for yourself.",
            scrollToElement = AccountScreenUpdate.BOTTOM,
            isRefreshing = true,
            showProgress = true,
            dictors = listOf(
                Dictor(
                    id = 1L,
                    sex = DictorSex.MALE,
                    name = "Mark Sample",
                    bio = "",
                    title = "Entrepreneur"
                ),
                Dictor(
                    id = 1L,
                    sex = DictorSex.FEMALE,
                    name = "Anna Sample",
                    bio = "",
                    title = "Russian figure skater, Honored Master of Sports of Russia, television presenter. Silver medalist of the 2002 Olympic Games."
                ),
            ).toImmutableList(),
            programmeTitle = UiText.EmojiIcon(R.string.set_meditationSetProgrammeSection),
            listItems = listOf(
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "1", title = "Awareness",
                    duration = "3 min".textFactory(),
                    state = ItemState.COMPLETED,
                    watchProgress = false,
                    canBePlayed = true,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "2", title = "Taking Care of Your Body and Health",
                    duration = "3 min".textFactory(),
                    state = ItemState.CURRENT,
                    watchProgress = false,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "3", title = "Awareness",
                    duration = "3 min".textFactory(),
                    state = ItemState.NEXT,
                    watchProgress = false,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "4", title = "Awareness",
                    duration = "3 min".textFactory(),
                    state = ItemState.NEXT,
                    watchProgress = false,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
            ).toImmutableList(),
            downloadState = DownloadState.Completed,
            )
        // The callbacks match the first preview, so tapping anything here does nothing.
        SetContent(
            state = state,
            navigationContent = r50.f_2.a,
            onBackClick = remember { {} },
            openExternalUrl = remember { {} },
            playSetItem = remember { {} },
            playCourseAction = remember { {} },
            navigateToAddress = remember { {} },
            audioAction = remember { {} }
            )
    }

    /**
     * Preview of a music-style set with no narrators and a null description, dictorsBio and
     * programmeTitle, showing SetContent with those optional sections empty. All four tracks are
     * UNORDERED, and only the third (Ginger) is playable. The fourth has a long title to check
     * wrapping over two lines. The download is partway through, with Progress(progress = 29).
     */
    @Preview
    @Composable
    private fun musicTracksPreview() {
        // showProgress is true here and false in the next preview. That preview shares this title,
        // header, download progress and empty narrator list but switches every item to
        // UNAVAILABLE.
        val state = SetScreenState(
            imageUrl = "",
            title = "Nature and the Piano",
            description = null,
            dictorsBio = null,
            header = "The minimal, evocative and introspective tracks lend themselves to storytelling",
            scrollToElement = AccountScreenUpdate.TOP,
            isRefreshing = true,
            showProgress = true,
            dictors = emptyList<Dictor>().toImmutableList(),
            programmeTitle = null,
            listItems = listOf(
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "1", title = "Cotton",
                    duration = "2 min".textFactory(),
                    state = ItemState.UNORDERED,
                    watchProgress = false,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "2", title = "Daisy",
                    duration = "3 min".textFactory(),
                    state = ItemState.UNORDERED,
                    watchProgress = false,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "3", title = "Ginger",
                    duration = "3 min".textFactory(),
                    state = ItemState.UNORDERED,
                    watchProgress = false,
                    canBePlayed = true,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "4", title = "Long title for music track that should be written in 2 lines",
                    duration = "3 min".textFactory(),
                    state = ItemState.UNORDERED,
                    watchProgress = false,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
            ).toImmutableList(),
            downloadState = DownloadState.Progress(
                progress = 29,
                ),
            )
        // The callbacks are the same remembered no-ops as in the other previews.
        SetContent(
            state = state,
            navigationContent = r50.f_2.a,
            onBackClick = remember { {} },
            openExternalUrl = remember { {} },
            playSetItem = remember { {} },
            playCourseAction = remember { {} },
            navigateToAddress = remember { {} },
            audioAction = remember { {} }
            )
    }

    /**
     * Preview of the same music set with every item UNAVAILABLE and showProgress false, while
     * downloadState still reports Progress(progress = 29). The first item has watchProgress off
     * and the other three have it on, so the effect of that flag on unavailable rows can be
     * compared within one list.
     */
    @Preview
    @Composable
    private fun naturePianoPreview() {
        // isRefreshing stays true, as in the music tracks preview, so both music previews render
        // with refreshing set.
        val state = SetScreenState(
            imageUrl = "",
            title = "Nature and the Piano",
            description = null,
            dictorsBio = null,
            header = "The minimal, evocative and introspective tracks lend themselves to storytelling",
            scrollToElement = AccountScreenUpdate.TOP,
            isRefreshing = true,
            showProgress = false,
            dictors = emptyList<Dictor>().toImmutableList(),
            programmeTitle = null,
            listItems = listOf(
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "1", title = "Awareness",
                    duration = "3 min".textFactory(),
                    state = ItemState.UNAVAILABLE,
                    watchProgress = false,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "2", title = "Taking Care of Your Body and Health",
                    duration = "3 min".textFactory(),
                    state = ItemState.UNAVAILABLE,
                    watchProgress = true,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "3", title = "Awareness",
                    duration = "3 min".textFactory(),
                    state = ItemState.UNAVAILABLE,
                    watchProgress = true,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
                SetItem(
                    setId = "id",
                    itemId = 123L, key = "4", title = "Awareness",
                    duration = "3 min".textFactory(),
                    state = ItemState.UNAVAILABLE,
                    watchProgress = true,
                    canBePlayed = false,
                    articleUrl = null,
                    articleItem = null
                    ),
            ).toImmutableList(),
            downloadState = DownloadState.Progress(
                progress = 29,
                ),
            )
        // Receives the same remembered no-op callbacks, so this preview shows only the state built
        // above.
        SetContent(
            state = state,
            navigationContent = r50.f_2.a,
            onBackClick = remember { {} },
            openExternalUrl = remember { {} },
            playSetItem = remember { {} },
            playCourseAction = remember { {} },
            navigateToAddress = remember { {} },
            audioAction = remember { {} }
        )
    }

}
