/*
 * Adds a section gap, then the numbered reference list. ArticleReaderContent includes this item
 * only when the state has at least one reference.
 */
package article

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

@Composable
fun ArticleReferencesItem(state: ArticleReaderScreenState) {
    Spacer(Modifier.height(Dimens.sectionSpacing))
    References(
        references = state.references,
    )
}
