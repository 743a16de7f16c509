/*
 * Builds one content item: people are fetched concurrently in the given scope while raw content
 * and the first user state are read, then raw content and user state go to buildContent.
 */
package app.data.source

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PrepareContentSuspendLambda(
    private val repository: StrapiDataSource,
    private val contentId: String,
) {
    suspend fun invoke(scope: CoroutineScope): StrapiContent {
        val peopleDeferred = scope.async { repository.contentLoader.fetchPeople(contentId) }
        // first() keeps only the single RawContent the lambda emits and then cancels the flow.
        val rawContent = flow {
            RawContentSuspendLambda(repository, contentId).invoke(this)
        }.first()
        val userState = repository.observeUserContentState().first()
        // Only waits for the people request to finish; its result is not used here.
        peopleDeferred.await()
        return StrapiDataSource.buildContent(repository, contentId, rawContent, userState)
    }
}
