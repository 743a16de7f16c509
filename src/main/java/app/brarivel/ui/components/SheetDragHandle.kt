/*
 * The handle drawn at the top of a bottom sheet that draws its own (dragHandle = null): a short
 * rounded bar in the theme's bottom-sheet handle colour, centred.
 */
package app.brarivel.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalMoColors

@Composable
fun SheetDragHandle() {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(width = 36.dp, height = 4.dp)
                .background(LocalMoColors.current.bottomSheetHandle, RoundedCornerShape(2.dp))
        )
    }
}
