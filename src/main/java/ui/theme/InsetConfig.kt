/*
 * Pairs a density with an inset supplier that is read on demand; DEFAULT always supplies 0f.
 */
package ui.theme

import androidx.compose.ui.unit.Density
import insets.InsetsSupplier

class InsetConfig(
    val density: Density,
    val insetDp: () -> Float,
) {
    companion object {
        val DEFAULT = InsetConfig(InsetsSupplier.density, { 0f })
    }
}
