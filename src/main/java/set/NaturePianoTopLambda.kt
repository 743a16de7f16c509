/*
 * Supplies a sample preview of a music-style set with no subtitle, authors section title,
 * programme title or dictors. It is rendered through SetContent with r40.f_2.a and six no-op
 * callbacks.
 */
package set

import app.brarivel.data.model.Dictor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.toImmutableList
import ui.text.textOf
import util.listOfElements

/**
 * Every item is UNAVAILABLE and none is completed. The first item is free, while the other three
 * set isSubscriptionRequired true. isRestartEnabled is false and downloadState is Progress(29).
 * The screen fields match NaturePianoUnorderedLambda; this preview differs mainly in its items and
 * in restart being disabled.
 */
internal object NaturePianoTopLambda : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        SetContent(
            state = SetScreenState(
                imageUrl = "",
                title = "Nature and the Piano",
                subtitle = null,
                authorsSectionTitle = null,
                authorsDescription = "The minimal, evocative and introspective tracks lend themselves to storytelling",
                authorsDescriptionPosition = DescriptionPosition.TOP,
                isSessionsControlVisible = true,
                isRestartEnabled = false,
                dictors = emptyList<Dictor>().toImmutableList(),
                programmeTitle = null,
                items = listOfElements(
                    SetItem("id", 123L, "1", "Awareness", textOf("3 min"), SetItemStatus.UNAVAILABLE, false, false, null, null),
                    SetItem("id", 123L, "2", "Taking Care of Your Body and Health", textOf("3 min"), SetItemStatus.UNAVAILABLE, true, false, null, null),
                    SetItem("id", 123L, "3", "Awareness", textOf("3 min"), SetItemStatus.UNAVAILABLE, true, false, null, null),
                    SetItem("id", 123L, "4", "Awareness", textOf("3 min"), SetItemStatus.UNAVAILABLE, true, false, null, null),
                ).toImmutableList(),
                downloadState = DownloadState.Progress(29)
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
