package splash

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Continues from the signed-in screen: waits for the onboarding re-check, then posts the route.
 */
class SignedInContinueJob(private val viewModel: SplashScreenViewModel) {

    suspend fun run() {
        // Waits at most 5 seconds for the onboarding re-check before routing
        withTimeoutOrNull(5_000) { viewModel.routeJob?.join() }

        viewModel.state.postValue(viewModel.resolveRoute())
    }
}
