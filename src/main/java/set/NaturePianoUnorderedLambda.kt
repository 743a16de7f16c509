/*
 * Supplies a sample preview of the same music-style set as NaturePianoTopLambda, with all four
 * items in the UNORDERED status and restart enabled. It is rendered through SetContent with
 * r40.f_2.a and six no-op callbacks.
 */
package set

import app.brarivel.data.model.Dictor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.toImmutableList
import ui.text.textOf
import util.listOfElements

/**
 * No item requires a subscription, and only the third, Ginger, is marked completed. The first
 * lasts 2 min, against 3 min for the rest, and the fourth has a long title. downloadState
 * Progress(29) keeps the download shown as in progress.
 */
internal object NaturePianoUnorderedLambda : Function2<Composer, Int, Unit> {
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
                isRestartEnabled = true,
                dictors = emptyList<Dictor>().toImmutableList(),
                programmeTitle = null,
                items = listOfElements(
                    SetItem("id", 123L, "1", "Cotton", textOf("2 min"), SetItemStatus.UNORDERED, false, false, null, null),
                    SetItem("id", 123L, "2", "Daisy", textOf("3 min"), SetItemStatus.UNORDERED, false, false, null, null),
                    SetItem("id", 123L, "3", "Ginger", textOf("3 min"), SetItemStatus.UNORDERED, false, true, null, null),
                    SetItem("id", 123L, "4", "Long title for music track that should be written in 2 lines", textOf("3 min"), SetItemStatus.UNORDERED, false, false, null, null),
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
