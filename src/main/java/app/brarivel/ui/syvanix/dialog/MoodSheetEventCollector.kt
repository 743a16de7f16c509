/*
 * Turns each MoodEvent into a fragment action: dismiss the dialog, open the mood sheet and dismiss
 * it when the sheet reports closing, or open the player.
 */
package app.brarivel.ui.syvanix.dialog

import app.brarivel.navigation.NavigationCoordinator

fun MoodSheetEventCollector(event: MoodEvent, dialogFragment: MoodDialogFragment) {
    when (event) {
        MoodEvent.FinishEvent -> dialogFragment.dismiss()
        MoodEvent.ShowMoodScreenEvent -> {
            // Drop a stale result so the dialog only closes once the mood sheet really closes
            dialogFragment.parentFragmentManager.clearFragmentResult("mood_sheet_closing")
            // Bound to viewLifecycleOwner, the listener goes away with the dialog's view.
            dialogFragment.parentFragmentManager.setFragmentResultListener(
                "mood_sheet_closing",
                dialogFragment.viewLifecycleOwner,
            ) { _, _ -> dialogFragment.dismiss() }
            NavigationCoordinator.showSheet(dialogFragment.requireActivity())
        }
        is MoodEvent.ShowPlayerEvent -> dialogFragment.appNavigator.openPlayer(event.item)
    }
}
