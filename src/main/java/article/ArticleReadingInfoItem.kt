package article

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

/**
 * Adds a section gap, then the cover image. A null coverUrl is replaced with an empty string, so
 * Body always receives a non-null model.
 */
@Composable
fun ArticleReadingInfoItem(state: ArticleReaderScreenState) {
    Spacer(Modifier.height(Dimens.sectionSpacing))
    Body(
        body = state.coverUrl.orEmpty(),
    )
}
