/*
 * Holds the login screen's selected mode together with both the sign-up and sign-in form states.
 */
package auth.login

data class LoginScreenState(
    val loginType: LoginType,
    val signUpState: SignUpState,
    val signInState: SignInState
)
