/*
 * Builds the welcome screen. WelcomeScreen finds the hosting FragmentActivity and gets the Hilt
 * view model. It turns the view model's navigation side effects into NavigationCoordinator calls
 * and passes the loading flag and click handlers to WelcomeContent. WelcomeContent lays out a
 * filler area above a bottom column that holds the start and login buttons.
 */
package app.brarivel.ui.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import g0.d
import header.Button
import header.PrimaryButton
import app.brarivel.navigation.NavigationCoordinator
import theme.Dimens
import theme.LocalMoColors
import theme.bottomInsetPadding
import theme.findFragmentActivity

val ContentSpacing = 48.dp

@Composable
fun WelcomeScreen(
    appNavigator: NavigationCoordinator
) {
    // An empty back handler swallows the system back press, so back does nothing here.
    BackHandler {}
    val activity = LocalContext.current.findFragmentActivity()
    // When the context does not resolve to a FragmentActivity, nothing is drawn.
    if (activity != null) {
        val viewModel = hiltViewModel<WelcomeScreenViewModel>()
        // Keyed by the view model, so collection starts once, restarts only for a new instance and
        // is cancelled when the screen leaves composition. Permission requests are ignored here.
        LaunchedEffect(viewModel) {
            viewModel.sideEffects.collect { event ->
                when (event) {
                    is WelcomeEvent.AskNotificationPermission -> {}
                    is WelcomeEvent.NavigateToOnboardingStep -> {
                        appNavigator.handleOnboardingStep(
                            activity,
                            event.nextStep
                        )
                    }
                }
            }
        }
        // A change of isLoading recomposes the content, swapping the button label for the loader.
        val state by viewModel.state.collectAsState()
        WelcomeContent(
            state.isLoading,
            NextStepClickHandler(viewModel),
            LoginClickHandler(appNavigator, activity)
        )
    }
}

/**
 * Every parameter has a default, so it can be called with no arguments.
 */
@Composable
fun WelcomeContent(
    isLoading: Boolean = false,
    onNextStepClick: () -> Unit = {},
    onLoginClick: () -> Unit = {}
) {
    Scaffold(
        modifier = Modifier.d(),
        containerColor = LocalMoColors.current.background
    ) { paddings ->
        Column(
            modifier = Modifier.padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this box all the height the buttons leave over, which pushes them
            // to the bottom.
            BoxWithConstraints(
                modifier = Modifier.weight(1f),
                content = WelcomeContentHolder.welcomeContentLambda
            )
            Column(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).bottomInsetPadding(),
                verticalArrangement = Arrangement.spacedBy(Dimens.buttonSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // The click stays active while loading; isLoading only changes what is drawn.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onNextStepClick
                ) { color ->
                    PrimaryButtonContent(isLoading, color)
                }
                Button(
                    text = stringResource(id = R.string.login_haveAccount),
                    modifier = Modifier.fillMaxWidth(),
                    textColor = LocalMoColors.current.text.secondary,
                    onClick = onLoginClick
                )
            }
        }
    }
}
