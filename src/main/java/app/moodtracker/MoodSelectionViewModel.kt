/*
 * Hilt-injected view model with no dependencies that starts from a default MoodSelectionState; its
 * second type argument is Any.
 */
package app.moodtracker

import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class MoodSelectionViewModel @Inject constructor() :
    BaseViewModel<MoodSelectionState, Any>(MoodSelectionState())
