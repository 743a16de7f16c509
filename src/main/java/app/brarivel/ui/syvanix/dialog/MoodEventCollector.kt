/*
 * Handles each mood event from the view model by acting on the fragment: it opens the player,
 * shows the mood sheet or dismisses the dialog.
 */
package app.brarivel.ui.syvanix.dialog

import listeners.MoodSheetClosedListener

class MoodEventCollector(private val fragment: MoodDialogFragment) : suspend (MoodEvent) -> Unit {

    override suspend fun invoke(event: MoodEvent) {
        when (event) {
            is MoodEvent.ShowPlayerEvent -> fragment.appNavigator.openPlayer(event.item)

            MoodEvent.ShowMoodScreenEvent -> {
                // The listener is registered before the sheet opens so the sheet's close result
                // can reach this fragment, and it is bound to the view's lifecycle.
                fragment.parentFragmentManager.setFragmentResultListener(
                    "mood_sheet_closed",
                    fragment.viewLifecycleOwner,
                    MoodSheetClosedListener(fragment)
                )
                fragment.appNavigator.showMoodSheet(fragment.requireActivity())
            }

            MoodEvent.FinishEvent -> fragment.dismiss()
        }
    }
}
