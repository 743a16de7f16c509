/*
 * Holds the reader's composable pieces as stored lambdas, each just calling its composable
 * function, so the same instances are passed wherever they are used.
 */
package yd

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ArticleReaderComposables {
    val articleItemLambda: @Composable LazyItemScope.() -> Unit = { ArticleItemContent() }
    val shareIconLambda: @Composable () -> Unit = { ShareIconContent() }
    val articlePreviewLambda: @Composable () -> Unit = { ArticlePreviewContent() }
}
