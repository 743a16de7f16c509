/*
 * Returns the current Content with isRemindChecked set to the isLoading flag.
 */
package app.onboarding2

class StateUpdater(val viewModel: OnboardingSubscriptionViewModel, val isLoading: Boolean) :
    (ContentState) -> ContentState {
    /**
     * Reads viewModel.value instead of it. The cast throws unless the state is Content.
     */
    override fun invoke(it: ContentState) = (viewModel.value as ContentState.Content).copy(isRemindChecked = isLoading)
}
