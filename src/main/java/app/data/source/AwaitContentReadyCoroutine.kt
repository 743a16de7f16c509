/*
 * Suspends through awaitFirst until owner's contentState matches contentKey as Ready by snapshot
 * id, or as Failed by key.
 */
package app.data.source

import utils.awaitFirst

class AwaitContentReadyCoroutine(
    private val owner: StrapiDataSource,
    private val contentKey: String
) {
    suspend fun run(): Any? = awaitFirst(owner.contentState) { s: ContentState ->
        (s is ContentState.Ready && s.snapshot.id == contentKey) ||
                (s is ContentState.Failed && s.key == contentKey)
    }
}
