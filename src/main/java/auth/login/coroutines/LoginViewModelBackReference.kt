package auth.login.coroutines

// Bound reference that asks the view model to open password restoration.
class LoginViewModelBackReference(
    private val loginViewModel: LoginViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Only posts the effect; handleLoginScreenEffect navigates to the restorePassword/start
        // route.
        loginViewModel.postSideEffect(LoginEffect.ShowRestorePasswordScreen)
    }
}
