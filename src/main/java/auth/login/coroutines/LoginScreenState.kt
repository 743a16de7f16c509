/*
 * Whole login screen state: the active form plus the sign-up and sign-in states.
 */
package auth.login.coroutines

data class LoginScreenState(
    val loginType: LoginFieldId,
    val signUpState: SignUpState,
    val signInState: SignInState
)
