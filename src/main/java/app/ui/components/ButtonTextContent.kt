package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppTypography
import app.theme.LocalMoColors

/**
 * 按钮的文本内容
 * @param text 文本
 */
@Composable
fun RowScope.ButtonTextContent(text: String) {
    // 使用 Text 作为内容
    Text(
        text = text,
        color = Color(LocalMoColors.current.buttonColors.textColor.toULong()),
        style = AppTypography.buttonText
    )
}
