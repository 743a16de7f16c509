/*
 * Starts the article list with a top gap and the reading header, passing the state's title as the
 * category and its subtitle as the subcategory.
 */
package article

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

@Composable
fun ArticleHeaderItem(state: ArticleReaderScreenState) {
    Spacer(Modifier.height(Dimens.headerTopSpacing))
    ReadingInfo(
        category = state.title,
        subcategory = state.subtitle,
        readingLength = state.readingLength,
    )
}
