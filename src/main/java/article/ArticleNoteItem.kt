/*
 * Adds a section gap, then the state's text rendered as markdown through Subtitle, below the
 * author block in the article list.
 */
package article

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

@Composable
fun ArticleNoteItem(state: ArticleReaderScreenState) {
    Spacer(Modifier.height(Dimens.sectionSpacing))
    Subtitle(
        subtitle = state.text,
    )
}
