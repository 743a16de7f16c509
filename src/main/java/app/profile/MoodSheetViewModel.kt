/*
 * View model holding MoodSheetState and emitting ShareStatisticsEffect events.
 */
package app.profile

import viewmodel.StateViewModel

class MoodSheetViewModel(
    initialState: MoodSheetState,
) : StateViewModel<MoodSheetState, ShareStatisticsEffect>(initialState)
