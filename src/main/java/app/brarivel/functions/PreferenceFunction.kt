/*
 * Four one-argument callbacks picked by kind around a captured key: reading an int preference,
 * marking a phone number as taken on an edit state, setting the pending onboarding step, and, for
 * any other kind, selecting a program by id in the player. The last branch persists the id first
 * and only then tries to find and play the matching dictor file.
 */
package app.brarivel.functions

import android.content.SharedPreferences
import app.account.edit.EditState
import app.brarivel.R
import app.brarivel.data.model.DictorFile
import app.brarivel.navigation.CaseCallback
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.player.v2.ProgramDuration
import app.onboarding.OnboardingState
import onboarding.question.QuestionScreenState
import player.PlayerSelvaTor
import player.PlayerScreenState
import player.PlayerViewModel
import playback.LaunchedEffectHelper
import text.UiText
import kotlin.Unit
import kotlin.jvm.functions.Function1

class PreferenceFunction(val key: Any?, val kind: Int) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? = when(kind) {
        // Returns -1 when the key is absent.
        0 -> (p1 as SharedPreferences).getInt(key as String, -1)
        1 -> (p1 as EditState).run {
            key as EditState.EditPhone
            // Ignores the EditState receiver and copies captured, giving its phone field the
            // phone-taken error.
            key.copy(phoneField = key.phoneField.copy(error = UiText.Resource(R.string.login_phone_error_taken, null, 6)))
        }
        2 -> (p1 as QuestionScreenState).run { key as OnboardingState; copy(pendingStep = key) }
        else -> (p1 as Long).run {
            key as PlayerViewModel

            val editor = key.storageDataSource.preferences.edit()
            editor.putLong("SELECTED_PROGRAM_ID", p1)
            editor.apply()

            val playerSelvaTor: PlayerSelvaTor? = (key.value as PlayerScreenState).selvaTor
            if (playerSelvaTor != null) {
                val playerItem: PlayerItem = key.playerItem
                var dictorFile: Any? = null
                // Takes the first file for selvaTor's dictorId whose fileId equals p1; with no
                // selvaTor or no match, nothing is dispatched or played.
                for (next in LaunchedEffectHelper.dictorFiles(playerItem, playerSelvaTor.dictorId)) {
                    if ((next as DictorFile).fileId == p1) {
                        dictorFile = next
                        break
                    }
                }
                val file = dictorFile as DictorFile?
                if (file != null) {
                    val duration = ProgramDuration(file.duration, file.fileId, false)
                    // Dispatches the found file's duration before asking the player to play that
                    // file.
                    key.dispatch(CaseCallback(duration, 3))
                    key.playFile(playerItem, file.fileId)
                }
            }
            Unit
        }
    }
}
