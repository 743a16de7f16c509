/*
 * Builds a phone-number text field whose leading slot shows a country flag and dialling code, and
 * whose text is displayed through a formatter made from the country code. The leading content is
 * tappable only when a click handler is given, and everything else, including supporting text and
 * value-change reporting, is handed to TextFieldWithSupport.
 */
package app.auth.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.graphics.Color
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.clickableWithoutRipple
import ui.theme.SizeConstants

@Composable
internal fun CountryCodeInputField(
    state: TextFieldState,
    @DrawableRes flagResId: Int,
    countryCode: String,
    countryPhoneCode: String,
    modifier: Modifier,
    supportingText: String?,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onClick: (() -> Unit)?,
    onValueChange: (Boolean) -> Unit = {},
) {
    // Always a phone keyboard; only the IME action comes from the caller.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = imeAction)
    // Passed in as the visual transformation, so it changes how the digits are shown, not what the
    // state holds; it is built anew on each recomposition.
    val formatter = PhoneNumberFormatter(countryCode)

    val leadingIcon: @Composable () -> Unit = {
        // the flag and phone code only react to taps when a click handler is given
        Row(
            modifier = Modifier
                .padding(start = SizeConstants.smallSpacing.dp)
                .then(if (onClick != null) Modifier.clickableWithoutRipple(true, onClick) else Modifier),
            horizontalArrangement = Arrangement.spacedBy(SizeConstants.smallSpacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clip sits outside scale, so the flag is drawn 1.9 times larger about its centre and
            // then cropped to the 24dp circle, zooming into the image.
            Image(
                painter = painterResource(flagResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clip(CircleShape).scale(1.9f),
            )
            // The theme colour is converted to ULong and used as Color's packed value.
            Text(
                text = countryPhoneCode,
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.bodyMedium,
            )
        }
    }

    // No label and no trailing icon here; the supporting text and the value-change callback pass
    // straight through.
    TextFieldWithSupport(
        state = state,
        label = null,
        modifier = modifier,
        supportingText = supportingText,
        leadingIcon = leadingIcon,
        trailingIcon = null,
        visualTransformation = formatter,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onValueChange,
    )
}
