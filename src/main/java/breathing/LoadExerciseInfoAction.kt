/*
 * Builds a Share event from the exercise's image, title and subtitle plus the Instagram flag, then
 * posts it.
 */
package breathing

class LoadExerciseInfoAction(
	private val viewModel: BreathingPlayerViewModel
) : () -> Unit {

	override fun invoke() {
		val exercise = viewModel.exercise
		val event = BreathingPlayerEvent.NavigateToShare(
			image = exercise.image,
			title = exercise.title,
			subtitle = exercise.subtitle,
			isInstagramEnabled = viewModel.instagramChecker.isInstagramInstalled()
		)
		viewModel.postSideEffect(event)
	}
}
