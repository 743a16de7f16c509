/*
 * Fills screen state from the article snapshot in the navigation item. It looks up the author by
 * document ID among the toDictorAudios entries, and with no ID or no match the author is null.
 */
package article

import kotlinx.coroutines.CoroutineScope

class LoadArticleJob(
    private val viewModel: ArticleReaderViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val item = viewModel.articleSetItem
        val articleSnapshot = item.article
        val authorDocumentId = articleSnapshot.authorDocumentId
        val author = if (authorDocumentId != null) {
            viewModel.strapiDataSource.toDictorAudios().firstOrNull { it.documentId == authorDocumentId }
        } else {
            null
        }
        viewModel.updateState(ArticleStateMapper(viewModel, articleSnapshot, author))
    }
}
