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
import app.common.compose.collectWithLifecycle
import app.di.AlertDialogsEntryPoint
import app.header.HeaderAction
import app.header.TextButton
import app.input.LabeledTextField
import app.brarivel.R
import app.theme.AppTypography
import app.theme.LocalTabsStyle
import app.theme.SheetDimens
import app.theme.SpacingTokens
import app.theme.findFragmentActivity
import app.ui.card.BaseFullScreenBottomSheetScreen
import dagger.hilt.EntryPoints
import loader.MoBlockingLoader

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
    viewModel.collectWithLifecycle { result ->
        when (result) {
            ReAuthResult.ReAuthSuccess -> onZenmeZa()
            is ReAuthResult.ShowError -> {
                // The error UiText is resolved with the activity context before it is shown.
                alertDialogs.showMessage(context, result.error.asString(context))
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
        MoBlockingLoader(
            isShown = isLoading,
            modifier = Modifier.padding(SpacingTokens.paddingSquare28)
        )
    }
}

@Composable
private fun DeleteAccountSheet(
    state: ZenmeZaState,
    onClose: () -> Unit,
    onDelete: () -> Unit
) {
    val title = stringResource(R.string.alerts_deleteAccount_delete)
    BaseFullScreenBottomSheetScreen(
        title = title,
        headerAction = HeaderAction(
            R.drawable.ic_close_24dp,
            onClose,
            isFilled = false
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = SheetDimens.screenPadding)
        ) {
            Text(
                text = stringResource(R.string.alerts_deleteAccount_message),
                modifier = Modifier.padding(top = SheetDimens.messageTopPadding),
                color = LocalTabsStyle.current.textColors.primary,
                style = AppTypography.titleMedium,
            )
            // The field shows the text held in state and any error set on it, such as the
            // wrong-password message from StateMapper.
            LabeledTextField(
                value = state.passwordField.textState,
                label = stringResource(R.string.login_forms_passwordPlaceholder),
                modifier = Modifier.padding(top = SheetDimens.fieldTopPadding),
                errorText = state.passwordField.error?.asString(),
                startIcon = R.drawable.ic_user_password
            )
            TextButton.Button(
                text = stringResource(R.string.base_delete),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SheetDimens.screenPadding),
                onClick = onDelete
            )
        }
    }
}
