/*
 * Stateless wrapper that runs content in place and adds no layout or modifiers.
 */
package app.brarivel.ui3

import androidx.compose.runtime.Composable

/**
 * Содержимое кнопки PressFadeButton: вызывает [content].
 */
@Composable
fun PressFadeButtonContent(content: @Composable () -> Unit) {
    content()
}
