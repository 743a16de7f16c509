/*
 * Wraps ClickableBox in three header buttons that share onClick, modifier and alpha and differ
 * only in content: a check icon, nothing, or a bookmark icon reflecting checked.
 */
package app.header

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.brarivel.R

@Composable
internal fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    alpha: Float = 1F,
) {
    ClickableBox(onClick, modifier, containerAlpha = alpha) {
        val icon = painterResource(R.drawable.ic_check);
        // Tinted white whatever the theme, and labeled with the done string so screen readers
        // announce it.
        Icon(painter = icon, contentDescription = stringResource(R.string.accessibility_label_done), modifier = Modifier, tint = Color.White)
    }
}

@Composable
internal fun IconActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    alpha: Float = 1F,
) {
    ClickableBox(onClick, modifier, containerAlpha = alpha) {

    }
}

/**
 * Stateless: checked is only displayed, so the caller must flip it from onClick.
 */
@Composable
internal fun ToggleActionButton(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    alpha: Float = 1F,
) {
    ClickableBox(onClick, modifier, containerAlpha = alpha) {
        BookmarkIconContent(checked).invoke(currentComposer, 0)
    }
}
