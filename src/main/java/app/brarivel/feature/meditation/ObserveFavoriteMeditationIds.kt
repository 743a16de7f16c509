/*
 * Passes the repository's flow of favorite meditation ids through unchanged, so callers observe it
 * via invoke.
 */
package app.brarivel.feature.meditation

import app.brarivel.data.repository.FavoritesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveFavoriteMeditationIds @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
) {
    operator fun invoke(): Flow<List<String>> =
        favoritesRepository.getFavoriteIds()
}
