package auth.login.coroutines

// Bound reference that asks the view model to show the country picker.
class LoginViewModelDismissReference(
    private val loginViewModel: LoginViewModel
) : Function0<Unit> {
    /**
     * Only posts the effect; handleLoginScreenEffect opens the picker through the navigator.
     */
    override fun invoke() {
        loginViewModel.postSideEffect(LoginEffect.ShowSelectCountryBottomSheet)
    }
}
