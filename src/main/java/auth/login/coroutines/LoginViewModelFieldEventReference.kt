package auth.login.coroutines

// Bound reference that forwards a field event to the view model's state.
class LoginViewModelFieldEventReference(
    private val loginViewModel: LoginViewModel
) : Function1<LoginFieldId, Unit> {
    override fun invoke(fieldId: LoginFieldId) {
        // Only switches the field in state; no side effect is posted.
        loginViewModel.updateState { switchField(fieldId) }
    }
}
