/*
 * Provides the breathing intro state through Hilt. The initial state is fixed at construction with
 * two pages, and each page pairs an illustration drawable with a title and a subtitle string
 * resource wrapped in Text.ShareText. The class body adds nothing, so start handling and state
 * collection come from StateViewModel.
 */
package breathing

import app.brarivel.R
import dagger.hilt.android.lifecycle.HiltViewModel
import glide.Text
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import viewmodel.StateViewModel
import storage.StorageDataSource

@HiltViewModel
internal class BreathingIntroViewModel @Inject constructor(
    private val storageDataSource: StorageDataSource,
) : StateViewModel<BreathingIntroScreenState, BreathingIntroSideEffect>(
    initialState = BreathingIntroScreenState(
        pages = persistentListOf(
            AppStartupState(
                image = R.drawable.breathing_intro_step_1,
                title = Text.ShareText(R.string.walkthroughBreathing_wellbeing_title),
                subtitle = Text.ShareText(R.string.walkthroughBreathing_wellbeing_subtitle)
            ),
            AppStartupState(
                image = R.drawable.breathing_intro_step_2,
                title = Text.ShareText(R.string.walkthroughBreathing_inhaleExhale_title),
                subtitle = Text.ShareText(R.string.walkthroughBreathing_inhaleExhale_subtitle)
            )
        )
    ),
) {
}
