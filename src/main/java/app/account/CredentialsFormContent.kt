/*
 * Draws the edit form for one kind of account credential, picking its fields from the
 * AccountEditState subtype and always ending with a shared save button. While the state is
 * Loading, only a loader is shown. One FocusRequester is attached to the first field of whichever
 * variant is shown. A one-time effect requests focus on it and opens the soft keyboard. Field text
 * and errors are read from the state's field objects. The caller decides whether saving is enabled
 * and supplies the save, forgot-password and country-picker callbacks.
 */
package app.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.account.AccountEditState.EditEmail
import app.account.AccountEditState.EditName
import app.account.AccountEditState.EditPassword
import app.account.AccountEditState.EditPhone
import app.account.AccountEditState.Loading
import app.header.PrimaryButton
import app.auth.ui.CountryCodeInputField
import app.auth.ui.InputFieldWithIcon
import app.auth.ui.LabeledTextField
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.Dimens
import app.theme.clearFocusOnTap
import app.theme.clickableWithoutRipple
import kotlinx.coroutines.delay
import app.loader.LoaderBoxKt

@Composable
internal fun ColumnScope.CredentialsFormContent(
    state: AccountEditState,
    onForgotPasswordClick: () -> Unit,
    onPhoneCountryClick: () -> Unit,
    enabled: Boolean,
    onSaveClick: () -> Unit,
) {
    // A bare Modifier is the base for every child, so each chain below starts empty and padding or
    // focus from one element never carries over to another.
    val modifier = Modifier
    val spaceFormFields = 14.dp
    val spaceBottomOfForm = 24.dp
    val spaceTopOfForm = Dimens.spacingMedium.dp
    // The hideKeyboardOnTap modifier sits on the full-size Box, so it applies to taps anywhere in
    // the form area, not just inside the column.
    Box(modifier = modifier.fillMaxSize().clearFocusOnTap()) {
        // Focuses the first field and shows the keyboard shortly after the form appears
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Keyed on whether the state is Loading, this runs once the fields appear, not again when
        // the state switches between edit variants. The 50 ms delay gives the focused field a frame
        // to attach its focusRequester before focus is requested.
        LaunchedEffect(state is Loading) {
            if (state is Loading) return@LaunchedEffect
            delay(50L)
            focusRequester.requestFocus()
            // The keyboard controller can be null when none is provided, and the safe call then
            // just skips showing the keyboard.
            keyboardController?.show()
        }
        // Loading replaces the whole column, so no fields and no save button exist until a
        // concrete edit state arrives.
        if (state is Loading) {
            LoaderBoxKt.LoaderBox(0, 1, currentComposer, Modifier)
        } else {
            // The column scrolls, so the fields and the save button below them stay reachable when
            // the keyboard covers part of the screen. Padding is horizontal 14, then the form-top
            // token, then 24 at the bottom.
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = spaceFormFields)
                    .padding(top = spaceTopOfForm)
                    .padding(bottom = spaceBottomOfForm)
            ) {
                // The else branch only matches Loading, which the outer if already handles, so it
                // is never reached with real content.
                when (state) {
                    is EditName -> {
                        // The name variant has a single field, which takes the initial focus.
                        LabeledTextField(
                            state = state.nameField.textState,
                            label = stringResource(id = R.string.login_forms_namePlaceholder),
                            modifier = modifier.focusRequester(focusRequester),
                            supportingText = state.nameField.error?.asString(),
                            iconRes = R.drawable.ic_user_name,
                        )
                    }

                    is EditEmail -> {
                        LabeledTextField(
                            state = state.emailField.textState,
                            label = stringResource(id = R.string.login_forms_emailPlaceholder),
                            modifier = modifier.focusRequester(focusRequester),
                            supportingText = state.emailField.error?.asString(),
                            iconRes = R.drawable.ic_user_email,
                        )
                        // Copying the property into a local val lets the null check smart-cast it.
                        // When it is null, only the email field and the save button are shown.
                        val passwordField = state.currentPasswordField
                        if (passwordField != null) {
                            InputFieldWithIcon(
                                state = passwordField.textState,
                                label = stringResource(id = R.string.login_forms_passwordPlaceholder),
                                modifier = modifier.padding(top = spaceFormFields),
                                supportingText = passwordField.error?.asString(),
                                iconRes = R.drawable.ic_user_password,
                            )
                        }
                    }

                    is EditPassword -> {
                        // The current password field comes first and takes the initial focus.
                        InputFieldWithIcon(
                            state = state.currentPasswordField.textState,
                            label = stringResource(id = R.string.login_account_currentPassword),
                            modifier = modifier.focusRequester(focusRequester),
                            supportingText = state.currentPasswordField.error?.asString(),
                            iconRes = R.drawable.ic_user_password,
                        )

                        // The forgot-password link sits between the two password fields with no
                        // ripple, and only forwards the tap to the caller.
                        Text(
                            text = stringResource(R.string.login_accountAvailability_forgotPassword),
                            modifier = modifier
                                .padding(top = spaceBottomOfForm)
                                .clickableWithoutRipple(true) { onForgotPasswordClick() },
                            color = Color(LocalMoColors.current.textColors.secondary.toULong()),
                            style = AppTypography.linkText,
                        )

                        // The new password field uses the larger bottom spacing token as its top
                        // gap, which separates it from the link above.
                        InputFieldWithIcon(
                            state = state.newPasswordField.textState,
                            label = stringResource(id = R.string.login_forms_newPasswordPlaceholder),
                            modifier = modifier.padding(top = spaceBottomOfForm),
                            supportingText = state.newPasswordField.error?.asString(),
                            iconRes = R.drawable.ic_user_password,
                        )
                    }

                    is EditPhone -> {
                        // ISO, code and dial code all come from the same phoneCountry. A country
                        // picked through onPhoneCountryClick only shows up here once the state
                        // carries the new phoneCountry.
                        CountryCodeInputField(
                            state = state.phoneField.textState,
                            flagResId = state.phoneCountry.flag,
                            countryCode = state.phoneCountry.code,
                            countryPhoneCode = state.phoneCountry.phoneCode,
                            modifier = modifier.focusRequester(focusRequester),
                            supportingText = state.phoneField.error?.asString(),
                            onClick = onPhoneCountryClick,
                        )
                    }

                    else -> {}
                }
                // The save button is drawn for every non-Loading variant. Only its enabled flag,
                // chosen by the caller, changes.
                PrimaryButton(
                    text = stringResource(id = R.string.base_save),
                    modifier = modifier.fillMaxWidth().padding(top = spaceFormFields),
                    enabled = enabled,
                    onClick = onSaveClick
                )
            }
        }
    }
}
