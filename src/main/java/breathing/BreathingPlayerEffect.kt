package breathing

import app.brarivel.data.model.From
import timer.TimerConstants
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.share.model.ShareType
import androidx.fragment.app.FragmentActivity

class BreathingPlayerEffect(
	val onBackPressed: () -> Unit,
	val playerNavigator: NavigationCoordinator,
	val fragmentActivity: FragmentActivity,
	val viewModel: BreathingPlayerViewModel
) {
	/**
	 * Maps each player event to a single navigation or back action. The sleep-timer sheet gets the
	 * hour options, the current default duration and a callback to onSleepTimerSelected, so the chosen
	 * duration flows back into the view model. The stop sheet calls stopTimer instead. Share passes the event's image for both image arguments.
	 */
	suspend operator fun invoke(event: BreathingPlayerEvent) {
		when (event) {
			BreathingPlayerEvent.NavigateBack -> {
				onBackPressed.invoke()
			}
			BreathingPlayerEvent.ShowLogin -> {
				NavigationCoordinator.openLoginActivity(fragmentActivity, From.LIBRARY, null)
			}
			BreathingPlayerEvent.ShowBackgroundMusicBottomSheet -> {
				NavigationCoordinator.showBackgroundMusicSheet(fragmentActivity, true)
			}
			BreathingPlayerEvent.ShowSetUpSleepTimer -> {
				val timerOptions = TimerConstants.hourOptions
				val defaultDuration = viewModel.defaultTimerDurationMs
				NavigationCoordinator.showSleepTimerSetup(
					fragmentActivity,
					timerOptions,
					defaultDuration,
					{ viewModel.onSleepTimerSelected(it) }
				)
			}
			BreathingPlayerEvent.ShowStopSleepTimer -> {
				NavigationCoordinator.showStopSleepTimer(
					fragmentActivity,
					{ viewModel.stopTimer() }
				)
			}
			is BreathingPlayerEvent.NavigateToSessionEnd -> {
				playerNavigator.openSessionEnd(event.data)
			}
			is BreathingPlayerEvent.NavigateToShare -> {
				NavigationCoordinator.showShareDialog(
					fragmentActivity,
					event.image,
					event.image,
					ShareType.MEDITATION,
					event.isInstagramEnabled,
					event.title,
					event.subtitle
				)
			}
		}
	}
}
