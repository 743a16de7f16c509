/*
 * Shared scrim content lambdas: one shows LoaderIndicator, the other leaves the box empty.
 */
package loader

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletons {
    val scrimContentLambda: @Composable BoxScope.() -> Unit = {
        LoaderIndicator()
    }

    val emptyScrimContentLambda: @Composable BoxScope.() -> Unit = {
    }
}
