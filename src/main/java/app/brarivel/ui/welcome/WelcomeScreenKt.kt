package app.brarivel.ui.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import backhandler.BackPressHandler
import common.Dimens
import common.LocalMoColors
import common.findFragmentActivity
import common.screenBottomPadding
import components.TextLabel
import effects.CollectEffects
import glide.AppNavigator

val defaultPadding = 48.dp

@Composable
fun WelcomeScreen(navigator: AppNavigator) {
  // Consumes every back press with no action, so back does not leave this screen.
  BackPressHandler(enabled = true) {}
  // Navigation needs a FragmentActivity; without one, the screen renders nothing.
  val ctx = LocalContext.current.findFragmentActivity() ?: return
  val vm: WelcomeScreenViewModel = hiltViewModel()
  CollectEffects(vm) { effect ->
    when (effect) {
      is WelcomeEffect.NavigateToOnboardingStep -> navigator.handleOnboardingStep(ctx, effect.nextStep)
      WelcomeEffect.AskNotificationPermission -> {}
    }
  }
  // Get started asks the view model for the next onboarding step; login navigates directly.
  WelcomeContent(onNext = vm::navigateToNextStepClick, onLogin = { navigator.openLogin(ctx) })
}

@Composable
fun WelcomeContent(onNext: () -> Unit = {}, onLogin: () -> Unit = {}) {
  // systemBarsPadding keeps the content clear of the status and navigation bars.
  Scaffold(
    modifier = Modifier.systemBarsPadding(),
    containerColor = LocalMoColors.current.background
  ) { paddings ->
    Column(
      modifier = Modifier.padding(paddings)
    ) {
      // This empty weighted box takes all the remaining height, which pushes the two labels to the
      // bottom.
      BoxWithConstraints(modifier = Modifier.weight(1f)) {
      }
      Column(
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).screenBottomPadding(),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
      ) {
        TextLabel(
            text = stringResource(R.string.button_getstarted),
            modifier = Modifier.fillMaxWidth(),
            onClick = onNext
        )
        TextLabel(
            text = stringResource(R.string.login_haveAccount),
            modifier = Modifier.fillMaxWidth(),
            textColor = LocalMoColors.current.textColors.secondary,
            onClick = onLogin
        )
      }
    }
  }
}
