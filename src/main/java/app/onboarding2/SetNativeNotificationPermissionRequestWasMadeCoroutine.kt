/*
 * Clears all stored user data through the view model's storage data source.
 */
package app.onboarding2

class SetNativeNotificationPermissionRequestWasMadeCoroutine(
    private val viewModel: OnboardingSubscriptionViewModel
) {
    suspend fun invoke() {
        viewModel.storageDataSource.clearUserData()
    }
}
