package set

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.brarivel.R
import layout.padding
import res.painterResource
import screens.drawLabeledImage
import theme.Dimens

/** Содержимое слота: галочка заданного цвета; текстовый аргумент не используется. */
fun CheckCircleIcon(color: Color): @Composable (String) -> Unit = {
    drawLabeledImage(
        resource = painterResource(R.drawable.ic_check_circle_12),
        contentDescription = null,
        modifier = Modifier.padding(start = Dimens.iconSpacing),
        color = color,
    )
}
