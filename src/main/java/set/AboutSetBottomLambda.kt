/*
 * Supplies a sample preview of the set screen. invoke builds one fixed SetScreenState and passes
 * it to SetContent along with r40.f_2.a and six empty lambdas, so every callback does nothing.
 * ComposableSingletons creates it as a composable lambda instance. This variant uses
 * DescriptionPosition.BOTTOM and shows the sessions control.
 */
package set

import app.brarivel.R
import app.brarivel.data.model.Dictor
import app.brarivel.data.model.DictorSex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.toImmutableList
import glide.Text
import ui.text.textOf
import util.listOfElements

internal object AboutSetBottomLambda : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // The four items follow SetItem's positional order (id, collectionId, key, title,
        // duration, status, isSubscriptionRequired, isCompleted, sharePrayer, item). One is
        // COMPLETED with isCompleted true, one is CURRENT and two are NEXT. None requires a
        // subscription or carries an attached item. The description splits into two paragraphs
        // with \n\n.
        SetContent(
            state = SetScreenState(
                imageUrl = "",
                title = "7 Days of Gratitude",
                subtitle = "Series of Meditations for Calmness",
                authorsSectionTitle = Text.Resource(R.string.set_aboutMeditationSetSection),
                authorsDescription = "This course will help you master basic practices. \n\nYou will learn to let go of negative emotions and persistent thoughts, develop clarity of perception and compassion for others, but most importantly — for yourself.",
                authorsDescriptionPosition = DescriptionPosition.BOTTOM,
                isSessionsControlVisible = true,
                isRestartEnabled = true,
                dictors = listOfElements(
                    Dictor(1, DictorSex.MALE, "Daniel Morrow", "", "Entrepreneur"),
                    Dictor(1, DictorSex.FEMALE, "Irina Slutskaya", "", "Russian figure skater, Honored Master of Sports of Russia, television presenter. Silver medalist of the 2002 Olympic Games."),
                ).toImmutableList(),
                programmeTitle = Text.Resource(R.string.set_meditationSetProgrammeSection),
                items = listOfElements(
                    SetItem("id", 123L, "1", "Awareness", textOf("3 min"), SetItemStatus.COMPLETED, false, true, null, null),
                    SetItem("id", 123L, "2", "Taking Care of Your Body and Health", textOf("3 min"), SetItemStatus.CURRENT, false, false, null, null),
                    SetItem("id", 123L, "3", "Awareness", textOf("3 min"), SetItemStatus.NEXT, false, false, null, null),
                    SetItem("id", 123L, "4", "Awareness", textOf("3 min"), SetItemStatus.NEXT, false, false, null, null),
                ).toImmutableList(),
                downloadState = DownloadState.NotStarted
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
