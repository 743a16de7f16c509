/*
 * Supplies a fixed two-page walkthrough state when the view model is built. When the user starts,
 * it records that the walkthrough was shown and emits a navigation event, which the screen turns
 * into opening the player.
 */
package app.encoding

import viewmodel.BaseViewModel
import app.content.strapi.StorageDataSource
import app.brarivel.R
import app.brarivel.navigation.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

@HiltViewModel
class BreathingIntroViewModel @Inject constructor(
  private val storageDataSource: StorageDataSource,
  ) : BaseViewModel<BreathingIntroScreenState, BreathingNavigation>(
      BreathingIntroScreenState(
        pages = persistentListOf(
          BreathingIntroPage(
            R.drawable.breathing_intro_step_1,
            UiText.EmojiIcon(R.string.walkthroughBreathing_wellbeing_title),
            UiText.EmojiIcon(R.string.walkthroughBreathing_wellbeing_subtitle)
          ),
          BreathingIntroPage(
            R.drawable.breathing_intro_step_2,
            UiText.EmojiIcon(R.string.walkthroughBreathing_inhaleExhale_title),
            UiText.EmojiIcon(R.string.walkthroughBreathing_inhaleExhale_subtitle)
          )
        )
      )
    ) {

  fun onStartClick() {
    // The flag is written under the key breathing_walkthrough_shown before navigating, so it is
    // set every time the player is opened from this screen.
    storageDataSource.prefs.edit().putBoolean("breathing_walkthrough_shown", true).apply()
    postSideEffect(BreathingNavigation.NavigateToPlayer.INSTANCE)
  }
}
