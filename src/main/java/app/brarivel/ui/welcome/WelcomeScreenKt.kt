/*
 * Draws the welcome screen and routes its two actions. WelcomeScreen gets a Hilt view model,
 * collects its side effects and passes navigation events to NavigationCoordinator along with the
 * hosting fragment activity. WelcomeContent holds no state; it draws two full-width buttons at the
 * bottom and reports clicks through callbacks. "Get started" goes to the view model, while login
 * calls the coordinator directly.
 */
package app.brarivel.ui.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.navigation.NavigationCoordinator
import app.theme.LocalMoColors
import app.theme.findFragmentActivity
import components.TextLabel
import viewmodel.HandleSideEffect

val defaultPadding = 48.dp

@Composable
fun WelcomeScreen(navigator: NavigationCoordinator) {
  // The empty handler consumes back presses, so system back does nothing here.
  BackHandler(enabled = true) {}
  // Without a fragment activity in the context chain, the screen returns early and draws nothing.
  val ctx = LocalContext.current.findFragmentActivity() ?: return
  val vm: WelcomeScreenViewModel = hiltViewModel()
  HandleSideEffect(vm.sideEffects) { sideEffect ->
    val effect = sideEffect as WelcomeEvent
    when (effect) {
      is WelcomeEvent.NavigateToOnboardingStep -> navigator.handleOnboardingStep(ctx, effect.nextStep)
      // This event is received but triggers no action.
      WelcomeEvent.AskNotificationPermission -> {}
    }
  }
  WelcomeContent(onNext = vm::navigateToNextStepClick, onLogin = { NavigationCoordinator.openLoginActivity(ctx, From.WELCOME) })
}

@Composable
fun WelcomeContent(onNext: () -> Unit = {}, onLogin: () -> Unit = {}) {
  Scaffold(
    modifier = Modifier.systemBarsPadding(),
    containerColor = LocalMoColors.current.background
  ) { paddings ->
    Column(
      modifier = Modifier.padding(paddings)
    ) {
      // This empty weighted box takes all leftover height, which pushes the buttons to the bottom.
      BoxWithConstraints(modifier = Modifier.weight(1f)) {
      }
      Column(
        modifier = Modifier.padding(horizontal = 24.dp).navigationBarsPadding().padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
      ) {
        TextLabel(
            text = stringResource(R.string.button_getstarted),
            modifier = Modifier.fillMaxWidth(),
            onClick = onNext
        )
        TextLabel(
            text = stringResource(R.string.login_haveAccount),
            modifier = Modifier.fillMaxWidth(),
            textColor = Color(LocalMoColors.current.textColors.secondary.toULong()),
            onClick = onLogin
        )
      }
    }
  }
}
