/*
 * Applies a user's choice of dictor. If the same dictor is already playing one of its own files,
 * nothing happens. Otherwise it tracks an analytics change event, updates player state with the
 * new selection and an optional program duration, stores the dictor's gender, and plays the chosen
 * file. The analytics event is sent before updateState because it reads the old selvaTor as the
 * previous dictor.
 */
package player

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.Dictor
import app.brarivel.ui.player.v2.ProgramDuration
import mapping.filesByDictorId

internal class DictorSelectedHandler(
    private val viewModel: PlayerViewModel,
) : (Dictor) -> Unit {

    override operator fun invoke(dictor: Dictor) {
        val dictorId = dictor.id
        val files = viewModel.playerItem.filesByDictorId(dictorId)
        // Choosing the same dictor again is skipped only while the current file belongs to it.
        // Otherwise the selection is reapplied so that one of its files gets played.
        if (viewModel.value.selvaTor?.id == dictor.id && files.any { it.fileId == viewModel.currentFileId }) {
            return
        }
        // The index is -1 when the dictor is not found in the state's dictor list.
        val newDictor = PlayerSelvaTor(dictor.id, dictor.name, viewModel.value.dictors.indexOfFirst { it == dictor })
        val prefs = viewModel.storageDataSource.prefs
        // A missing key gives null rather than 0, so no file matches by id unless a program id was
        // actually saved.
        val selectedProgramId = if (prefs.contains("SELECTED_PROGRAM_ID")) {
            prefs.getLong("SELECTED_PROGRAM_ID", 0L)
        } else {
            null
        }
        // A duration is set only when the dictor has two or more files. The saved program's file
        // is used if present, and otherwise the result of d10.w_2.S(files). With zero or one file
        // the duration stays null.
        val selectedProgramDuration = files
            .takeIf { it.size > 1 }
            ?.let { files ->
                val selected = files.firstOrNull { it.fileId == selectedProgramId } ?: d10.w_2.S(files)
                ProgramDuration(selected.duration, selected.fileId, false)
            }
        viewModel.analytics.track(
            AnalyticsEvent.PlayerDictorChanged(
                newDictor.id,
                newDictor.name,
                viewModel.value.selvaTor?.id ?: -1L,
                viewModel.value.selvaTor?.name ?: "",
            )
        )
        viewModel.updateState(e1.o3_2(3, newDictor, selectedProgramDuration))
        dictor.sex?.name?.let { gender ->
            val editor = viewModel.storageDataSource.prefs.edit()
            editor.putString("SELECTED_DICTOR_GENDER", gender)
            editor.apply()
        }
        // Example: for files [A, B] with saved id B, B plays. For [A] alone, A plays. With no
        // files, the method returns after updating state and preferences.
        val fileId = selectedProgramDuration?.id ?: files.firstOrNull()?.fileId ?: return
        viewModel.playFile(
            viewModel.playerItem,
            fileId
        )
    }
}
