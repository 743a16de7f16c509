/*
 * Carries the non-empty list from getNewContent as a one-shot event to the UI.
 */
package app.brarivel.ui.main

import app.brarivel.data.model.AppContent

sealed class MainEvent {
    data class ShowNewContentDialog(
        val newContent: List<AppContent>
    ) : MainEvent()
}
