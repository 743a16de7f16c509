/*
 * Maps a non-null User into screen state and marks whether the current account's provider is
 * password sign-in; a null user changes nothing.
 */
package account.screen

import app.data.repository.User

private suspend fun StartUserFlowCoroutine(
    viewModel: AccountViewModel,
    flowValue: User?,
) {
    if (flowValue != null) {
        val firebaseUser = viewModel.userRepository.authProvider.currentUser
        // Prefer the first provider other than "firebase", else fall back to the first one
        val providerId =
            firebaseUser
                ?.let { user ->
                    user.providerData
                        .firstOrNull { info -> info.providerId != "firebase" }
                        ?: user.providerData.firstOrNull()
                }?.providerId
        // For example, providers [firebase, password] give true, while only [firebase] or no
        // current user give false.
        val isPassword = providerId == "password"
        viewModel.updateState { state ->
            AccountStateMapper(viewModel, flowValue, isPassword)
        }
    } else {
        return
    }
}
