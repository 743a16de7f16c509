/*
 * Shows the screen where the user enters the SMS security code, either as a dialog inside a
 * toolbar layout or as a full screen with an app bar. The top composable gets the view model and
 * alert dialogs, then turns the view model's side effects into a navigation callback, an error
 * message or a new phone verification. It also lays a blocking loader over the content. Launcher
 * results go back to the view model, so a resend started here ends in onSignInResult. The inner
 * composables hold no state and only read the state passed down.
 */
package app.auth.phone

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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.auth.SignInLauncher
import app.auth.phone.ActivityComponent
import app.header.AppBar
import app.header.ToolbarButton
import app.input.TextFieldWithLabel
import app.brarivel.R
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.SpacingTokens
import app.theme.findActivity
import app.ui.toolbar.ToolbarLayout
import app.viewmodel.CollectSideEffects
import loader.BlockingLoader

@Composable
fun PhoneCodeConfirmationScreen(
    isDialog: Boolean = false,
    onClose: () -> Unit = {},
    onBack: () -> Unit,
    onCodeVerified: (String?) -> Unit,
) {
    // Without a hosting activity nothing is drawn, since the dialogs, the launcher callback and
    // the error text all need one.
    val activity = LocalContext.current.findActivity() ?: return
    // Resolves the activity's dependency entry point
    val component = remember { kotlin.jvm.internal.k_2.a(activity, ActivityComponent::class.java) }
    val alertDialogs = component.getAlertDialogs()
    val viewModel: PhoneCodeConfirmationViewModel = hiltViewModel()

    // Each launcher result goes to the view model together with the activity and alertDialogs, so
    // the view model can show dialogs itself.
    val signInLauncher = SignInLauncher.rememberLauncher { result ->
        viewModel.onSignInResult(result, activity, alertDialogs)
    }

    // ShowError text is resolved against the activity. ResendCode restarts verification with the
    // number and token from the view model, so its result comes back through the launcher above.
    CollectSideEffects(viewModel) { effect ->
        when (effect) {
            is CodeVerificationResult.CodeVerified -> onCodeVerified(effect.mergeErrorMessage)
            is CodeVerificationResult.ShowError -> alertDialogs.showMessage(activity, effect.error.asString(activity))
            is CodeVerificationResult.ResendCode -> signInLauncher.startPhoneVerification(effect.phoneNumber, effect.token)
        }
    }

    val state by viewModel.collectAsStateWithLifecycle()
    // Loading is collected apart from the screen state, so the loader can cover the content
    // without the content knowing about it.
    val isLoading by viewModel.loader.isLoading.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        CodeConfirmationContent(
            isDialog = isDialog,
            state = state,
            onClose = onClose,
            onBack = onBack,
            onResendCode = viewModel::resendCode,
        )
        // Drawn after the content inside the Box so it sits on top. In dialog mode it is clipped
        // to the bottom sheet shape so its corners match the sheet.
        BlockingLoader(
            isLoading = isLoading,
            modifier = if (isDialog) Modifier.clip(AppShapes.bottomSheet) else Modifier,
        )
    }
}

@Composable
fun CodeConfirmationContent(
    isDialog: Boolean,
    state: PhoneCodeConfirmationState,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onResendCode: () -> Unit,
) {
    // Dialog mode gets back and close buttons in the toolbar. Full-screen mode has only a back
    // action and shows the title as a heading below the app bar.
    if (isDialog) {
        ToolbarLayout(
            title = stringResource(R.string.login_securitycode_title),
            leftButton = ToolbarButton(R.drawable.ic_arrow_back_24, onClick = { onBack() }),
            rightButton = ToolbarButton(R.drawable.ic_close_24dp, onClick = { onClose() }),
        ) {
            SecurityCodeContent(state, onResendCode)
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background)
        ) {
            Column {
                AppBar(
                    modifier = Modifier.statusBarsPadding(),
                    onBackClick = onBack,
                )
                Text(
                    text = stringResource(R.string.login_securitycode_title),
                    modifier = Modifier
                        .padding(horizontal = SpacingTokens.space16),
                    style = AppTypography.headlineSmall,
                    color = LocalAppColors.current.textColors.primary,
                )
                SecurityCodeContent(state, onResendCode)
            }
        }
    }
}

@Composable
fun SecurityCodeContent(
    state: PhoneCodeConfirmationState,
    onResendCode: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = SpacingTokens.space16)
    ) {
        val phoneNumber = state.phoneNumber
        val subtitleText = stringResource(R.string.login_securitycode_subtitle, phoneNumber)
        val span = AppTypography.chipText
        val annotatedText = buildAnnotatedString {
            append(subtitleText)
            // Highlight every occurrence of the phone number
            if (phoneNumber.isNotEmpty()) {
                // Each search starts after the previous match, so matches never overlap. For
                // example, number "123" in "Sent to 123" gives start 8 and a style from 8 to 11;
                // the next search from 11 returns -1 and the loop ends. The isNotEmpty guard
                // matters because an empty number would match at every index and never advance.
                var startIndex = subtitleText.indexOf(phoneNumber, 0)
                while (startIndex >= 0) {
                    addStyle(span.spanStyle, startIndex, startIndex + phoneNumber.length)
                    startIndex = subtitleText.indexOf(phoneNumber, startIndex + phoneNumber.length)
                }
            }
        }
        Text(
            text = annotatedText,
            modifier = Modifier
                .padding(top = SpacingTokens.sectionSpacing),
            style = AppTypography.titleMedium,
            color = LocalAppColors.current.textColors.primary,
        )
        // When codeError is non-null its text fills the label slot, so the error shows above the
        // field. Input is capped at six characters.
        TextFieldWithLabel(
            state = state.codeTextState,
            label = state.codeError?.asString(),
            modifier = Modifier
                .padding(top = SpacingTokens.sectionSpacing),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Unspecified),
            maxLength = 6,
        )
        // While a delay in seconds is set, a countdown line shows. When the delay is null, a
        // tappable resend link appears instead and calls onResendCode.
        state.resendCodeDelay?.let { seconds ->
            Text(
                text = stringResource(R.string.login_securitycode_seconds_helptext, seconds),
                modifier = Modifier.padding(top = SpacingTokens.space12),
                style = AppTypography.titleMedium,
                color = LocalAppColors.current.textColors.secondary,
            )
        } ?: run {
            Text(
                text = stringResource(R.string.auth_phone_code_send_again),
                modifier = Modifier
                    .padding(top = SpacingTokens.space12)
                    .clickable { onResendCode() },
                style = AppTypography.titleMedium,
                color = LocalAppColors.current.textColors.tertiary,
            )
        }
    }
}
