/*
 * Two bound function references selected by mode: mode 0 submits the sign-up form of
 * LoginViewModel, and any other mode sends the player a new repeat mode. Submission validates
 * name, email and password in that order and writes each checked field back through
 * FieldStateUpdater. It then either launches signUp on the view model scope or hands the first
 * invalid field's key to FirstInvalidFieldUpdate.
 */
package auth.login

import android.os.Bundle

import androidx.lifecycle.viewModelScope
import forms.FirstInvalidFieldUpdate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import media.PlaybackStateUpdate
import playback.RepeatMode
import player.PlayerState
import app.brarivel.ui3.PlayerViewModel

class FormSubmitAction(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val viewModel = receiver as LoginViewModel

                // This snapshot is taken before the loop, so signUp later receives it rather than
                // the state that holds the new error messages.
                val signUpState = (viewModel.value as LoginScreenState).signUpState

                // key of the first field that failed validation
                val firstFailedField = Ref.ObjectRef<Any?>()
                var allFieldsAreValid = true

                for (field in listOf(signUpState.name, signUpState.email, signUpState.password)) {
                    val validator = field.validator
                    val validation = validator
                        ?.resolve(field.textState.c().c.toString())

                    // a field counts as changed once it was edited or holds any text
                    val isChanged = field.wasChanged || field.textState.c().c.length > 0
                    val currentField = field.copy(
                        wasChanged = isChanged,
                        errorMessage = validation?.errorMessage
                    )
                    viewModel.updateState(FieldStateUpdater(viewModel, currentField))

                    // A missing validator counts as valid. If email and password both fail,
                    // firstFailedField keeps the email key because email is checked before
                    // password.
                    if (validation != null && !validation.isValid) {
                        if (firstFailedField.element == null)
                            firstFailedField.element = field.key
                        allFieldsAreValid = false
                    }
                }

                if (allFieldsAreValid) {
                    viewModel.viewModelScope.launch {
                        viewModel.signUp(signUpState)
                    }
                } else {
                    viewModel.updateState(FirstInvalidFieldUpdate(1, viewModel, firstFailedField))
                }
            }

            else -> {
                val viewModel = receiver as PlayerViewModel
                when ((viewModel.value as PlayerState).repeatType.ordinal) {
                    // Ordinal 0 maps to ALL, 1 to SINGLE and 2 to NONE. The chosen mode is sent as
                    // a command first and only then stored in state.
                    0 -> RepeatMode.ALL
                    1 -> RepeatMode.SINGLE
                    2 -> RepeatMode.NONE
                    else -> throw NoWhenBranchMatchedException()
                }.let { repeatMode ->
                    val params = Bundle().apply {
                        putSerializable("repeat_type", repeatMode)
                        putBoolean("shuffle_enabled", (viewModel.value as PlayerState).isShuffle)
                    }
                    viewModel.sendCommand(params, "set_playback_mode")
                    viewModel.updateState(PlaybackStateUpdate(repeatMode, 2))
                }
            }
        }
        return Unit
    }
}
