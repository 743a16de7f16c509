/*
 * Builds the screen that asks for a password before an account is deleted. It takes the auth
 * provider's dialogs from a Hilt entry point, obtains the view model, and draws a full-screen
 * sheet with a blocking loader stacked above it. The delete button calls the view model, whose
 * one-shot results either run the onZenmeZa callback on success or show a message dialog with the
 * resolved error text. Errors tied to the password field arrive through state instead and appear
 * as the field's header.
 */
package zenmeza

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.FirebaseAuthProvider
import app.auth.ui.InputFieldWithIcon
import app.loader.MoBlockingLoader
import app.menu.BaseFullScreenBottomSheetScreen
import app.brarivel.R
import app.ui.components.HeaderAction
import app.screens.SupportingText
import app.ui.components.TextLabel
import dagger.hilt.EntryPoints
import ui.effects.sideEffect
import ui.theme.AppTypography
import ui.theme.Dimens
import ui.theme.LocalMoColors
import ui.theme.ZIndex
import ui.theme.findFragmentActivity

@Composable
fun ZenmeZaScreen(onCloseClick: () -> Unit, onZenmeZa: () -> Unit) {
    // Without a FragmentActivity in the context chain the screen renders nothing, because both the
    // entry point lookup and the dialogs need the activity.
    val activity = LocalContext.current.findFragmentActivity() ?: return
    // Remembered so the entry-point lookup is not repeated on every recomposition.
    val authProvider: FirebaseAuthProvider = remember {
        EntryPoints.get(activity, FirebaseAuthProvider::class.java)
    }
    val dialogs = authProvider.dialogs
    val viewModel: ZenmeZaViewModel = hiltViewModel()

    // Success hands off to the caller's navigation. Other errors are resolved against the activity
    // and shown in a dialog rather than beside the field.
    viewModel.sideEffect {
        when (it) {
            ReAuthResult.ReAuthSuccess -> onZenmeZa()
            is ReAuthResult.ShowError -> dialogs.showMessageDialog(activity, it.error.resolve(activity))
        }
    }
    val state by viewModel.collectAsState()
    val loading by viewModel.loader.loading.collectAsState()
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        DeleteAccountSheet(state, onCloseClick, viewModel::onDeleteClick)
        // The zIndex keeps the loader drawn above the sheet while re-authentication runs.
        MoBlockingLoader(loading, Modifier.zIndex(ZIndex.loader))
    }
}

@Composable
internal fun DeleteAccountSheet(state: ZenmeZaState, onCloseClick: () -> Unit, onDelete: () -> Unit) {
    BaseFullScreenBottomSheetScreen(
        title = stringResource(id = R.string.alerts_deleteAccount_delete),
        headerAction = HeaderAction(R.drawable.ic_close_24dp, { onCloseClick() }, false)
    ) {
        Column(modifier = Modifier.padding(horizontal = Dimens.contentPadding)) {
            SupportingText(
                text = stringResource(id = R.string.alerts_deleteAccount_message),
                color = LocalMoColors.current.textColors.primary,
                style = AppTypography.bodyMedium,
                modifier = Modifier.padding(top = Dimens.messageTopPadding),
            )
            // The header text comes from the state's field error, so empty-field and
            // wrong-password messages set by the view model appear here.
            InputFieldWithIcon(
                textFieldValue = state.passwordField.textState,
                hint = stringResource(id = R.string.login_forms_passwordPlaceholder),
                modifier = Modifier.padding(top = Dimens.fieldTopPadding),
                headerText = state.passwordField.error?.resolve(),
                icon = R.drawable.ic_user_password,
            )
            TextLabel(
                text = stringResource(id = R.string.base_delete),
                onClick = onDelete,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.contentPadding)
            )
        }
    }
}
