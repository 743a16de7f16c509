/*
 * The app theme's colours for the composition: TabsKt.LocalMoColors, which TabsKt.TabsScreen
 * provides. Every screen reads the one DefaultTheme, so that is also the value without a provider.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

val LocalMoColors: ProvidableCompositionLocal<MoColorsTheme> = TabsKt.LocalMoColors
