/*
 * The body of the app's bottom sheets: the sheet's title over its content, on the sheet colour.
 * Written from its callers (the sleep-timer and background-music sheets), which pass only a title
 * and the content.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors

@Composable
fun BaseBottomSheetScreen(
    title: String,
    content: @Composable () -> Unit,
) {
    val colors = LocalMoColors.current
    Column(Modifier.fillMaxWidth().background(colors.bottomSheetBackground)) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = Dimens.spacingSmall.dp, vertical = 16.dp),
            color = Color(colors.textColors.primary.toULong()),
            style = AppTypography.titleLarge,
        )
        content()
    }
}
