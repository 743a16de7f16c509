/*
 * The app theme's colours for the composition. Every screen reads the one DefaultTheme, so that is
 * also the value without a provider.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalMoColors = staticCompositionLocalOf { DefaultTheme.defaultTheme }
