/*
 * Supplies another sample preview of the set screen, this one with DescriptionPosition.TOP, the
 * sessions control hidden and downloadState Completed. As in the other set previews, invoke builds
 * one fixed SetScreenState and renders it through SetContent with r40.f_2.a and six no-op lambdas.
 * ComposableSingletons creates it in init without keeping a reference.
 */
package set

import app.brarivel.R
import app.brarivel.data.model.Article
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.Dictor
import app.brarivel.data.model.DictorSex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.time.Instant
import kotlinx.collections.immutable.toImmutableList
import glide.Text
import ui.text.textOf
import util.listOfElements

/**
 * Unlike the bottom-description sample, the description here has no paragraph break. The first
 * item is written with named arguments, which shows the positional order that the other SetItem
 * calls rely on.
 */
internal object AboutSetTopLambda : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Only the first item is CURRENT and free, and it is the only one carrying an
        // ArticleSetItem. That item's Article has an empty block list, and its createdAt is
        // Instant.EPOCH. The remaining three are NEXT with isSubscriptionRequired true, so the
        // preview mixes free and subscription-only sessions. The same two dictors as the bottom
        // sample are listed.
        SetContent(
            state = SetScreenState(
                imageUrl = "",
                title = "7 Days of Gratitude",
                subtitle = "Series of Meditations for Calmness",
                authorsSectionTitle = Text.Resource(R.string.set_aboutMeditationSetSection),
                authorsDescription = "This course will help you master basic practices. You will learn to let go of negative emotions and persistent thoughts, develop clarity of perception and compassion for others, but most importantly — for yourself.",
                authorsDescriptionPosition = DescriptionPosition.TOP,
                isSessionsControlVisible = false,
                isRestartEnabled = true,
                dictors = listOfElements(
                    Dictor(1, DictorSex.MALE, "Daniel Morrow", "", "Entrepreneur"),
                    Dictor(1, DictorSex.FEMALE, "Irina Slutskaya", "", "Russian figure skater, Honored Master of Sports of Russia, television presenter. Silver medalist of the 2002 Olympic Games."),
                ).toImmutableList(),
                programmeTitle = Text.Resource(R.string.set_meditationSetProgrammeSection),
                items = listOfElements(
                    SetItem(
                        id = "id",
                        collectionId = 123L,
                        key = "1",
                        title = "Awareness",
                        duration = textOf("3 min"),
                        status = SetItemStatus.CURRENT,
                        isSubscriptionRequired = false,
                        isCompleted = false,
                        sharePrayer = null,
                        item = ArticleSetItem(
                            setId = 0,
                            key = "id",
                            title = "Title",
                            subtitle = "Subtitle",
                            coverImageUrl = null,
                            mediaUrl = null,
                            backgroundTrackUrl = null,
                            blocks = Article(id = "123", duration = 12, title = "Test", blocks = emptyList()),
                            order = 12,
                            hasBackgroundSound = false,
                            createdAt = Instant.EPOCH
                        )
                    ),
                    SetItem("id", 123L, "2", "Taking Care of Your Body and Health", textOf("3 min"), SetItemStatus.NEXT, true, false, null, null),
                    SetItem("id", 123L, "3", "Awareness", textOf("3 min"), SetItemStatus.NEXT, true, false, null, null),
                    SetItem("id", 123L, "4", "Awareness", textOf("3 min"), SetItemStatus.NEXT, true, false, null, null),
                ).toImmutableList(),
                downloadState = DownloadState.Completed
            ),
            r40.f_2.a,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
