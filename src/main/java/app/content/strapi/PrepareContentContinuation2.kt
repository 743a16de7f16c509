/*
 * Builds content for one key: starts the people load in the background, takes the first raw
 * content and first user content state, waits for people, then passes both values to the
 * repository's buildContent.
 */
package app.content.strapi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PrepareContentContinuation2(
    private val repository: StrapiDataSource,
    private val contentKey: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(scope) {
        val people = async { repository.contentLoader.getPeople(contentKey) }
        val rawContentFlow = flow<RawContent> {
            RawContentContinuation(this, repository, contentKey).invoke()
        }
        // Returns the single RawContent emitted by RawContentContinuation, then stops collecting.
        val rawContent = rawContentFlow.first()
        val userContentState = repository.observeUserContentState().first()
        // People are only awaited here, their result is not passed on
        people.await()
        repository.buildContent(contentKey, rawContent, userContentState)
    }
}
