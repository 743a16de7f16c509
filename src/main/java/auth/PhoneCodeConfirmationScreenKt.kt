/*
 * Renders the phone verification code step and connects it to its view model.
 * PhoneCodeConfirmationScreen finds the hosting activity and auth entry point, then collects
 * one-shot events and UI state from the view model. It passes that state through
 * PhoneCodeConfirmationScaffold, which picks a bottom-sheet or full-screen frame, and on into
 * PhoneCodeConfirmationContent, which shows the subtitle, code field and resend control. Resend
 * taps go to the view model, and its ResendCode event is forwarded to the sign-in launcher.
 */
package auth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.R
import account.screen.SocialSignInLauncher
import dagger.hilt.EntryPoints
import events.CollectEvents
import ib.FirebaseAuthProvider
import ui.theme.AppTypography
import ui.theme.Dimens
import ui.theme.LocalMoColors
import ui.theme.MoShapes
import ui.theme.findFragmentActivity
import app.ui.components.AppBar
import app.ui.components.HeaderAction
import app.loader.MoBlockingLoader
import app.auth.ui.LabeledTextField
import sheet.BottomSheetLayout
import app.common.buildHighlightedString

@Composable
fun PhoneCodeConfirmationContent(
  state: PhoneCodeConfirmationState,
  onResendCode: () -> Unit
) {
  Column(
    modifier = Modifier
      .padding(horizontal = Dimens.horizontalPadding),
  ) {
    val subtitle = stringResource(R.string.login_securitycode_subtitle, state.phoneNumber)
    Text(
      // The phone number is emphasized inside the subtitle
      text = buildHighlightedString(subtitle, state.phoneNumber, AppTypography.highlight),
      modifier = Modifier.padding(top = Dimens.size24),
      color = LocalMoColors.current.textColors.main,
      style = AppTypography.labelMedium,
    )

    // The field shows an error only while the state carries a codeError, and input is capped at
    // state.codeMaxLength, which is 6 unless the state overrides it.
    LabeledTextField(
      state = state.codeTextState,
      modifier = Modifier.padding(top = Dimens.size24),
      error = state.codeError?.asString(),
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
      maxLength = state.codeMaxLength,
    )

    // While resendCodeDelay is non-null, a countdown hint replaces the resend link, and once it
    // becomes null the clickable send-again text appears. The let block ends with Text and yields
    // Unit rather than null, so the elvis branch runs only for a null delay.
    state.resendCodeDelay?.let { delay ->
      Text(
        text = stringResource(R.string.login_securitycode_seconds_helptext, delay),
        modifier = Modifier.padding(top = Dimens.helperTextPadding),
        color = LocalMoColors.current.textColors.secondary,
        style = AppTypography.labelMedium,
      )
    } ?: Text(
      text = stringResource(R.string.auth_phone_code_send_again),
      modifier = Modifier
        .padding(top = Dimens.helperTextPadding)
        .clickable(onClick = { onResendCode() }),
      color = LocalMoColors.current.textColors.primary,
      style = AppTypography.labelMedium,
    )
  }
}

@Composable
fun PhoneCodeConfirmationScaffold(
  enabled: Boolean,
  state: PhoneCodeConfirmationState,
  onClose: () -> Unit,
  onBack: () -> Unit,
  onResendCode: () -> Unit
) {
  // When enabled is true, the content sits in a bottom sheet with back and close actions. When it
  // is false, the content fills the screen under an app bar and title, and onClose is not
  // reachable in that frame.
  if (enabled) {
    BottomSheetLayout(
      title = stringResource(R.string.login_securitycode_title),
      navigationAction = HeaderAction(R.drawable.ic_arrow_back_24, { onBack() }, false),
      closeAction = HeaderAction(R.drawable.ic_close_24dp, { onClose() }, false),
    ) {
      PhoneCodeConfirmationContent(state, onResendCode)
    }
  } else {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(LocalMoColors.current.background)
    ) {
      Column {
        AppBar(
          modifier = Modifier.statusBarsPadding(),
          onBack = onBack,
        )
        Text(
          text = stringResource(R.string.login_securitycode_title),
          modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
          color = LocalMoColors.current.textColors.main,
          style = AppTypography.title,
        )
        PhoneCodeConfirmationContent(state, onResendCode)
      }
    }
  }
}

@Composable
fun PhoneCodeConfirmationScreen(
  enabled: Boolean = false,
  onClose: () -> Unit = {},
  onBack: () -> Unit,
  onVerified: (mergeErrorMessage: String?) -> Unit,
) {
  // Without a FragmentActivity in the context, the screen renders nothing and handles no events.
  val activity = LocalContext.current.findFragmentActivity() ?: return
  // remember limits the entry point lookup to the first composition instead of repeating it on
  // every recomposition.
  val authProvider = remember { EntryPoints.get(activity, FirebaseAuthProvider::class.java) }
  val dialogHelper = authProvider.dialogHelper
  val viewModel: PhoneCodeConfirmationViewModel = hiltViewModel()
  val socialSignInLauncher = SocialSignInLauncher.rememberLauncher { result ->

  }

  // A verified code hands its optional merge message to onVerified. An error is resolved against
  // the activity and shown as a message dialog. A resend request restarts phone verification with
  // the number and force-resending token.
  CollectEvents(viewModel) { event ->
    when (event) {
      is PhoneCodeConfirmationEvent.CodeVerified -> onVerified(event.mergeErrorMessage)
      is PhoneCodeConfirmationEvent.ShowError -> {
        val error = event.error.resolve(activity)
        dialogHelper.showMessageDialog(activity, error)
      }
      is PhoneCodeConfirmationEvent.ResendCode -> socialSignInLauncher.verifyPhoneNumber(event.phoneNumber, event.token)
    }
  }

  val state by viewModel.collectAsStateWithLifecycle()
  val loading by viewModel.loadingState.loading.collectAsStateWithLifecycle()

  // The loader is declared after the scaffold in the Box, so it draws on top and covers the
  // content while loading is true.
  Box(modifier = Modifier.fillMaxSize()) {
    PhoneCodeConfirmationScaffold(
      enabled = enabled,
      state = state,
      onClose = onClose,
      onBack = onBack,
      onResendCode = viewModel::resendCode,
    )

    // In sheet mode the loader is clipped to the bottom-sheet shape, so it covers only the sheet
    // instead of the full screen.
    MoBlockingLoader(
      modifier = if (enabled) {
        Modifier.clip(MoShapes.bottomSheet)
      } else {
        Modifier
      },
      loading = loading,
    )
  }
}
