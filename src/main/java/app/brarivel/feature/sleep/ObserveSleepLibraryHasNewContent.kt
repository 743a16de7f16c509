/*
 * Injectable use case that reports whether the sleep library has new content, recomputed on every
 * library emission.
 */
package app.brarivel.feature.sleep

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class ObserveSleepLibraryHasNewContent @Inject constructor(private val observeSleepLibrary: ObserveSleepLibrary) {

    operator fun invoke(): Flow<Boolean> = HasNewContentFlow(observeSleepLibrary())
}
