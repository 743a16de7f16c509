/*
 * Draws the leading content of a phone field: a circular country flag next to the dialing code
 * text, with small padding between them. The row is clickable only when a handler is supplied.
 */
package app.input

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppDimens
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.noRippleClickable

@Composable
fun FlagIconRow(
    onClick: (() -> Unit)?,
    @DrawableRes flagResId: Int,
    countryPhoneCode: String,
) {
    Row(
        modifier = Modifier
            .padding(start = AppDimens.paddingSmall)
            .then(if (onClick != null) Modifier.noRippleClickable(onClick = onClick) else Modifier),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before scale, so the flag is drawn 1.9 times larger inside the 24 dp circle
        // and only its middle shows, filling the circle edge to edge.
        Image(
            painter = painterResource(flagResId),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .scale(1.9f)
        )

        // The code text takes its colour from the theme's tab text colour in LocalMoColors.
        Text(
            text = countryPhoneCode,
            color = LocalMoColors.current.tabs.text,
            style = AppTypography.labelSmall
        )
    }
}
