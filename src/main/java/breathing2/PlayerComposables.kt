/*
 * Holds one composable lambda that draws an animated label's text in the theme's primary content
 * colour with the label typography.
 */
package breathing2

import app.screens.qc_2
import theme.AppTheme
import ui.theme.AppTypography

object PlayerComposables {
    // Content of the animated label: draws the given label text.
    @JvmField
    val animatedLabelContent = r1.i_2(391207622, { _: Any?, label: Any?, composer: Any?, changed: Any? ->
        val text = label as String
        val currentComposer = composer as androidx.compose.runtime.a_2
        // The changed bits are shifted right by three and masked with 0xe before being passed to
        // qc_2.c.
        val flags = (changed as Number).toInt()
        val color = AppTheme.colors(currentComposer).content.primary
        val style = AppTypography.label
        qc_2.c(text, null, color, 0L, null, null, 0L, null, u3.h_2(3), 0L, 0, false, 0, 0, null, style,
            currentComposer, (flags shr 3) and 0xe, 12582912, 130042)
        Unit
    }, false)
}
