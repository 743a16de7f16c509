/*
 * Compose's Font(resId) for Java callers (its Kotlin name is mangled): a font from res/font.
 */
package font

import androidx.compose.ui.text.font.Font

object FontLoader {
    @JvmStatic fun load(resId: Int): Font = Font(resId)
}
