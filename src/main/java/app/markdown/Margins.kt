/*
 * The space a Markdown block wants above and below it; MarkdownBlocks keeps the larger of two
 * neighbours' margins as the gap between them.
 */
package app.markdown

import androidx.compose.ui.unit.Dp

data class Margins(val top: Dp, val bottom: Dp)
