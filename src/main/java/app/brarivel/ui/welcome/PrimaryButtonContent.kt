/*
 * Fills the primary welcome button with a small loader while loading, and with the get-started
 * label otherwise.
 */
package app.brarivel.ui.welcome

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import loader.LoaderIndicator
import loader.LoaderSize
import app.theme.AppTypography

@Composable
fun PrimaryButtonContent(isLoading: Boolean, color: Color) {
    // The color argument only reaches the label; the loader ignores it.
    if (isLoading) {
        LoaderIndicator(size = LoaderSize.Small)
    } else {
        Text(
            text = stringResource(id = R.string.button_getstarted),
            color = color,
            style = AppTypography.headlineMedium
        )
    }
}
