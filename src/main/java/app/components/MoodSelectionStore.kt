/*
 * Mood selection view model built on BaseViewModel from an initial state.
 */
package app.components

import viewmodel.BaseViewModel

class MoodSelectionStore(
    initialState: MoodSelectionState,
) : BaseViewModel<MoodSelectionState, Any>(initialState)
