/*
 * Posts a NavigateToShare event built from the current exercise's image, title and subtitle. The
 * Instagram flag is read from the event tracker each time sharing is triggered.
 */
package breathing2

class ShareReference(
    private val receiver: BreathingPlayerViewModel
) : () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver
        val exercise = viewModel.exercise
        viewModel.postSideEffect(
            BreathingPlayerEvent.NavigateToShare(
                image = exercise.image,
                title = exercise.title,
                subtitle = exercise.subtitle,
                isInstagramEnabled = viewModel.eventTracker.isInstagramEnabled()
            )
        )
    }
}
