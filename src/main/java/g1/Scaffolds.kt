/*
 * Material 3's Scaffold with a top bar for Java callers (its Kotlin name is mangled); the container
 * colour is a packed colour long.
 */
package g1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object Scaffolds {
    @Composable @JvmStatic
    fun scaffold(topBar: @Composable () -> Unit, containerColor: Long, content: @Composable (PaddingValues) -> Unit) {
        Scaffold(topBar = topBar, containerColor = Color(containerColor.toULong()), content = content)
    }
}
