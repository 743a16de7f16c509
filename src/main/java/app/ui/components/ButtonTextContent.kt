package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ui.theme.AppTypography
import app.ui.theme.appColors

/**
 * 按钮的文本内容
 * @param text 文本
 */
@Composable
fun RowScope.ButtonTextContent(text: String) {
    // 使用 Text 作为内容
    Text(
        text = text,
        color = appColors().buttonColors.content,
        style = AppTypography.button
    )
}
