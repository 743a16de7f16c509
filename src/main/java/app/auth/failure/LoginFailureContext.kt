/*
 * What the login failure reporter records beside the error: the provider, the step to name when
 * the error carries none, sign-in or sign-up, and where and why the login screen was opened.
 */
package app.auth.failure

import app.auth.errors.AuthAction
import app.brarivel.data.model.AuthProvider
import app.brarivel.data.model.From
import app.brarivel.feature.auth.presentation.LoginPurpose
import auth.login.LoginType

data class LoginFailureContext(
    val provider: AuthProvider?,
    val defaultStep: AuthAction,
    val mode: LoginType,
    val from: From?,
    val purpose: LoginPurpose?,
)
