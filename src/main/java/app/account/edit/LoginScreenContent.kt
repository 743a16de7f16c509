/*
 * Draws the edit-account bottom sheet body for one EditState. While loading it shows a loading
 * indicator; otherwise it shows a scrollable column with the inputs for the value being edited,
 * followed by a Save button. In each of the four edit states the first input is tied to the shared
 * auto-focus requester so it takes focus when shown. The forgot-password link calls
 * onForgotPassword, the phone field's chevron calls formAction, and Save calls onSaveClick. Any
 * state other than Loading and the four edit variants still shows the Save button, with no inputs
 * above it.
 */
package app.account.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource

import app.brarivel.R

import buttons.AppButton

import designsystem.AppTextStyles
import ui.theme.Dimens2
import designsystem.LocalAppColors
import designsystem.bottomSheetContent
import designsystem.rememberAutoFocusRequester
import designsystem.simpleClickable

import inputs.FormTextField
import inputs.PasswordTextField
import inputs.PhoneTextField

import loaders.LoadingIndicator

/**
 * state decides which inputs appear. enabled only gates the Save button, so the text fields stay
 * editable whatever its value.
 */
@Composable
fun LoginScreenContent(
    state: EditState,
    onForgotPassword: () -> Unit,
    formAction: () -> Unit,
    enabled: Boolean,
    onSaveClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize().bottomSheetContent()
    ) {
        // Requests focus after a 50 ms delay and shows the keyboard
        val focusRequester = rememberAutoFocusRequester(50L, true)

        // Loading replaces the whole column, Save button included, so Save cannot be pressed in
        // that state.
        when (state) {
            is EditState.Loading -> {
                LoadingIndicator()
            }

            else -> {
                // Vertical scrolling keeps the Save button reachable when the fields and padding
                // are taller than the sheet.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                        .padding(horizontal = Dimens2.contentPadding)
                        .padding(top = Dimens2.topPadding)
                        .padding(bottom = Dimens2.itemSpacing)
                ) {
                    // state is matched again inside the column. The outer branch has already
                    // excluded Loading, so the inner else covers only states that are neither
                    // Loading nor one of the four edit variants.
                    when (state) {
                        is EditState.EditEmail -> {
                            // A null error stays null through asString(), so the field shows no
                            // message until validation sets one.
                            FormTextField(
                                textState = state.emailField.textState,
                                placeholder = stringResource(R.string.login_forms_emailPlaceholder),
                                modifier = Modifier.focusRequester(focusRequester),
                                error = state.emailField.error?.asString(),
                                fieldIcon = R.drawable.ic_user_email
                            )
                            // In the email state the current password field is optional: when it
                            // is null only the email input is shown. It is not tied to the focus
                            // requester, so focus starts on the email input.
                            val currentPasswordField = state.currentPasswordField
                            if (currentPasswordField != null) {
                                PasswordTextField(
                                    state = currentPasswordField.textState,
                                    placeholder = stringResource(R.string.login_forms_passwordPlaceholder),
                                    modifier = Modifier.padding(top = Dimens2.contentPadding),
                                    error = currentPasswordField.error?.asString(),
                                    fieldIcon = R.drawable.ic_user_password
                                )
                            }
                        }

                        is EditState.EditName -> {
                            FormTextField(
                                textState = state.nameField.textState,
                                placeholder = stringResource(R.string.login_forms_namePlaceholder),
                                modifier = Modifier.focusRequester(focusRequester),
                                error = state.nameField.error?.asString(),
                                fieldIcon = R.drawable.ic_user_name
                            )
                        }

                        is EditState.EditPassword -> {
                            // Only the current password input takes the auto-focus. The new
                            // password input below it gets focus only when the user moves there.
                            PasswordTextField(
                                state = state.currentPasswordField.textState,
                                placeholder = stringResource(R.string.login_account_currentPassword),
                                modifier = Modifier.focusRequester(focusRequester),
                                error = state.currentPasswordField.error?.asString(),
                                fieldIcon = R.drawable.ic_user_password
                            )
                            // The forgot-password link sits between the two password inputs and
                            // calls onForgotPassword rather than formAction.
                            Text(
                                text = stringResource(R.string.login_accountAvailability_forgotPassword),
                                modifier = Modifier.padding(top = Dimens2.itemSpacing)
                                    .simpleClickable(onClick = { onForgotPassword() }),
                                color = LocalAppColors.current.textColors.accent,
                                style = AppTextStyles.actionText
                            )
                            PasswordTextField(
                                state = state.newPasswordField.textState,
                                placeholder = stringResource(R.string.login_forms_newPasswordPlaceholder),
                                modifier = Modifier.padding(top = Dimens2.itemSpacing),
                                error = state.newPasswordField.error?.asString(),
                                fieldIcon = R.drawable.ic_user_password
                            )
                        }

                        is EditState.EditPhone -> {
                            // The country name, phone code and flag all come from phoneCountry, so
                            // this field only shows the current country. The chevron hands the
                            // click to formAction.
                            PhoneTextField(
                                state = state.phoneField.textState,
                                selectedCountry = state.phoneCountry.name,
                                hint = state.phoneCountry.phoneCode,
                                icon = state.phoneCountry.flag,
                                modifier = Modifier.focusRequester(focusRequester),
                                error = state.phoneField.error?.asString(),
                                onChevronClicked = formAction
                            )
                        }

                        else -> {}
                    }
                    // Shown for every state except Loading and clickable only when enabled is
                    // true. It does not check field errors itself; onSaveClick receives the click
                    // as is.
                    AppButton(
                        text = stringResource(R.string.base_save),
                        modifier = Modifier.fillMaxWidth().padding(top = Dimens2.contentPadding),
                        enabled = enabled,
                        onClick = onSaveClick
                    )
                }
            }
        }
    }
}
