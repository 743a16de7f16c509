/*
 * Provides bottom paddings and tab-bar insets built from the InsetConfig supplied through
 * LocalTabBarHeight, which fails with an error when no value is provided.
 */
package ui.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import g0.q3_2

val LocalTabBarHeight = staticCompositionLocalOf<InsetConfig> { error("No InsetConfig provided") }

fun Modifier.paddingStart(): Modifier = q3_2.b(this).padding(bottom = SizeConstants.smallSpacing.dp)

fun Modifier.paddingEnd(): Modifier = q3_2.b(this).padding(bottom = SizeConstants.defaultSpacing.dp)

@Composable
fun rememberTabBarInsets(
    top: Float,
    extra: Float = SizeConstants.tabBarSpacing,
): InsetPaddingValues {
    val parameterized = LocalTabBarHeight.current
    val insets =
        remember(parameterized, top, extra) {
            InsetPaddingValues(top, extra, parameterized)
        }
    return insets
}

@Composable
fun Modifier.tabBarPadding(extra: Float = 0f): Modifier = this.padding(rememberTabBarInsets(0f, extra))
