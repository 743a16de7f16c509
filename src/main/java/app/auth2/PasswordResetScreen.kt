/*
 * Hosts the password reset screen. It finds the FragmentActivity it runs in, gets the dialogs from
 * a Hilt entry point and the view model from Hilt, and passes each side effect to
 * PasswordResetEffect. The form itself is stateless content with a blocking loader laid over it.
 * The content reports only the send click, because typed text goes into the email field's own text
 * state.
 */
package app.auth2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.di.AlertDialogsEntryPoint
import viewmodel.HandleSideEffect
import app.header.AppBar
import app.header.PrimaryButton
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.auth.ui.LabeledTextField
import app.loader.MoBlockingLoaderKt
import app.brarivel.R
import app.brarivel.navigation.NavigationCoordinator
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.clearFocusOnTap
import app.theme.findFragmentActivity
import auth.login.FinishIfNotAuthorized
import dagger.hilt.EntryPoints

@Composable
fun PasswordResetScreen(
    navigator: NavigationCoordinator,
    finishIfNotAuthorized: FinishIfNotAuthorized,
) {
    // Renders nothing when the context has no FragmentActivity, since both the dialogs and the
    // entry point lookup need one.
    val activity = LocalContext.current.findFragmentActivity() ?: return

    // remember keeps the entry point lookup from running again on every recomposition.
    val entryPoint = remember { EntryPoints.get(activity, AlertDialogsEntryPoint::class.java) }
    val alertDialogs = entryPoint.alertDialogs()

    val viewModel = hiltViewModel<EmailViewModel>()

    // A new effect handler is built for each event with the current activity and navigator.
    HandleSideEffect(viewModel.sideEffects) {
        val effect = PasswordResetEffect(alertDialogs, activity, navigator)
        effect(it as PasswordResetEvent)
    }

    val stateValue = viewModel.collectAsState()
    // This is the flag that SendPasswordResetEmail sets and clears through showLoading and
    // hideLoading.
    val isLoading by viewModel.events.isLoading.collectAsState()
    // The loader is the Box's later child, so it is drawn over the form.
    Box(Modifier.fillMaxSize()) {
        PasswordResetContent(stateValue.value, finishIfNotAuthorized, viewModel::onSendClick)
        MoBlockingLoaderKt.MoBlockingLoader(isLoading, Modifier, currentComposer, 0, 0)
    }
}

/**
 * Reads nothing from the view model: state and callbacks come from the caller, so the layout can
 * be driven with any state.
 */
@Composable
fun PasswordResetContent(
    state: PasswordResetState,
    finishIfNotAuthorized: FinishIfNotAuthorized,
    onSendClick: () -> Unit,
) {
    val style = LocalMoColors.current

    Box(
        Modifier
            .fillMaxSize()
            .background(style.background, RectangleShape)
            .clearFocusOnTap()
    ) {

        Column {

            // The back arrow calls finishIfNotAuthorized.
            AppBar(
                modifier = Modifier.statusBarsPadding(),
                onNavigationClick = { finishIfNotAuthorized() }
            )

            Column(Modifier.padding(horizontal = Dimens.spacingLarge.dp)) {

                Text(
                    text = stringResource(R.string.login_accountAvailability_forgotPassword),
                    color = Color(style.textColors.primary.toULong()),
                    style = AppTypography.displayMedium
                )

                Text(
                    text = stringResource(R.string.login_forgotpassword_subtitle),
                    modifier = Modifier.padding(top = Dimens.spacingMedium.dp),
                    color = Color(style.textColors.primary.toULong()),
                    style = AppTypography.titleMedium
                )

                // The error text shows only while state.email.error is set, for example the
                // not-found message that SendPasswordResetEmail puts there.
                LabeledTextField(
                    state.email.textState,
                    stringResource(R.string.login_forms_emailPlaceholder),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.spacingSmall.dp),
                    state.email.error?.asString(),
                    R.drawable.ic_user_email,
                    VisualTransformation.None,
                )

                // No enabled flag is passed, so every tap reaches onSendClick.
                PrimaryButton(
                    text = stringResource(R.string.base_send),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.spacingLarge.dp),
                    onClick = onSendClick
                )
            }
        }
    }
}
