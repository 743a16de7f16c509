/*
 * A single `Function1` that picks one of several unrelated behaviours by the integer `javaClass`,
 * with `switchingField` holding the receiver that each branch casts to its own type. Branch 0
 * rebuilds breathing screen state with the exercise title and the formatted timer. Branch 1
 * reduces login state with the chosen `Country`. Branch 4 stores the selected program id and then
 * plays the matching file. The last branch sets two flags and calls `h_2.d2`. A wrong pairing of
 * code and receiver throws `ClassCastException`.
 */
package breathing

import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.ui.player.v2.ProgramDuration
import h1.t3_2
import k0.a0_2
import k0.z_2
import login.LoginStateReducer
import auth.login.LoginViewModel
import player.PlayerViewModel
import playeritem.filterFilesByDictorId
import playerstate.PlayerStateReducer
import app.util.ext.TimeUtils
import w2.d2_2
import y1.o_2
import z0.h_2

class BreathingPlayerCallback(
    val switchingField: Any,
    val javaClass: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when(javaClass) {
            0 -> {
                // This does the same as the first state update in the view model's `init`, reading
                // the public `exercise` and `timerDurationMs`.
                val viewModel = switchingField as BreathingPlayerViewModel
                (obj as BreathingPlayerScreenState).copy(title = viewModel.exercise.title, timerText = TimeUtils.formatDuration(viewModel.timerDurationMs))
            }
            1 -> {
                val country = obj as Country
                val viewModel = switchingField as LoginViewModel
                viewModel.updateState(LoginStateReducer(0, viewModel, country))
                Unit
            }
            2 -> {
                d2_2.a_2.r(obj as d2_2.a_2, switchingField as d2_2, 0, 0)
                Unit
            }
            3 -> {
                z_2(switchingField as a0_2.a_2)
            }
            4 -> {
                val viewModel = switchingField as PlayerViewModel
                val programId = obj as Long
                // The id is saved before any lookup, so the selection persists even when no file
                // matches and playback does not start.
                val editor = viewModel.storageDataSource.prefs.edit()
                editor.putLong("SELECTED_PROGRAM_ID", programId)
                editor.apply()

                val dictor = viewModel.value.selvaTor
                if (dictor != null) {
                    val item = viewModel.playerItem
                    val filteredFiles = item.filterFilesByDictorId(dictor.id)
                    // The match is by `fileId` within the current dictor's files only. With no
                    // dictor set, or no match, state and playback are left unchanged.
                    val selectedFile = filteredFiles.find { it.fileId == programId }
                    if (selectedFile != null) {
                        val programDuration = ProgramDuration(
                            selectedFile.duration,
                            selectedFile.fileId,
                            false
                        )
                        viewModel.updateState(PlayerStateReducer(programDuration, 4))
                        viewModel.playFile(item, selectedFile.fileId)
                    }
                }
                Unit
            }
            else -> {
                val text = obj as o_2
                val node = switchingField as h_2
                (node.F.t as t3_2).setValue(true)
                (node.F.s as t3_2).setValue(true)
                h_2.d2(node.F, text.a() as String, node.G)
                // Only this branch returns `true`; the others return `Unit` or the new state.
                true
            }
        }
    }


}
