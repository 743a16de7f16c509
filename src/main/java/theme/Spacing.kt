/*
 * The spacing scale the clean-Kotlin screens lay out with (set screen, tooltip), smallest to
 * largest.
 */
package theme

import androidx.compose.ui.unit.dp

object Spacing {
    val xxxs = 2.dp
    val xxs = 4.dp
    val xs = 6.dp
    val s = 8.dp
    val m = 12.dp
    val l = 16.dp
    val xl = 20.dp
    val xxl = 24.dp
    val xxxl = 32.dp
}
