package app.loader

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object BlockingLoaderComposables {
    val scrimContent: @Composable BoxScope.() -> Unit = {
        LoaderLabel()
    }
    /**
     * Draws nothing, so a box given this shows only its own background.
     */
    val loaderContent: @Composable BoxScope.() -> Unit = {}
}
