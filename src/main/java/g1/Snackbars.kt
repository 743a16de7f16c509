/*
 * Material 3's Snackbar and Text for Java callers (their Kotlin names are mangled); colours are
 * packed longs.
 */
package g1

import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Each Java-facing call takes packed colour longs and turns them back into Color values before
 * passing them on by name.
 */
object Snackbars {
    @Composable @JvmStatic
    fun snackbar(
        modifier: Modifier,
        shape: Shape,
        containerColor: Long,
        contentColor: Long,
        actionContentColor: Long,
        dismissActionContentColor: Long,
        content: @Composable () -> Unit,
    ) {
        // Four colours are converted here, and none falls back to Material's defaults, so a Java
        // caller must pass a packed long for every colour.
        Snackbar(
            modifier = modifier,
            shape = shape,
            containerColor = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            actionContentColor = Color(actionContentColor.toULong()),
            dismissActionContentColor = Color(dismissActionContentColor.toULong()),
            content = content,
        )
    }

    /**
     * Plain Text with the ambient style and colour, used as a snackbar's content.
     */
    @Composable @JvmStatic
    fun text(text: String) {
        Text(text)
    }
}
