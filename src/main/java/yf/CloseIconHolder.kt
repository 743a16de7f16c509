/*
 * Shared composable that draws the 24 dp close icon in white at 70% opacity, with no content
 * description; the web sheet's close pill draws it inside its button.
 */
package yf

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.brarivel.R

val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_24dp),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color.White.copy(alpha = 0.7f),
    )
}
