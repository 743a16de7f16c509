/*
 * Glance content of the affirmation widgets: the text of the day centred on a solid card.
 */
@file:JvmName("SellaDorContent")

package sellador

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/**
 * Draws the whole widget as one card: the background comes before the padding, so the colour
 * reaches the widget's edges while only the text is inset by 16 dp.
 */
@Composable
fun affirmationContent(text: String) {
    Box(
        modifier = GlanceModifier.fillMaxSize().background(Color(0xFF3B2E6E)).padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        widgetText(text, 18f)
    }
}

/**
 * Shared text style of the widget: white and centred, with size read as sp, so the 18f above
 * becomes 18 sp.
 */
@Composable
fun widgetText(label: String, size: Float) {
    Text(
        text = label,
        style = TextStyle(color = ColorProvider(Color.White), fontSize = size.sp, textAlign = TextAlign.Center),
    )
}
