package app.markdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Spacing, colors, and fonts for the Markdown renderer. Every block type has its own top and
 * bottom margins.
 */
data class MarkdownStyle(
    val heading1: TextStyle,
    val heading1Margins: Margins,
    val heading2: TextStyle,
    val heading2Margins: Margins,
    val heading3: TextStyle,
    val heading3Margins: Margins,
    val paragraph: TextStyle,
    val paragraphMargins: Margins,
    val listMargins: Margins,
    val listItemMargins: Margins,
    val imageMargins: Margins,
    val blockQuote: TextStyle,
    val blockQuoteMargins: Margins,
    val blockQuoteBarColor: Color,
    val thematicBreakMargins: Margins,
    val thematicBreakColor: Color,
    val boldFontFamily: FontFamily,
    val linkColor: Color,
    val inlineCodeBackground: Color,
)
