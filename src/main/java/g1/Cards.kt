/*
 * Material 3's Card for Java callers (its colour parameters are mangled); the container colour is
 * a packed colour long and the content colour is Material's default for it.
 */
package g1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Cards {
    @Composable @JvmStatic
    fun card(modifier: Modifier, shape: Shape, containerColor: Long, content: @Composable ColumnScope.() -> Unit) {
        val color = Color(containerColor.toULong())
        Card(modifier, shape, CardDefaults.cardColors(containerColor = color, contentColor = contentColorFor(color)), content = content)
    }
}
