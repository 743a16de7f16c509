/*
 * Draws the share icon tinted with the accent colour of the current tab style; the null content
 * description makes accessibility services treat it as decorative.
 */
package yd

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.brarivel.R
import app.theme.LocalMoColors

@Composable
fun ShareIconContent() {
    Icon(
        painter = painterResource(R.drawable.ic_share),
        contentDescription = null,
        modifier = Modifier,
        tint = LocalMoColors.current.icons.accent
    )
}
