/*
 * Groups the text styles, vertical block margins and colours used to render markdown. The default
 * built in markdown fills it from the current typography. Headings below level two share the
 * heading3 entries, and block kinds without their own margins use paragraphMargins.
 */
package app.ui.blocks

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

data class MarkdownStyle(
    val heading1: TextStyle,
    val heading1Margins: BlockMargins,
    val heading2: TextStyle,
    val heading2Margins: BlockMargins,
    val heading3: TextStyle,
    val heading3Margins: BlockMargins,
    val paragraph: TextStyle,
    val paragraphMargins: BlockMargins,
    val listMargins: BlockMargins,
    val listItemMargins: BlockMargins,
    val imageMargins: BlockMargins,
    val blockQuote: TextStyle,
    val blockQuoteMargins: BlockMargins,
    val blockQuoteBarColor: Color,
    val thematicBreakMargins: BlockMargins,
    val thematicBreakColor: Color,
    val boldFontFamily: FontFamily,
    val linkColor: Color,
    val inlineCodeBackground: Color,
)
