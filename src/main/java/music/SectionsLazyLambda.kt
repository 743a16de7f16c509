/*
 * Fills a lazy list with a title item, then one section item per entry in musicScreenState.items,
 * each drawn with its index, the navigation coordinator and the optional streaks item.
 */
package music

import app.content.ArticleContentView
import app.content.TitleText
import app.brarivel.R
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource

class SectionsLazyLambda(
    private val musicScreenState: MusicScreenState,
    private val navigationCoordinator: NavigationCoordinator,
    private val streaksItem: StreaksItem?
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        with(listScope) {
            item(key = "title", contentType = "title") {
                TitleText(
                    text = stringResource(R.string.cards_sounds_type),
                    null
                )
            }
            musicScreenState.items.forEachIndexed { index, item ->
                val key = item.sectionId ?: item.from.name
                // For example, sectionId 7 gives "section_7", which cannot clash with "title".
                val keyLocal = "section_" + key.toString()
                item(key = keyLocal, contentType = "section") {
                    ArticleContentView(index, item, navigationCoordinator, streaksItem)
                }
            }
        }
    }
}
