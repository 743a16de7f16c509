/*
 * Adds the author block to the article list: a section-sized gap, then the author's name, avatar
 * image and optional job title from the screen state.
 */
package article

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

@Composable
fun ArticleAuthorItem(state: ArticleReaderScreenState) {
    Spacer(Modifier.height(Dimens.sectionSpacing))
    AuthorInfo(
        author = state.authorName,
        image = state.authorImage,
        jobTitle = state.authorJobTitle,
    )
}
