/*
 * The favourite toggle that StartSessionAction launches for a logged-in user: flips the exercise
 * in the favourites and shows the new flag on the screen.
 */
package breathing

class StartSessionBlock(private val viewModel: BreathingPlayerViewModel) {
    suspend operator fun invoke() {
        val exercise = viewModel.exercise
        val isFavourite = !viewModel.value.isFavourite
        if (isFavourite) {
            viewModel.favoritesRepository.addToFavorites(exercise.longId, exercise.legacyId)
        } else {
            viewModel.favoritesRepository.removeFromFavorites(exercise.longId, exercise.legacyId)
        }
        viewModel.updateState { copy(isFavourite = isFavourite) }
    }
}
