/*
 * Phone-number input built on AppTextField, with no label, the flag and dialing code as leading
 * content, and a phone keyboard. The typed text stays in state unchanged, and only its on-screen
 * form passes through a PhoneNumberVisualTransformation built from countryCode.
 */
package app.input

import androidx.annotation.DrawableRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun CountryCodeField(
    state: TextFieldState,
    @DrawableRes flagResId: Int,
    countryCode: String,
    countryPhoneCode: String,
    modifier: Modifier,
    error: String?,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onClick: (() -> Unit)?,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // onClick goes straight to FlagIconRow, so passing null makes the flag area inert.
    AppTextField(
        state = state,
        label = null,
        modifier = modifier,
        error = error,
        leadingIcon = { FlagIconRow(onClick, flagResId, countryPhoneCode) },
        trailingIcon = null,
        visualTransformation = PhoneNumberVisualTransformation(countryCode),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = imeAction),
        keyboardActions = keyboardActions,
        onFocusChanged = onFocusChanged,
    )
}
