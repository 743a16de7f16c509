/*
 * Computes padding for content around a tab bar. A static composition local carries the tab bar's
 * content insets. rememberTabBarPaddingValues combines those insets with leading and trailing sizes
 * into TabBarPaddingValues, and the modifiers add navigation bar insets plus fixed Dimens padding.
 */
@file:JvmName("TabBarPaddingKt")

package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Without a provider, the insets default to empty PaddingValues, which means zero on every side.
 */
val localTabBarInsets = staticCompositionLocalOf { PaddingValues() }

@Composable
@JvmName("rememberTabBarPaddingValues") // unmangled for Java callers (its Dp parameters)
fun rememberTabBarPaddingValues(leading: Dp, trailing: Dp = Dimens.spacingXLarge.dp): TabBarPaddingValues {
    val tabBarContentInsets = localTabBarInsets.current

    // Keyed on all three inputs, so a new TabBarPaddingValues is built only when one of them
    // changes.
    return remember(tabBarContentInsets, leading, trailing) {
        TabBarPaddingValues(leading, trailing, tabBarContentInsets)
    }
}

fun Modifier.tabBarTopInsetsPadding(): Modifier {
    return this.navigationBarsPadding().padding(bottom = Dimens.spacingLarge.dp)
}

fun Modifier.tabBarBottomInsetsPadding(): Modifier {
    return this.navigationBarsPadding().padding(bottom = Dimens.spacingMedium.dp)
}

@Composable
fun Modifier.tabBarPadding(trailing: Dp): Modifier {
    // Leading is fixed at zero, so only the trailing size and the tab bar insets contribute.
    return this.padding(rememberTabBarPaddingValues(0.dp, trailing))
}
