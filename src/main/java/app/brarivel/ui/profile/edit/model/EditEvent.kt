/*
 * Edit-screen outcomes: close, re-authenticate for a given login purpose, show an error text, or
 * confirm success.
 */
package app.brarivel.ui.profile.edit.model

import app.brarivel.feature.auth.presentation.LoginPurpose

sealed class EditEvent {
    object Close : EditEvent()
    class StartReauth(val purpose: LoginPurpose) : EditEvent()
    class Error(val message: String) : EditEvent()
    object SuccessToast : EditEvent()
}
