/*
 * Holds two shared content lambdas for loader boxes: one shows a LoaderLabel with its leading
 * arguments unset, and the other draws nothing.
 */
package app.loader

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object BlockingLoaderComposables {
    @JvmField
    val scrimContent: @Composable BoxScope.() -> Unit = {
        LoaderLabelKt.LoaderLabel(null, null, currentComposer, 0, 3)
    }
    @JvmField
    val loaderContent: @Composable BoxScope.() -> Unit = {}
}
