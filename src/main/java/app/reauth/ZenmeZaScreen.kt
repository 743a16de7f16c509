/*
 * Renders the password-confirmation sheet for deleting an account and connects it to
 * ZenmeZaViewModel. State drives the password field and its error. A separate loading flow
 * drives a blocking loader drawn over the sheet. One-off ReAuthResult side effects either call
 * onZenmeZa or show an alert dialog, and the delete button hands control to the view model,
 * which reads the typed password from state.
 */
package app.reauth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import viewmodel.HandleSideEffect
import app.di.AlertDialogsEntryPoint
import app.header.HeaderAction
import app.header.PrimaryButton
import app.auth.ui.LabeledTextField
import app.brarivel.R
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.Dimens
import app.theme.SpacingTokens
import app.theme.findFragmentActivity
import app.ui.card.SheetKt
import dagger.hilt.EntryPoints
import app.loader.MoBlockingLoaderKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

@Composable
fun ZenmeZaScreen(
    onCloseClick: () -> Unit,
    onZenmeZa: () -> Unit,
) {
    // Without a fragment activity, nothing is rendered and no view model is created.
    val context = LocalContext.current.findFragmentActivity() ?: return
    // The entry point lookup is remembered, so it runs once for this composition rather than on
    // every recomposition.
    val alertDialogs = remember {
        EntryPoints.get(context, AlertDialogsEntryPoint::class.java)
    }.alertDialogs()

    val viewModel = hiltViewModel<ZenmeZaViewModel>()
    // Results arrive as side effects rather than as state, so each success or error is acted on as
    // it is emitted.
    HandleSideEffect(viewModel.sideEffects) { result ->
        when (result as ReAuthResult) {
            ReAuthResult.ReAuthSuccess -> onZenmeZa()
            is ReAuthResult.ShowError -> {
                // The error UiText is resolved with the activity context before it is shown.
                alertDialogs.showMessage(context, (result as ReAuthResult.ShowError).error.asString(context))
            }
        }
    }
    val state by viewModel.collectAsState()
    // Loading lives in the view model's LoadingController, separate from ZenmeZaState, so it
    // is collected on its own.
    val isLoading by viewModel.events.isLoading.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        DeleteAccountSheet(
            state = state,
            onClose = onCloseClick,
            onDelete = viewModel::onDeleteClick
        )

        // Declared after the sheet inside the Box, so the loader draws on top of it while a
        // request is running.
        MoBlockingLoaderKt.MoBlockingLoader(isLoading, Modifier, currentComposer, 0, 0)
    }
}

@Composable
internal fun DeleteAccountSheet(
    state: ZenmeZaState,
    onClose: () -> Unit,
    onDelete: () -> Unit
) {
    val title = stringResource(R.string.alerts_deleteAccount_delete)
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = Dimens.spacingLarge.dp)
        ) {
            Text(
                text = stringResource(R.string.alerts_deleteAccount_message),
                modifier = Modifier.padding(top = Dimens.spacingMedium.dp),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.titleMedium,
            )
            // The field shows the text held in state and any error set on it, such as the
            // wrong-password message from StateMapper.
            LabeledTextField(
                state.passwordField.textState,
                stringResource(R.string.login_forms_passwordPlaceholder),
                Modifier.padding(top = Dimens.spacingSmall.dp),
                state.passwordField.error?.asString(),
                R.drawable.ic_user_password,
                PasswordVisualTransformation(),
            )
            PrimaryButton(
                text = stringResource(R.string.base_delete),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.spacingLarge.dp),
                onClick = onDelete
            )
        }
    }
    SheetKt.BottomSheet(Modifier, title, HeaderAction(R.drawable.ic_close_24dp, onClose, false), null, true, false, false, false,
        sheetContent as ComposableLambda, currentComposer, 0, 0xF0)
}
