/*
 * Switches playback to the chosen dictor and collects that dictor's files. Nothing happens when
 * the same dictor is already set and the current file belongs to it. Otherwise it builds new
 * dictor info, picks a program, logs the change, updates state, saves the gender and starts
 * playback.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import androidx.core.content.edit
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.Dictor
import app.brarivel.ui.player.v2.ProgramDuration
import playeritem.filterFilesByDictorId

/**
 * Обработчик выбора диктора.
 */
class DictorSelectedHandler(
    private val viewModel: PlayerViewModel
) : Function1<Dictor, Unit> {

    override fun invoke(dictor: Dictor) {
        val id = dictor.id
        val files = viewModel.playerItem.filterFilesByDictorId(id)
        
        // Если выбран тот же диктор с тем же файлом - ничего не делаем
        if (viewModel.value.selvaTor?.let {
                // This is true only for a set dictor with the same id whose files include
                // selectedFileId. A null selvaTor yields null, so the switch goes ahead.
                dictor.id == it.id && files.isNotEmpty() && files.any { f -> f.fileId == viewModel.selectedFileId }
            } != true) {
            
            val info = PlayerSelvaTor(
                id = dictor.id,
                name = dictor.name,
                index = viewModel.value.dictors.indexOf(dictor),
                hasInfo = !dictor.description.isNullOrBlank()
            )
            
            val source = viewModel.storageDataSource
            val savedProgramId = if (source.prefs.contains("SELECTED_PROGRAM_ID")) {
                source.prefs.getLong("SELECTED_PROGRAM_ID", 0L)
            } else {
                null
            }
            
            // The saved program id wins, and if it is absent or not among these files, the first
            // file is used.
            val selectedFile = files.find { it.fileId == savedProgramId } 
                ?: files.firstOrNull()
            
            // A program is only exposed when there is a choice: two files give a ProgramDuration,
            // and one file gives null.
            val program = if (files.size > 1 && selectedFile != null) {
                ProgramDuration(
                    minutes = selectedFile.duration,
                    id = selectedFile.fileId,
                    isBase = false
                )
            } else null

            // Logged before updateState, so the previous fields still describe the old dictor,
            // falling back to -1 and an empty name.
            viewModel.metricsRepository.trackEvent(
                AnalyticsEvent.PlayerDictorChanged(
                    newDictorId = info.id,
                    newDictorName = info.name,
                    oldDictorId = viewModel.value.selvaTor?.id ?: -1L,
                    oldDictorName = viewModel.value.selvaTor?.name ?: ""
                )
            )
            
            viewModel.updateState { copy(selvaTor = info, programDuration = program) }
            
            dictor.sex?.let { sex ->
                val prefs = source.prefs
                prefs.edit(commit = false) {
                    putString("SELECTED_DICTOR_GENDER", sex.name)
                }
            }
            
            selectedFile?.let { viewModel.playFile(viewModel.playerItem, it.fileId) }
        }
    }
}
