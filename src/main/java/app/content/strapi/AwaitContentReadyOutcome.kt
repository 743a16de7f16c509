/*
 * Selects the content state for contentKey: a Ready state whose snapshot language matches it, or a
 * Failed state with that language.
 */
package app.content.strapi

import androidx.work.m

class AwaitContentReadyOutcome(
    private val dataSource: StrapiDataSource,
    private val contentKey: String,
) {

    // Suspends until the content state is ready or failed for the given key
    suspend fun await(): ContentState? {
        // Any other state, or one for a different language, fails this predicate.
        val state = dataSource.contentState.m { state ->
            (state is ContentState.Ready && state.snapshot.language == contentKey) ||
                (state is ContentState.Failed && state.language == contentKey)
        }
        return state
    }

}
