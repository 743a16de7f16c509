/*
 * The app theme for Kotlin callers (`app.theme.TabsScreen { ... }`): hands the content to
 * TabsKt.TabsScreen, which provides the default colours under LocalMoColors and draws the
 * content inside MaterialTheme.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda

@Composable
fun TabsScreen(content: @Composable () -> Unit) {
    TabsKt.TabsScreen(rememberComposableLambda(1402857733, true, content), currentComposer, 0)
}
