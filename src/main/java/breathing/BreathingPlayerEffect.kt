package breathing

import app.brarivel.data.model.From
import timer.TimerConstants
import app.brarivel.navigation.PlayerNavigator
import app.ui.navigation.BackAction

class BreathingPlayerEffect(
	val onBackPressed: BackAction,
	val playerNavigator: PlayerNavigator,
	val fragmentActivity: androidx.fragment.app.t_2,
	val viewModel: MeditationSetSource
) {
	/**
	 * Maps each player event to a single navigation or back action. The sleep-timer sheet gets the
	 * hour options, the current default duration and a mode-0 ViewModelCallback, so the chosen
	 * duration flows back into the view model. The stop sheet gets a SpringDismissCallback
	 * instead. Share passes the event's image for both image arguments.
	 */
	suspend operator fun invoke(event: BreathingPlayerEvent) {
		when (event) {
			BreathingPlayerEvent.Back -> {
				onBackPressed.invoke()
			}
			BreathingPlayerEvent.LoginRequired -> {
				PlayerNavigator.openLogin(fragmentActivity, From.LIBRARY, null)
			}
			BreathingPlayerEvent.ShowMusicSheet -> {
				PlayerNavigator.openMusicSheet(fragmentActivity, true)
			}
			BreathingPlayerEvent.ShowSleepTimer -> {
				val timerOptions = TimerConstants.hourOptions
				val defaultDuration = viewModel.defaultTimerDurationMs
				PlayerNavigator.openSleepTimer(
					fragmentActivity,
					timerOptions,
					defaultDuration,
					ViewModelCallback(viewModel, 0)
				)
			}
			BreathingPlayerEvent.StopSleepTimer -> {
				PlayerNavigator.openStopSleepTimer(
					fragmentActivity,
					SpringDismissCallback(viewModel, 0)
				)
			}
			is BreathingPlayerEvent.SessionEnded -> {
				playerNavigator.openSessionEnded(event.data)
			}
			is BreathingPlayerEvent.Share -> {
				PlayerNavigator.openShare(
					fragmentActivity,
					event.image,
					event.image,
					gg.ContentType.MEDITATION,
					event.isInstagramEnabled,
					event.title,
					event.subtitle
				)
			}
		}
	}
}
