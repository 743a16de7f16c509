/*
 * Defines the one-shot events the main screen can emit; its only variant carries new content items
 * for a dialog.
 */
package app.brarivel.ui.main.model

import app.brarivel.ui.newcontent.model.NewContentItem

sealed class MainEvent {
    class ShowNewContentDialogEvent(val newContent: List<NewContentItem>) : MainEvent()
}
