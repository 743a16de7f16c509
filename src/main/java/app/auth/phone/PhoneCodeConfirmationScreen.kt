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
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import account.screen.SocialSignInLauncher
import app.di.AlertDialogsEntryPoint
import app.header.AppBar
import app.header.HeaderAction
import app.auth.ui.LabeledTextField
import app.brarivel.R
import app.loader.MoBlockingLoaderKt
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import app.theme.findFragmentActivity
import app.ui.card.SheetKt
import dagger.hilt.EntryPoints
import viewmodel.HandleSideEffect

@Composable
fun PhoneCodeConfirmationScreen(
    isDialog: Boolean = false,
    onClose: () -> Unit = {},
    onBack: () -> Unit,
    onCodeVerified: (String?) -> Unit,
) {
    // Without a hosting activity nothing is drawn, since the dialogs, the launcher callback and
    // the error text all need one.
    val activity = LocalContext.current.findFragmentActivity() ?: return
    // Resolves the activity's dependency entry point
    val component = remember { EntryPoints.get(activity, AlertDialogsEntryPoint::class.java) }
    val alertDialogs = component.alertDialogs()
    val viewModel: PhoneCodeConfirmationViewModel = hiltViewModel()

    // Each launcher result goes to the view model together with the activity and alertDialogs, so
    // the view model can show dialogs itself.
    val signInLauncher = SocialSignInLauncher.rememberLauncher { result ->
        viewModel.onSignInResult(result, activity, alertDialogs)
    }

    // ShowError text is resolved against the activity. ResendCode restarts verification with the
    // number and token from the view model, so its result comes back through the launcher above.
    HandleSideEffect(viewModel.sideEffects) { sideEffect ->
        when (val effect = sideEffect as CodeVerificationResult) {
            is CodeVerificationResult.CodeVerified -> onCodeVerified(effect.mergeErrorMessage)
            is CodeVerificationResult.ShowError -> alertDialogs.showMessage(activity, effect.error.asString(activity))
            is CodeVerificationResult.ResendCode -> signInLauncher.verifyPhoneNumber(effect.phoneNumber, effect.token)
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
        MoBlockingLoaderKt.MoBlockingLoader(
            isLoading,
            if (isDialog) Modifier.clip(SpacingTokens.paddingSquare28) else Modifier,
            currentComposer, 0, 0,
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
        // The app's sheet layout: title, back action leading, close action trailing; its four
        // flags keep their defaults (mask 0xF1: modifier and flags left out).
        val content: @Composable ColumnScope.() -> Unit = {
            SecurityCodeContent(state, onResendCode)
        }
        SheetKt.BottomSheet(
            Modifier,
            stringResource(R.string.login_securitycode_title),
            HeaderAction(R.drawable.ic_arrow_back_24, onClick = { onBack() }),
            HeaderAction(R.drawable.ic_close_24dp, onClick = { onClose() }),
            true, false, false, false,
            content as ComposableLambda,
            currentComposer, 0, 0xF1,
        )
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalMoColors.current.background)
        ) {
            Column {
                AppBar(
                    modifier = Modifier.statusBarsPadding(),
                    onNavigationClick = onBack,
                )
                Text(
                    text = stringResource(R.string.login_securitycode_title),
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    style = AppTypography.headlineSmall,
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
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
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        val phoneNumber = state.phoneNumber
        val subtitleText = stringResource(R.string.login_securitycode_subtitle, phoneNumber)
        val span = AppTypography.chipText.toSpanStyle()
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
                    addStyle(span, startIndex, startIndex + phoneNumber.length)
                    startIndex = subtitleText.indexOf(phoneNumber, startIndex + phoneNumber.length)
                }
            }
        }
        Text(
            text = annotatedText,
            modifier = Modifier
                .padding(top = Dimens.spacingMedium.dp),
            style = AppTypography.titleMedium,
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
        )
        // When codeError is non-null its text fills the label slot, so the error shows above the
        // field. Input is capped at six characters.
        LabeledTextField(
            state = state.codeTextState,
            label = state.codeError?.asString(),
            modifier = Modifier
                .padding(top = Dimens.spacingMedium.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            supportingText = null,
            maxLength = 6,
        )
        // While a delay in seconds is set, a countdown line shows. When the delay is null, a
        // tappable resend link appears instead and calls onResendCode.
        state.resendCodeDelay?.let { seconds ->
            Text(
                text = stringResource(R.string.login_securitycode_seconds_helptext, seconds),
                modifier = Modifier.padding(top = 12.dp),
                style = AppTypography.titleMedium,
                color = Color(LocalMoColors.current.textColors.secondary.toULong()),
            )
        } ?: run {
            Text(
                text = stringResource(R.string.auth_phone_code_send_again),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable { onResendCode() },
                style = AppTypography.titleMedium,
                color = Color(LocalMoColors.current.textColors.link.toULong()),
            )
        }
    }
}
